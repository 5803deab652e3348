/*
 * Holds the media item to play as observable state; setMedia replaces it on the main thread, and
 * observers of getPlayMediaLive receive each value, starting with null.
 */
package es.melrevex.group.presentationlayer.feature.video.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import es.melrevex.group.presentationlayer.domain.MediaXVo

class VideoPlayViewModel : ViewModel(){

    private val playMedia = MutableLiveData<MediaXVo>(null)
    fun getPlayMediaLive(): LiveData<MediaXVo> = playMedia

    fun setMedia(media : MediaXVo?){
        playMedia.value = media
    }
}
