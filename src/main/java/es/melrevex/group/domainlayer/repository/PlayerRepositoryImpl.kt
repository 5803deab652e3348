/*
 * Passes each PlayerRepository call through to an injected SdosPlayer, and turns that player's
 * listener callbacks into PlayerStateEnum updates and other calls on an injected
 * PlayerPresentationListener. It is a single object, so every caller shares one player, one
 * presentation listener and one stored duration. The player is resolved lazily with this object
 * passed as its parameter. The duration reported to setDuration is kept in totalTime and sent with
 * each later positive progress update.
 */
package es.melrevex.group.domainlayer.repository

import com.google.android.exoplayer2.ui.PlayerView

import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.MediaInfoBo
import es.melrevex.group.domainlayer.domain.PlayerStateEnum
import es.melrevex.group.domainlayer.feature.player.PlayerPresentationListener
import es.melrevex.group.player.AudioType
import es.melrevex.group.player.SdosPlayer
import es.melrevex.group.player.SdosPlayerListener
import es.melrevex.group.player.SdosPlayerStatusEnum

import kotlinx.coroutines.CoroutineScope

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

object PlayerRepositoryImpl : PlayerRepository, SdosPlayerListener, KoinComponent {

    /**
     * Holds the last duration from setDuration and starts at 0, so progress updates that arrive
     * before any duration report a total of 0.
     */
    private var totalTime: Long = 0
    /**
     * Koin resolves this on first use and passes this object as the construction parameter.
     */
    private val player: SdosPlayer by inject { parametersOf(this) }
    /**
     * Also resolved lazily on first use; it receives every state, error, duration and progress
     * update made below.
     */
    private val playerPresentationListener: PlayerPresentationListener by inject()

    // --- Public variables ------------------------------------------------------------------------
    override var playerState: SdosPlayerStatusEnum
        get() = player.state
        set(value) {
            // The state is written straight to the player; no copy is kept here.
            player.state = value
        }

    // --- Public functions ------------------------------------------------------------------------
    override fun playPause(playerView: PlayerView?) {
        player.playPause(playerView)
    }

    override fun pause(playerView: PlayerView?) {
        player.pause(playerView)
    }

    override fun stop(playerView: PlayerView?) {
        player.stop(playerView)
    }

    override fun release() {
        player.release()
    }

    override fun releaseFromService() {
        player.releaseFromService()
    }

    override fun forward(millis: Long) {
        player.forward(millis)
    }

    override fun rewind(millis: Long) {
        player.rewind(millis)
    }

    override fun seekTo(millis: Long) {
        player.seekTo(millis)
    }

    override fun changeDelay(millis: Long?) {
        player.changeDelay(millis)
    }

    override fun getDelay(): Long? = player.delay

    override fun playAudio(
        autoPlay: Boolean,
        url: String?,
        typeAudio: AudioType,
        delay: Long?,
        scope: CoroutineScope
    ) {
        player.playAudio(autoPlay, url, typeAudio, delay, scope)
    }

    override fun playVideo(url: String?, audioType: AudioType, playerView: PlayerView?, scope: CoroutineScope) {
        player.playVideo(url, audioType, playerView, scope)
    }

    /**
     * Media data goes only to the presentation listener; the player is not told about it.
     */
    override fun setMediaInfo(mediaInfo: MediaInfoBo?) {
        playerPresentationListener.setPlayerMediaData(mediaInfo)
    }

    override fun setCurrentProgram(program: LiveBo?) {
        // The listener is updated even when program is null, before the null check below.
        playerPresentationListener.setPlayerProgram(program)
        if (program != null) {
            // Only the two streaming types get a program time window, taken from the metadata
            // start and end. Missing metadata passes nulls, and for other audio types the player's
            // duration is left alone.
            if (player.typeAudioRinging == AudioType.Streaming
                || player.typeAudioRinging == AudioType.VideoStreaming
            ) {
                player.setDurationProgram(program.metadata?.startTime, program.metadata?.endTime)
            }
        }
    }

    override fun setCurrentVideoStreaming(liveBo: LiveBo?) {
        playerPresentationListener.setVideoStreaming(liveBo)
    }

    override fun getAudioRingingType(): AudioType {
        return player.typeAudioRinging
    }

    override fun getCurrentPosition(): Long = player.currentPosition

    override fun getDuration(): Long = player.duration

    override fun isPlayerActiveNow(): Boolean = player.isPlayerActive

    override fun updateAudioFromPlayer(newAudio: String){
        player.updateAudio(newAudio)
    }

    override fun updateAudioTypeFromPlayer(newAudioType: AudioType){
        player.updateAudioType(newAudioType)
    }

    override fun restorePlayer() {
        player.restorePlayer()
    }

    override fun restartPlayerDuration() {
        player.restartPlayerDuration()
    }

    // --- Listener --------------------------------------------------------------------------------
    override fun onStoppedCase() {
        playerPresentationListener.setPlayerStatusView(PlayerStateEnum.PLAYER_STATE_STOPPED)
    }

    override fun onPlayingCase() {
        playerPresentationListener.setPlayerStatusView(PlayerStateEnum.PLAYER_STATE_PLAYING)
        // The PLAYING state is shown first, then the listener is asked to start its service.
        playerPresentationListener.startService()
    }

    override fun onPauseCase() {
        playerPresentationListener.setPlayerStatusView(PlayerStateEnum.PLAYER_STATE_PAUSED)
    }

    override fun onLoadingCase() {
        playerPresentationListener.setPlayerStatusView(PlayerStateEnum.PLAYER_STATE_LOADING)
    }

    override fun onCompletedCase() {
        // Completion reaches the view as PAUSED, the same state that onPauseCase sets.
        playerPresentationListener.setPlayerStatusView(PlayerStateEnum.PLAYER_STATE_PAUSED)
    }

    override fun onErrorCase(error: Throwable) {
        // The error is handed over before the ERROR state is set; resetPlayerError later clears it
        // by passing null.
        playerPresentationListener.setError(error)
        playerPresentationListener.setPlayerStatusView(PlayerStateEnum.PLAYER_STATE_ERROR)
    }

    override fun resetPlayerError() {
        playerPresentationListener.setError(null)
    }

    /**
     * Retry callbacks change nothing in the presentation.
     */
    override fun onRetry() {}

    override fun onWaitingConexion() {
        // Waiting for a connection shows the same LOADING state as onLoadingCase.
        playerPresentationListener.setPlayerStatusView(PlayerStateEnum.PLAYER_STATE_LOADING)
    }

    override fun updateProgressTime(time: Long) {
        // Zero or negative times are dropped. For example, an update at 0 is ignored, while 1500
        // goes out together with the stored totalTime.
        if (time > 0) {
            playerPresentationListener.didUpdateProgressToTime(totalTime, time)
        }
    }

    override fun setDuration(time: Long) {
        // The position is read before totalTime is replaced, and the listener gets both values.
        // For example, setDuration(60000) at position 12000 sends (60000, 12000).
        val currentPosition = player.currentPosition
        totalTime = time
        playerPresentationListener.setDuration(time, currentPosition)
    }
}
