/*
 * Declares the podcast side of media browsing, which exposes sections, subsections and audio lists
 * as MediaBrowserCompat items and tracks a current audio list and program. The request methods
 * return nothing, so callers read the results afterwards through the getters or the whenReady
 * callbacks.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.content.Context
import android.support.v4.media.MediaBrowserCompat

import es.melrevex.group.domainlayer.domain.ItemBo
import es.melrevex.group.domainlayer.domain.LiveBo

import kotlinx.coroutines.CoroutineScope

interface PodcastManager {
    /**
     * Takes the caller's CoroutineScope, so the lifetime of any work it starts is tied to that
     * caller.
     */
    fun askForPodcastSections(coroutineScope: CoroutineScope)
    fun askForPodcastSubSections(urlSection: String, coroutineScope: CoroutineScope, context: Context)
    /**
     * A null result is allowed, so callers must handle the case where no list is available for
     * parentId.
     */
    fun getAudioList(parentId: String, context: Context): List<MediaBrowserCompat.MediaItem>?
    fun getCurrentAudioList(): List<MediaBrowserCompat.MediaItem>?
    fun getCurrentProgram(mediaItem: MediaBrowserCompat.MediaItem): LiveBo?
    fun getPodcastAudios(): Map<String, List<ItemBo>>
    /**
     * Both lookups accept a null mediaId but must still return a non-null String.
     */
    fun getPodcastSectionTitle(mediaId: String?): String
    fun getPodcastSectionUrl(mediaId: String?): String
    /**
     * Typed as MutableList, so callers are able to modify the list they receive.
     */
    fun getPodcastSections(): MutableList<MediaBrowserCompat.MediaItem>
    fun getPodcastSubSections(): MutableList<MediaBrowserCompat.MediaItem>
    fun isPodcastMediaItem(id: String?): Boolean
    fun onCurrentProgramChanged(title: String, context: Context, listener: () -> Unit)
    fun setCurrentAudioList(podcastList: List<MediaBrowserCompat.MediaItem>)
    /**
     * Both whenReady methods take a Boolean callback and also return a Boolean, so a caller can
     * get an answer either through the callback or through the return value.
     */
    fun whenReadySection(action: (Boolean) -> Unit): Boolean
    fun whenReadySubSection(action: (Boolean) -> Unit): Boolean
}
