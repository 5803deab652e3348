/*
 * Wraps an AudioExoPlayer behind the SdosPlayer interface. It keeps the current URL, audio type,
 * state and an optional start delay, and turns the player's status callbacks into
 * SdosPlayerListener events. A player can only be built after playAudio or playVideo has stored a
 * coroutine scope, and only while the context is still alive. Starting playback goes through
 * internalPlay, which releases, stops or pauses the old player according to state, builds a player
 * if none exists, then calls play. While PLAYING with a positive duration, TimeNotifier pushes
 * progress every 500 ms until a non-playing status stops it.
 */
package es.melrevex.group.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import com.google.android.exoplayer2.ui.PlayerView
import es.melrevex.group.player.SdosPlayerStatusEnum.*
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent

class SdosPlayerImpl(
    private val context: WeakReference<Context>,
    private val sdosPlayerListener: SdosPlayerListener,
) : SdosPlayer, PlayerManagerListener, KoinComponent {

    private var scope: CoroutineScope? = null

    private var audioPlayer: AudioPlayer? = null

    private var timeNotifier = TimeNotifier()

    /**
     * True while delayAudio's coroutine is waiting, so a PAUSED status in that window is reported
     * to the listener as loading rather than paused.
     */
    private var delayingAudio = false

    override var state = SDOS_PLAYER_STATUS_STOPPED

    private var audio: String? = null

    private var typeAudio: AudioType = AudioType.Streaming

    /**
     * Delay applied once ads complete; zero means onAdsCompleted starts no delay.
     */
    private var delayMillis: Long = 0

    /**
     * Program bounds, compared with System.currentTimeMillis in getTimeProgressProgram; both are 0
     * when unset.
     */
    private var startTimeProgram = 0L
    private var endTimeProgram = 0L

    companion object {
        const val ZERO_BYTES = 0L
        const val TAG = "SdosPlayerImpl"
        const val TDJ_FLAVOR = "tiempojuego"
    }

    override val currentPosition get() = audioPlayer?.currentPosition ?: -1L

    /**
     * For streams the length comes from the program bounds, not the player: start 1000 and end
     * 61000 give 60000. With both unset it is 0, which turns off seeking and progress polling.
     * Other types use the player's duration, or -1 with no player.
     */
    override val duration: Long get() {
        var timeDuration: Long
        if (typeAudio == AudioType.Streaming || typeAudio == AudioType.VideoStreaming) {
            timeDuration = endTimeProgram.minus(startTimeProgram)
        } else {
            timeDuration = audioPlayer?.duration ?: -1L
        }

        return timeDuration
    }

    override val typeAudioRinging: AudioType get() = typeAudio

    override fun getTypeVolumeAudio(): Int = audioPlayer?.volumeType ?: 0

    override fun getAudio(): String? = audio

    override val isPlayerActive: Boolean get() = state.isPlayerActive()

    /**
     * Clearing the URL means a later playAudio with the same URL builds a new player instead of
     * toggling. onStoppedCase fires only when the current player is an AudioExoPlayer.
     */
    override fun restorePlayer() {
        internalStop()
        if (audioPlayer is AudioExoPlayer) {
            sdosPlayerListener.onStoppedCase()
        }
        audio = null
    }

    /**
     * When active, Streaming and VideoStreaming are stopped and their URL cleared, while other
     * types are only paused.
     */
    override fun playPause(playerView: PlayerView?) {
        if (!isPlayerActive) {
            internalPlay(playerView)
        } else {
            if (typeAudio == AudioType.Streaming || typeAudio == AudioType.VideoStreaming) {
                restorePlayer()
            } else {
                onCasePause()
            }
        }
    }

    override fun pause(playerView: PlayerView?) {
        if (isPlayerActive) onCasePause()
    }

    /**
     * A null url ignores the whole call, delay included. A null delay keeps the earlier
     * delayMillis.
     */
    override fun playAudio(
        autoPlay: Boolean,
        url: String?,
        typeAudio: AudioType,
        delay: Long?,
        scope: CoroutineScope
    ) {
        this.scope = scope
        url?.let {
            delay?.let { delayMillis = delay }
            this.typeAudio = typeAudio
            if (url == audio && autoPlay) {
                // Same audio requested again: toggle play/pause
                playPause()
            } else {
                audio = url
                // Forcing STOPPED sends internalPlay down its release-and-rebuild branch for the
                // new URL.
                state = SDOS_PLAYER_STATUS_STOPPED
                if (autoPlay) {
                    internalPlay()
                } else onCaseStopped()
            }
        }
    }

    override fun playVideo(
        url: String?,
        typeAudio: AudioType,
        playerView: PlayerView?,
        scope: CoroutineScope
    ) {
        this.scope = scope

        url?.let {
            this.typeAudio = typeAudio
            this.audio = url
            state = SDOS_PLAYER_STATUS_STOPPED
            internalPlay(playerView)
        }
    }

    override fun stop(playerView: PlayerView?) {
        onCaseStopped(playerView)
    }

    /**
     * Full teardown: restorePlayer stops the player and notifies, polling is cancelled, then the
     * player is released and dropped so the next play builds a new one.
     */
    override fun release() {
        restorePlayer()
        timeNotifier.stopNotify()

        audioPlayer?.release()
        audioPlayer = null
    }

    /**
     * Releases only; it leaves state, URL and polling as they are and sends no listener event.
     */
    override fun releaseFromService() {
        audioPlayer?.release()
        audioPlayer = null
    }

    override fun setDurationProgram(start: Long?, end: Long?) {
        startTimeProgram = start ?: 0L
        endTimeProgram = end ?: 0L
    }

    /**
     * The new state is stored first so onStatePlaying and later reads see it. COMPLETED then
     * resets state to STOPPED through onStateComplete.
     */
    override fun playbackStatusDidChange(state: SdosPlayerStatusEnum, error: Throwable) {
        this.state = state

        when (state) {
            SDOS_PLAYER_STATUS_FAILED -> {
                sdosPlayerListener.onErrorCase(error)
                sdosPlayerListener.resetPlayerError()
            }
            SDOS_PLAYER_STATUS_PLAYING -> {
                sdosPlayerListener.onPlayingCase()
                onStatePlaying()
            }
            SDOS_PLAYER_STATUS_COMPLETED -> {
                timeNotifier.stopNotify()
                onStateComplete()
                sdosPlayerListener.onCompletedCase()
            }
            SDOS_PLAYER_STATUS_LOADING -> {
                timeNotifier.stopNotify()
                sdosPlayerListener.onLoadingCase()
            }
            SDOS_PLAYER_STATUS_PAUSED -> {
                // During a pending delay the pause comes from delayAudio itself, so listeners keep
                // seeing loading.
                when (delayingAudio) {
                    true -> {
                        timeNotifier.stopNotify()
                        sdosPlayerListener.onLoadingCase()
                    }
                    false -> {
                        timeNotifier.stopNotify()
                        sdosPlayerListener.onPauseCase()
                    }
                }
            }
            SDOS_PLAYER_STATUS_WAITING_FOR_CONNECTION -> {
                sdosPlayerListener.onWaitingConexion()
            }
            else -> {
                sdosPlayerListener.onStoppedCase()
                timeNotifier.stopNotify()
            }
        }
    }

    override fun onAdsCompleted() {

        delayMillis.takeIf { it != 0L }?.let {
            delayAudio(delayMillis)
        }
    }

    /**
     * Does nothing unless duration is positive, and clamps at the end: position 50000 with a jump
     * of 30000 and duration 60000 seeks to 60000.
     */
    override fun forward(jumpMillis: Long) {
        val duration = this.duration
        if (duration > 0L) {
            val position = currentPosition + jumpMillis
            if (position > duration) {
                seekTo(duration)
            } else {
                seekTo(position)
            }
        }
    }

    /**
     * Clamps at the start: position 10000 with a jump of 15000 seeks to 0.
     */
    override fun rewind(jumpMillis: Long) {
        if (duration > 0L) {
            val position = currentPosition - jumpMillis
            if (position <= 0L) {
                seekTo(0L)
            } else {
                seekTo(position)
            }
        }
    }

    /**
     * Does nothing if no scope has been stored yet. Once started, NonCancellable keeps the pause,
     * wait and resume together, so delayingAudio is always reset. internalPlayDelay sets PLAYING
     * itself before calling play.
     */
    override fun delayAudio(millis: Long?) {
        millis?.let { delayMillis = it }

        scope?.launch {
            withContext(NonCancellable) {
                delayingAudio = true
                internalPause() // pausamos el audio
                sdosPlayerListener.onLoadingCase()
                delay(delayMillis)
                internalPlayDelay()
                delayingAudio = false
            }
        }
    }

    /**
     * Releases the current player, then schedules playback after the new delay; a null delay
     * reuses the previous one.
     */
    override fun changeDelay(delay: Long?) {
        onCaseStopped() // paramos el audio
        delayAudio(delay)
    }

    override val delay: Long? get() = delayMillis

    override fun updateAudio(newAudio: String) {
        audio = newAudio
    }

    override fun updateAudioType(newAudioType: AudioType) {
        typeAudio = newAudioType
    }

    override fun restartPlayerDuration() {
        if (duration > 0L) {
            sdosPlayerListener.setDuration(duration)
        }
    }

    override fun seekTo(seek: Long) {
        audioPlayer?.seekTo(seek)
    }

    private fun onStatePlaying() {
        if (duration > 0L) {
            sdosPlayerListener.setDuration(duration)
            timeNotifier.startNotify()
        } else {
            sdosPlayerListener.setDuration(-1L)
        }
    }

    private fun onStateComplete() {
        state = SDOS_PLAYER_STATUS_STOPPED
    }

    private fun internalPlay(playerView: PlayerView? = null) {
        // Comprobamos estado del reproductor para saber si debemos eliminar o pausar
        if (SDOS_PLAYER_STATUS_STOPPED == state) {
            onCaseStopped(playerView) // Caso detenido, eliminamos instancia del reproductor
        } else if (SDOS_PLAYER_STATUS_PLAYING == state) {
            // The old player is stopped and, for an http or https URL, replaced by a new player
            // initialised with the current URL.
            audioPlayer?.stop()
            switchPlayerForEachMount(playerView)
        } else if (SDOS_PLAYER_STATUS_PAUSED == state) {
            audioPlayer?.pause() // Caso pausado, pausamos (si esta reproduciendo)
        }
        // Creamos instancia del reproductor si no existe
        // Luego, le decimos que reproduzca
        if (audioPlayer == null) {
            restartPlayer(playerView)
        }

        audioPlayer?.play(typeAudio)
        audioPlayer?.isNecessaryToSeekTime(audioPlayer?.currentPosition ?: 0)
    }

    /**
     * Builds and sets up a player only when both the context and the scope are available;
     * otherwise audioPlayer stays null and the following play call does nothing.
     */
    private fun restartPlayer(playerView: PlayerView?) {
        context.get()?.let { context ->
            scope?.let { coroutineScope ->
                audioPlayer = AudioExoPlayer(this, context, playerView, coroutineScope).apply {
                    setupPlayer()
                }
            }
        }
    }

    internal fun internalPlayDelay() {
        state = SDOS_PLAYER_STATUS_PLAYING
        audioPlayer?.play(typeAudio)
    }

    private fun onCaseStopped(playerView: PlayerView? = null) {
        audioPlayer?.release() // liberamos/eliminamos instancia
        switchPlayerForEachMount(playerView)
    }

    private fun onCasePause() {
        audioPlayer?.pause()
        state = SDOS_PLAYER_STATUS_PAUSED
    }

    /**
     * Only http and https URLs get a new player; any other value, null included, leaves
     * audioPlayer as it is.
     */
    private fun switchPlayerForEachMount(playerView: PlayerView?) {
        if (URLUtil.isHttpUrl(audio) || URLUtil.isHttpsUrl(audio)) {
            createExoPlayer(playerView)
        }
    }

    private fun internalStop() {
        audioPlayer?.let {
            it.stop()
            state = SDOS_PLAYER_STATUS_STOPPED
        }
    }

    internal fun internalPause() {
        audioPlayer?.pause()
    }

    /**
     * Unlike restartPlayer, this passes the URL to initAudio instead of calling setupPlayer.
     */
    private fun createExoPlayer(playerView: PlayerView?) {
        if (!audio.isNullOrEmpty()) {
            context.get()?.let { context ->
                scope?.let { coroutineScope ->
                    audioPlayer = AudioExoPlayer(
                        this,
                        context,
                        playerView,
                        coroutineScope
                    )
                    audioPlayer?.initAudio(audio!!)
                }
            }
        }
    }

    /**
     * Runs only while PLAYING. Streams report wall-clock time elapsed since program start: start
     * 1000 at time 31000 gives 30000. Other types report the player's position.
     */
    private fun updateTimeState() {
        if (SDOS_PLAYER_STATUS_PLAYING == state) {
            if (typeAudio == AudioType.Streaming || typeAudio == AudioType.VideoStreaming) {
                updateProgressTime(getTimeProgressProgram())
            } else {
                audioPlayer?.let { updateProgressTime(it.currentPosition) }
            }
        }
    }

    private fun getTimeProgressProgram(): Long {
        val currentTimeRegTime = System.currentTimeMillis()
        return currentTimeRegTime.minus(startTimeProgram)
    }

    private fun updateProgressTime(currentTime: Long = 0) {
        sdosPlayerListener.updateProgressTime(currentTime)
    }

    /**
     * The runnable reposts itself every 500 ms on the main looper until stopNotify removes it.
     * startNotify posts nothing when duration is not positive.
     */
    private inner class TimeNotifier {
        private val handler = Handler(Looper.getMainLooper())

        private val handlerRunnable = object : Runnable {
            override fun run() {
                updateTimeState()
                handler.postDelayed(this, 500L)
            }
        }

        fun startNotify() {
            if (duration > 0L) {
                handler.post(handlerRunnable)
            }
        }

        fun stopNotify() {
            handler.removeCallbacks(handlerRunnable)
        }
    }
}
