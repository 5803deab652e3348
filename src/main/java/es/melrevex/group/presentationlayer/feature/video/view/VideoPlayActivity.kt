/*
 * Runs a full-screen video player for whatever media the view model's live data holds, falling
 * back to the "media" parcel of the launching intent while that data is null. Playback goes
 * through the player bridge, which is handed the player view and this activity as its listener.
 * Errors come back through sendError, where geoblocked ones are marked on the view and all of them
 * are reported to Firebase. Preferences under "cope_prefs" keep the running flag, the
 * "from_on_demand" flag and, on destroy, the last playback position. prefs must be set in onCreate
 * first, since every write is skipped while it is null.
 */
package es.melrevex.group.presentationlayer.feature.video.view

import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.ui.PlayerView

import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.player.utils.isGeoblockedContent
import es.melrevex.group.player.utils.isTrue
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.analytics.FirebaseManager
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.voToBoMediaX
import es.melrevex.group.presentationlayer.feature.player.PlayerControllerErrorViewListener
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController
import es.melrevex.group.presentationlayer.feature.player.ServiceListener
import es.melrevex.group.presentationlayer.feature.player.ViewPlayerStatusListener
import es.melrevex.group.presentationlayer.feature.video.VideoListener
import es.melrevex.group.presentationlayer.feature.video.viewmodel.VideoPlayViewModel
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.NetworkManager
import es.melrevex.group.presentationlayer.utils.getAudioType

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

class VideoPlayActivity : AppCompatActivity(), CoroutineScope, ViewPlayerStatusListener,
    ServiceListener, PlayerControllerErrorViewListener {

    override var playerViewController = PlayerViewController(this, this)

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val videoView by lazy { findViewById<PlayerView>(R.id.player_video_full__pv__view) }

    /**
     * Set only by mediaItemSelected for a new audio item; onDestroy reads it to decide whether to
     * pause playback, then resets it to false.
     */
    private var mediaItemSelectedFromAuto = false

    private val playerBridge: PlayerDomainBridge by lazy {
        getKoin().rootScope.get<PlayerDomainBridge>(
            named("playerDomainBridge")
        )
    }

    private val videoViewModel: VideoPlayViewModel by lazy {
        getViewModel<VideoPlayViewModel>(named("liveVideoViewmodel"))
    }
    /**
     * Becomes true on the first PLAYING status and false again on STOPPED, as set by
     * setPlayerStatusView.
     */
    private var rotationHandled = false

    /* Firebase */
    private val firebaseManager: FirebaseManager by lazy {
        getKoin().rootScope.get()
    }

    private var prefs: SharedPreferences? = null

    private val networkManager: NetworkManager by lazy {
        getKoin().rootScope.get(named("networkManager"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.player_video_full)
        prefs = this.getSharedPreferences("cope_prefs", MODE_PRIVATE)
        // Runs after prefs is assigned; one line earlier, the write would be skipped.
        videoActivityIsRunning()

        // While the live value is null, the media is read from the intent's "media" extra and
        // passed to the view model. A non-null value starts playback.
        videoViewModel.getPlayMediaLive().observe(this) {
            if (it == null) {
                intent.extras?.apply {
                    if (containsKey("media")) {
                        isFromMiniPlayer(this)
                        // A null "media" is not set again, or this observer would run without end.
                        this.getParcelable<MediaXVo>("media")?.let { media -> videoViewModel.setMedia(media) }
                    }
                }
            } else {
                // The file comes from the best variant MediaUtils picks. A null or unknown type
                // falls back to AudioType.Video.
                playerBridge.playVideo(
                    MediaUtils.Presset.getBestMedia(it.media)?.file,
                    it.type?.getAudioType() ?: AudioType.Video,
                        videoView,
                    this
                )

                if (playerBridge.audioRingingType == AudioType.Video) {
                    playerBridge.showMediaInfo(it.voToBoMediaX())
                }

                // Media typed "video-streaming" or "v" gets no on-screen controls.
                if (listOf("video-streaming", "v").contains(it.type)) {
                    videoView.useController = false
                }
                videoView.player?.addListener(VideoListener())
                playerBridge.showMediaInfo(it.voToBoMediaX())
                // Each media handled here starts from position 0, not from any stored "seek_time".
                playerBridge.seekTo(0)
            }
        }
    }

    /**
     * The flag is copied only when the key exists, so an intent without it leaves the last stored
     * value in place.
     */
    private fun isFromMiniPlayer(it: Bundle) {
        if (it.containsKey("from_on_demand")) {
            val from_on_demand = it.getBoolean("from_on_demand")
            prefs?.edit()?.apply {
                putBoolean("from_on_demand", from_on_demand)
                apply()
            }
        }
    }

    /**
     * Order on destroy: clear the running flag, save the position while the player is still
     * reachable, then pause unless an Auto selection ended the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoActivityIsNotRunning()


        /** The current playback position is saved in the shared preferences under "seek_time".*/
        saveCurrentPositionToSharedPreferences()
        /** If no media item was selected from Auto, playback is paused.
         * The mediaItemSelectedFromAuto flag is then reset to false.*/
        checkIfMediaItemWasSelectedFromAutoAndRestartValue()
    }

    /** Saves the current playback position in the shared preferences under "seek_time". */

    private fun saveCurrentPositionToSharedPreferences() {
        prefs?.edit()?.apply {
            putLong(
                "seek_time",
                videoView.player?.currentPosition ?: 0
            )
            apply()
        }
    }

    private fun checkIfMediaItemWasSelectedFromAutoAndRestartValue() {
        // Playback keeps going only when mediaItemSelected finished the activity for new audio.
        // Any other destroy pauses it.
        if(!mediaItemSelectedFromAuto) playerBridge.pause()

        mediaItemSelectedFromAuto = false
    }

    /**
     * A null error is ignored. A non-null one is checked for geoblocking and then always reported.
     */
    override fun sendError(error: Throwable?) {
        error?.let {
            isVideoGeoblocked(it)
            sendErrorToFirebase(it)
        }

    }

    private fun isVideoGeoblocked(it: Throwable) {
        if (it.isGeoblockedContent()
                .isTrue()
        ) {
            // When the error is geoblocked content, the view shows the geoblocked message and its
            // controls are turned off.
            videoView.setCustomErrorMessage(
                getString(R.string.geoblocked_message)
            )
            videoView.useController = false
        }
    }

    private fun sendErrorToFirebase(it: Throwable) {
        // The report carries the error, the bridge's current audio type and the current network
        // type.
        firebaseManager.errorPlayer(
            it,
            playerBridge.audioRingingType,
            networkManager.networkType
        )

    }

    private fun videoActivityIsRunning() {
        prefs?.edit()?.apply {
            putBoolean("VIDEO_ACTIVITY_IS_RUNNING", true)
            apply()
        }
    }

    private fun videoActivityIsNotRunning() {
        prefs?.edit()?.apply {
            putBoolean("VIDEO_ACTIVITY_IS_RUNNING", false)
            apply()
        }
    }

    override fun setPlayerStatusView(status: PlayerViewStateEnum) {
        when (status) {
            PlayerViewStateEnum.PLAYER_VIEW_STATE_PLAYING -> {
                if (!rotationHandled) {
                    rotationHandled = true
                }
            }
            PlayerViewStateEnum.PLAYER_VIEW_STATE_STOPPED -> {
                rotationHandled = false
            }
            else -> {}
        }
    }

    /**
     * Only a new audio item closes the activity. The flag is set before finish so that onDestroy
     * skips the pause and the new item keeps playing.
     */
    override fun mediaItemSelected(newAudio: Boolean) {
        if (newAudio) {
            mediaItemSelectedFromAuto = true
            finish()
        }
    }

}
