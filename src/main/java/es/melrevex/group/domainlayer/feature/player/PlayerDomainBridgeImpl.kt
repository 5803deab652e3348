/*
 * Carries out the player contract by handing almost every call to a `PlayerRepository` injected
 * through Koin. Along the way it converts between the domain `AudioType` and the player module's
 * own `AudioType`. It also keeps local copies of the current URL, media, kind and delay. After
 * each play call it re-reads the kind from the repository, so `audioRingingType` follows what the
 * repository reports rather than the argument passed in. Running and paused flags are worked out
 * from the repository's `playerState`.
 */
package es.melrevex.group.domainlayer.feature.player

import com.google.android.exoplayer2.ui.PlayerView
import es.melrevex.group.domainlayer.domain.MediaXBo
import es.melrevex.group.domainlayer.domain.mediaXBoToLiveBo
import es.melrevex.group.domainlayer.domain.mediaXBoToMediaInfoBo
import es.melrevex.group.domainlayer.repository.PlayerRepository
import es.melrevex.group.player.SdosPlayerStatusEnum
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject
import es.melrevex.group.player.AudioType as PlayerAudioType

class PlayerDomainBridgeImpl : PlayerDomainBridge, KoinComponent {

    /**
     * Resolved lazily by Koin on first access, which happens while `audioRingingType` below is
     * initialised.
     */
    private val playerRepository: PlayerRepository by inject()

    /**
     * Starts with whatever kind the repository already holds at construction time.
     */
    override var audioRingingType: AudioType = convertAudioType()
    override var currentUrl: String = ""
    override var currentMedia: MediaXBo? = null
    override var delay: Long? = 0L

    /**
     * Reads the repository's current kind and maps it one to one onto the domain type; this is the
     * inverse of `convertType`.
     */
    private fun convertAudioType(): AudioType {
        return when (playerRepository.getAudioRingingType()) {
            PlayerAudioType.OnDemand -> AudioType.OnDemand
            PlayerAudioType.Streaming -> AudioType.Streaming
            PlayerAudioType.Podcast -> AudioType.Podcast
            PlayerAudioType.Triton -> AudioType.Triton
            PlayerAudioType.Video -> AudioType.Video
            PlayerAudioType.Audio -> AudioType.Audio
            PlayerAudioType.VideoStreaming -> AudioType.VideoStreaming
        }
    }

    override fun playPause(playerView: PlayerView?) {
        playerRepository.playPause(playerView)
    }

    override fun pause(playerView: PlayerView?) {
        playerRepository.pause(playerView)
    }

    override fun stop(playerView: PlayerView?) {
        playerRepository.stop(playerView)
    }

    /**
     * Clears the local URL and delay before releasing, but `currentMedia` and `audioRingingType`
     * keep their values.
     */
    override fun release() {
        currentUrl = ""
        delay = 0L
        playerRepository.release()
    }

    override fun releaseFromService() {
        playerRepository.releaseFromService()
    }

    override fun forward(millis: Long) {
        playerRepository.forward(millis)
    }

    override fun rewind(millis: Long) {
        playerRepository.rewind(millis)
    }

    override fun seekTo(millis: Long) {
        playerRepository.seekTo(millis)
    }

    /**
     * Keeps a local copy so the `delay` property matches what was sent to the repository.
     */
    override fun changeDelay(millis: Long?) {
        delay = millis
        playerRepository.changeDelay(millis)
    }

    override fun playAudio(
        autoPlay: Boolean,
        url: String?,
        audioType: AudioType,
        delay: Long?,
        scope: CoroutineScope
    ) {
        // Playback starts first, and only then is the kind re-read from the repository and the URL
        // stored, with a null URL kept as an empty string.
        playerRepository.playAudio(autoPlay, url, convertType(audioType), delay, scope)
        audioRingingType = convertAudioType()
        currentUrl = url ?: ""
    }

    /**
     * Always auto-plays, using the stored URL and the repository's current kind; the `delay`
     * property is not updated here.
     */
    override fun playAudioFromControl(delay: Long?, scope: CoroutineScope) {
        playerRepository.playAudio(
            autoPlay = true,
            url = currentUrl,
            typeAudio = playerRepository.getAudioRingingType(),
            delay = delay,
            scope = scope
        )
    }

    override fun playVideo(
        url: String?,
        audioType: AudioType,
        playerView: PlayerView?,
        scope: CoroutineScope
    ) {
        // Same order as `playAudio`: start playback, then refresh the kind and URL.
        playerRepository.playVideo(url, convertType(audioType), playerView, scope)
        audioRingingType = convertAudioType()
        currentUrl = url ?: ""
    }

    override val currentPosition: Long
        get() = playerRepository.getCurrentPosition()

    override val duration: Long
        get() = playerRepository.getDuration()

    /**
     * Media info reaches the repository only for on-demand Audio, Video and Podcast. For example,
     * with `audioRingingType` set to Streaming nothing is pushed, yet a non-null media still
     * becomes `currentMedia`.
     */
    override fun showMediaInfo(media: MediaXBo?) {

        if (listOf(AudioType.Audio, AudioType.Video, AudioType.Podcast)
                .contains(audioRingingType)
        ) {
            // The conversion extensions are called on a nullable receiver, so a null media still
            // goes through them.
            playerRepository.setCurrentProgram(media.mediaXBoToLiveBo())
            playerRepository.setMediaInfo(media.mediaXBoToMediaInfoBo())
        }

        // A null media never clears the previously stored one.
        if (media != null) {
            currentMedia = media
        }
    }

    /**
     * Maps the domain kind onto the player module's enum-like type, case for case.
     */
    private fun convertType(audioType: AudioType): PlayerAudioType {
        return when (audioType) {
            AudioType.OnDemand -> PlayerAudioType.OnDemand
            AudioType.Streaming -> PlayerAudioType.Streaming
            AudioType.Triton -> PlayerAudioType.Triton
            AudioType.Podcast -> PlayerAudioType.Podcast
            AudioType.Video -> PlayerAudioType.Video
            AudioType.Audio -> PlayerAudioType.Audio
            AudioType.VideoStreaming -> PlayerAudioType.VideoStreaming
        }
    }

    /**
     * Only stores the status; no playback command is sent.
     */
    override fun updateAudioState(state: SdosPlayerStatusEnum) {
        playerRepository.playerState = state
    }

    override fun restorePlayer() {
        playerRepository.restorePlayer()
    }

    override fun restartPlayerDuration() {
        playerRepository.restartPlayerDuration()
    }

    /**
     * Both flags are false for any status other than playing or paused.
     */
    override val isPlayerRunning: Boolean
        get() = playerRepository.playerState == SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_PLAYING

    override val isPlayerPaused: Boolean
        get() = playerRepository.playerState == SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_PAUSED

    override fun updateAudioFromPlayer(newAudio: String) {
        playerRepository.updateAudioFromPlayer(newAudio)
    }

    override fun updateAudioTypeFromPlayer(newAudioType: AudioType) {
        playerRepository.updateAudioTypeFromPlayer(convertType(newAudioType))
    }
}
