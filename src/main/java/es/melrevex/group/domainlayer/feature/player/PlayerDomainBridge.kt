/*
 * Declares the domain-layer contract for driving media playback and reading its state. Callers
 * start audio or video, control transport and seek, and read position, duration and running or
 * paused status. The media-info operations come from `MediaPlayerDataInfo`. The contract also
 * keeps the current URL, media item, playback kind and delay, so later calls such as resuming from
 * a control can reuse them without the caller passing them again.
 */
package es.melrevex.group.domainlayer.feature.player

import com.google.android.exoplayer2.ui.PlayerView
import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.domain.MediaXBo
import es.melrevex.group.player.SdosPlayerStatusEnum
import kotlinx.coroutines.CoroutineScope

interface PlayerDomainBridge :
    BaseDomainLayerBridge,
    MediaPlayerDataInfo {
    /**
     * Holds the URL of the last audio or video requested.
     */
    var currentUrl: String
    var currentMedia: MediaXBo?
    var audioRingingType: AudioType
    /**
     * Nullable delay in milliseconds that the implementation forwards to the player.
     */
    var delay: Long?
    val isPlayerPaused: Boolean
    val isPlayerRunning: Boolean

    val duration: Long
    val currentPosition: Long

    /**
     * Every transport call takes an optional view, which defaults to null for audio-only use.
     */
    fun playPause(playerView: PlayerView? = null)

    fun pause(playerView: PlayerView? = null)

    fun stop(playerView: PlayerView? = null)

    fun release()

    fun releaseFromService()

    fun forward(millis: Long)

    fun rewind(millis: Long)

    fun seekTo(millis: Long)

    fun changeDelay(millis: Long?)

    /**
     * When no kind is given, playback is treated as live audio streaming.
     */
    fun playAudio(
        autoPlay: Boolean,
        url: String?,
        audioType: AudioType = AudioType.Streaming,
        delay: Long?,
        scope: CoroutineScope
    )

    /**
     * Replays the stored `currentUrl` instead of taking a URL, so an earlier `playAudio` or
     * `playVideo` must have set it.
     */
    fun playAudioFromControl(
        delay: Long?,
        scope: CoroutineScope
    )

    fun playVideo(
        url: String?,
        audioType: AudioType,
        playerView: PlayerView?,
        scope: CoroutineScope
    )

    /**
     * Writes the status that `isPlayerRunning` and `isPlayerPaused` read.
     */
    fun updateAudioState(state: SdosPlayerStatusEnum)

    fun restorePlayer()

    fun restartPlayerDuration()

    fun updateAudioFromPlayer(newAudio: String)

    fun updateAudioTypeFromPlayer(newAudioType: AudioType)
}
