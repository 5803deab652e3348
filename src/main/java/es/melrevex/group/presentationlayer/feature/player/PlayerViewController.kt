/*
 * Bridges the shared PlayerLiveData to a view or service by subscribing one observer per stream
 * and forwarding each value to viewListener. A value is forwarded only when the listener
 * implements the matching callback interface; otherwise it is dropped. Screens are subscribed in
 * the constructor against their lifecycle owner. A CopeMusicService instance is skipped there and
 * must call initByService, which observes forever, and later onDestroyService to remove those
 * observers. The observers are kept as fields because removeObserver matches by instance, so a
 * fresh lambda would leave the original registered.
 */
package es.melrevex.group.presentationlayer.feature.player

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import es.melrevex.group.presentationlayer.domain.DurationVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.domain.ProgressTimeVo
import es.melrevex.group.presentationlayer.feature.player.service.CopeMusicService
import es.melrevex.group.presentationlayer.feature.player.view.PlayerLiveData

import org.koin.core.KoinComponent
import org.koin.core.inject

class PlayerViewController(val viewListener: PlayerControllerViewListener, private val lifecycleOwner: LifecycleOwner?) : KoinComponent {

    private val playerLiveData: PlayerLiveData by inject()

    /**
     * Live Data Observers
     */

    private val playerStateObserver = Observer<PlayerViewStateEnum> { state ->
        (viewListener as? ViewPlayerStatusListener)?.setPlayerStatusView(state)
    }

    private val playerLiveObserver = Observer<DurationVo> { duration ->
        (viewListener as? ViewPlayerListener)?.setDuration(duration)
    }

    /**
     * Media info and program arrive nullable; a null after clearData is forwarded as is, so the
     * view can empty its fields.
     */
    private val playerMediaInfoObserver = Observer<MediaInfoVo?> { info ->
        (viewListener as? InfoViewPlayerListener)?.setMediaData(info)
    }

    private val playerProgramObserver = Observer<LiveVo?> { program ->
        (viewListener as? InfoViewPlayerListener)?.setProgram(program)
    }

    private val playerProgressTimeObserver = Observer<ProgressTimeVo> { progressTime ->
        (viewListener as? ViewPlayerListener)?.didUpdateProgressToTime(progressTime)
    }

    private val playerVideoStreamingObserver = Observer<LiveVo?> { videoStreaming ->
        (viewListener as? InfoViewPlayerListener)?.setVideoData(videoStreaming)
    }

    private val mediaItemSelectedFromServiceObserver = Observer<Boolean> {
        (viewListener as? ServiceListener)?.mediaItemSelected(it)
    }

    private val shouldErrorMessageBeClearedObserver = Observer<Boolean> {
        (viewListener as? ErrorMessageListener)?.clearError(it)
    }

    private val errorObserver = Observer<Throwable?> { throwable ->
        (viewListener as? PlayerControllerErrorViewListener)?.sendError(throwable)
    }

    init {
        // A service has no lifecycle owner to bind to, so it is left unsubscribed until it calls
        // initByService.
        if (viewListener !is CopeMusicService) {
            initViewModel()
        }
    }

    private fun initViewModel() {
        // With a null owner nothing is observed and the listener receives no updates.
        // Lifecycle-bound observers only get values while the owner is at least STARTED and are
        // removed automatically when it is destroyed.
        if (lifecycleOwner != null) {
            playerLiveData.playerStateLiveData.observe(lifecycleOwner, playerStateObserver)
            playerLiveData.playerLiveDuration.observe(lifecycleOwner, playerLiveObserver)
            playerLiveData.playerMediaInfo.observe(lifecycleOwner, playerMediaInfoObserver)
            playerLiveData.playerProgram.observe(lifecycleOwner, playerProgramObserver)
            playerLiveData.playerProgressTime.observe(lifecycleOwner, playerProgressTimeObserver)
            playerLiveData.videoStreaming.observe(lifecycleOwner, playerVideoStreamingObserver)
            playerLiveData.isMediaSelectedFromService().observe(lifecycleOwner, mediaItemSelectedFromServiceObserver)
            playerLiveData.shouldErrorMessageBeCleared().observe(lifecycleOwner, shouldErrorMessageBeClearedObserver)
            playerLiveData.errorLiveData.observe(lifecycleOwner, errorObserver)
        }
    }

    /**
     * Resets only program and media info in the shared store, which reaches every subscriber, not
     * just this controller's listener.
     */
    fun clearData() {
        playerLiveData.clearData()
    }

    fun initByService() {
        // Observers added this way stay active regardless of any lifecycle until onDestroyService
        // runs. LiveData rejects adding an observer forever that is already bound to a lifecycle
        // owner, so this must not follow a constructor call that subscribed with an owner.
        playerLiveData.playerStateLiveData.observeForever(playerStateObserver)
        playerLiveData.playerLiveDuration.observeForever(playerLiveObserver)
        playerLiveData.playerMediaInfo.observeForever(playerMediaInfoObserver)
        playerLiveData.playerProgram.observeForever(playerProgramObserver)
        playerLiveData.playerProgressTime.observeForever(playerProgressTimeObserver)
        playerLiveData.videoStreaming.observeForever(playerVideoStreamingObserver)
        playerLiveData.isMediaSelectedFromService().observeForever(mediaItemSelectedFromServiceObserver)
        playerLiveData.shouldErrorMessageBeCleared().observeForever(shouldErrorMessageBeClearedObserver)
        playerLiveData.errorLiveData.observeForever(errorObserver)
    }

    fun onDestroyService() {
        playerLiveData.playerStateLiveData.removeObserver(playerStateObserver)
        playerLiveData.playerLiveDuration.removeObserver(playerLiveObserver)
        playerLiveData.playerMediaInfo.removeObserver(playerMediaInfoObserver)
        playerLiveData.playerProgram.removeObserver(playerProgramObserver)
        playerLiveData.playerProgressTime.removeObserver(playerProgressTimeObserver)
        playerLiveData.videoStreaming.removeObserver(playerVideoStreamingObserver)
        playerLiveData.isMediaSelectedFromService().removeObserver(mediaItemSelectedFromServiceObserver)
        playerLiveData.shouldErrorMessageBeCleared().removeObserver(shouldErrorMessageBeClearedObserver)
        playerLiveData.errorLiveData.removeObserver(errorObserver)
    }
}
