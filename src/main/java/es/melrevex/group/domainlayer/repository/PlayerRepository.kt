/*
 * Declares the playback operations the domain layer uses. They cover transport controls, moves
 * measured in milliseconds, the delay setting, and starting audio or video from a URL within a
 * coroutine scope. They also attach program and media data, and read the player's position,
 * duration and activity.
 */
package es.melrevex.group.domainlayer.repository

import com.google.android.exoplayer2.ui.PlayerView

import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.MediaInfoBo
import es.melrevex.group.player.AudioType
import es.melrevex.group.player.SdosPlayerStatusEnum

import kotlinx.coroutines.CoroutineScope

interface PlayerRepository {
    var playerState: SdosPlayerStatusEnum
    /**
     * PlayerView is optional on the transport calls and defaults to null.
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
    fun getDelay(): Long?
    fun setMediaInfo(mediaInfo: MediaInfoBo?)
    /**
     * typeAudio defaults to AudioType.Streaming when the caller leaves it out.
     */
    fun playAudio(autoPlay: Boolean, url: String?, typeAudio: AudioType = AudioType.Streaming, delay: Long?, scope: CoroutineScope)
    fun playVideo(url: String?, audioType: AudioType, playerView: PlayerView?, scope: CoroutineScope)
    fun setCurrentProgram(program: LiveBo?)
    fun setCurrentVideoStreaming(liveBo: LiveBo?)
    fun getAudioRingingType(): AudioType
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun isPlayerActiveNow(): Boolean
    fun updateAudioFromPlayer(newAudio: String)
    fun updateAudioTypeFromPlayer(newAudioType: AudioType)
    fun restorePlayer()
    fun restartPlayerDuration()
}
