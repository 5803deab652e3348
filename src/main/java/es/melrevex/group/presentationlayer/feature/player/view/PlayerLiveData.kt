/*
 * Declares the observable player state that a player screen shares with whatever feeds it. Most
 * values are exposed as MutableLiveData so either side can post to them. The error stream is
 * read-only, and clearData resets the state as the implementation defines.
 */
package es.melrevex.group.presentationlayer.feature.player.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.presentationlayer.domain.DurationVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.domain.ProgressTimeVo

interface PlayerLiveData {
    val playerStateLiveData: MutableLiveData<PlayerViewStateEnum>
    val playerProgressTime: MutableLiveData<ProgressTimeVo>
    val playerLiveDuration: MutableLiveData<DurationVo>
    val playerMediaInfo: MutableLiveData<MediaInfoVo?>
    val videoStreaming: MutableLiveData<LiveVo?>
    val playerProgram: MutableLiveData<LiveVo?>
    fun clearData()

    /**
     * Only the error stream is typed as read-only LiveData, so observers cannot post errors
     * through this interface.
     */
    val errorLiveData: LiveData<Throwable?>

    /**
     * These are functions rather than properties, so it is up to each implementation whether
     * repeated calls return the same LiveData instance.
     */
    fun shouldErrorMessageBeCleared(): MutableLiveData<Boolean>
    fun isMediaSelectedFromService(): MutableLiveData<Boolean>
}
