/*
 * Contract for the player front end: audio playback with autoplay, an optional delay and a
 * caller-supplied coroutine scope, video playback into an optional PlayerView, seeking, forward
 * and rewind, and release from the UI or the notification service. It also exposes state,
 * position, duration and program timing.
 */
package es.melrevex.group.player

import com.google.android.exoplayer2.ui.PlayerView

import kotlinx.coroutines.CoroutineScope

interface SdosPlayer {

    fun playPause(playerView: PlayerView? = null)
    fun pause(playerView: PlayerView? = null)
    fun stop(playerView: PlayerView? = null)
    fun seekTo(millis: Long)
    fun playAudio(
        autoPlay: Boolean,
        url: String?,
        typeAudio: AudioType = AudioType.Streaming,
        delay: Long?,
        scope: CoroutineScope
    )
    fun changeDelay(millis: Long?)
    fun updateAudio(newAudio: String)
    fun updateAudioType(newAudioType: AudioType)
    /**
     * Unlike playAudio, whose type defaults to Streaming, video defaults to Podcast.
     */
    fun playVideo(
        url: String?,
        typeAudio: AudioType = AudioType.Podcast,
        playerView: PlayerView?,
        scope: CoroutineScope
    )
    fun restorePlayer()
    fun release()
    //Metodo para liberar el exoplayer desde la notificacion
    fun releaseFromService()
    fun forward(millis: Long)
    fun rewind(millis: Long)
    val isPlayerActive: Boolean
    fun delayAudio(millis: Long?)
    fun getAudio(): String?
    val delay: Long?

    var state: SdosPlayerStatusEnum
    fun getTypeVolumeAudio(): Int
    val typeAudioRinging: AudioType
    val currentPosition: Long
    val duration: Long
    fun setDurationProgram(startTime: Long?, endTime: Long?)
    fun restartPlayerDuration()

}
