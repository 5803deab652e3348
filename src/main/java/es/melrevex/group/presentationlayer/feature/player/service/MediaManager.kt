package es.melrevex.group.presentationlayer.feature.player.service

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat

import es.melrevex.group.domainlayer.domain.StationItemBo
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.ProgramVo

import kotlinx.coroutines.CoroutineScope

/**
 * Callback with no arguments and no result, passed to the update and request methods of
 * MediaManager.
 */
typealias OnPlayerListener = () -> Unit

/**
 * Cope media manager.
 *
 */
interface MediaManager {
    /**
     * Inicializa el mediamanager
     */
    fun initialize(context: Context, coroutineScope: CoroutineScope)

    /**
     * Inicializa el estado
     */
    fun initializeState(context: Context)

    /**
     * Es llamado en la destruccion del servicio.
     */
    fun onDestroyService()

    /**
     * Es llamado cuando el programa ha cambiado.
     */
    fun onCurrentProgramChanged(
        programVo: ProgramVo?,
        stationVo: ProgramVo?,
        currentAudioType: String,
        otherStreamings: List<LiveItemVo>?,
        duration: Long?,
        listener: OnPlayerListener
    )

    /**
     * Return el programa actual.
     */
    fun getCurrentProgram(): ProgramVo?

    /**
     * Establece el progrma actual.
     *
     * @param programVo programa actual.
     */
    fun setCurrentProgram(programVo: ProgramVo?)

    /**
     * Returns the current mediaInfoVo
     */
    fun getCurrentMediaInfo(): MediaInfoVo?

    /**
     * Updates the media info
     */
    fun updateMediaInfo(mediaInfoVo: MediaInfoVo?)

    /**
     * Updates the playing list by live id
     */
    fun updatePlayingListByLiveId(
        mediaId: String?,
        listener: OnPlayerListener
    ): MediaBrowserCompat.MediaItem?

    /**
     * Updates the playing list by podcast media item
     */
    fun updatePlayingListByPodcastMediaItem(
        mediaItem: MediaBrowserCompat.MediaItem?,
        listener: OnPlayerListener
    ): MediaBrowserCompat.MediaItem?

    /**
     * Updates the selected station.
     */
    fun updateSelectedStation(
        context: Context,
        id: String,
        isDefaultBroadcast: Boolean
    ): String?

    /**
     * Returns the az map.
     */
    fun getStreamingList(): MutableMap<StationItemBo, MutableList<MediaBrowserCompat.MediaItem>>

    /**
     * Returns the az list.
     */
    fun getPlayingList(): MutableList<MediaBrowserCompat.MediaItem>

    /**
     * Returns the live list.
     */
    fun getLiveList(): MutableList<MediaBrowserCompat.MediaItem>

    /**
     * Returns the broadcast List.
     */
    fun getBroadcastList(): MutableList<MediaBrowserCompat.MediaItem>

    /**
     * Updates the live list by broadcast id.
     */
    fun updateLiveListByBroadcastId(broadcastId: String?): List<MediaBrowserCompat.MediaItem>

    /**
     * Updates the playing indicator of the media items.
     */
    fun updateMediaItemPlayingIndicator(context: Context)

    /**
     * Update Mediain items.
     */
    fun updateMediaItem(
        title: String,
        subtitle: String,
        mediaId: String,
        imageUri: Uri,
        urlStreaming: Uri,
        audioType: String = "",
        duration: Long? = -1,
        listener:  OnPlayerListener
    )

    /**
     * Make request for player info
     */
    fun requestPlayerInfo(
        coroutineScope: CoroutineScope,
        listener: OnPlayerListener? = null
    )

    /**
     * Counterpart of requestPlayerInfo: it cancels a player-info request that requestPlayerInfo
     * started in the given coroutine scope. In updateMediaItem, audioType defaults to an empty
     * string and duration defaults to -1. Duration is also nullable, so callers can pass null, -1
     * or a real length, and implementations must accept all three. In requestPlayerInfo the
     * listener defaults to null.
     */
    fun cancelRequestPlayerInfo()
}
