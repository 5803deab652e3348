/*
 * Drives a full-screen bottom-sheet player for live streams, on-demand audio and video. It
 * inflates a layout chosen by the bridge's current audio type and colours the background, play
 * button and status bar from a broadcast id read from shared preferences. Button presses go to the
 * player domain bridge or start video activities. Player callbacks (setPlayerStatusView,
 * setProgram, didUpdateProgressToTime, setDuration, setVideoData) refresh the views and store
 * status, programVo and liveVideo, which the click handlers read later. Live choices flow from
 * clickLiveProgram or a live-info request through handleCorrectLive into playAudio or
 * playVideoLive; these write the chosen stream into the shared CurrentLiveManager, ask
 * MainActivity to reload data and call renderView, which hands layout work to the subclass.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skyfishjy.library.RippleBackground

import es.melrevex.group.domainlayer.base.FORWARD_REWIND_MILLIS
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.feature.live.LiveDomainLayerBridge
import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.domainlayer.feature.player.PlayerPresentationListener
import es.melrevex.group.domainlayer.utils.toMMSS
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.analytics.FirebaseManager
import es.melrevex.group.presentationlayer.domain.DurationVo
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.boToVoLiveInfo
import es.melrevex.group.presentationlayer.domain.boToVoMediaX
import es.melrevex.group.presentationlayer.domain.boToVoStationItem
import es.melrevex.group.presentationlayer.domain.liveItemToLiveVo
import es.melrevex.group.presentationlayer.domain.liveToMediaX
import es.melrevex.group.presentationlayer.domain.liveVoToItemVo
import es.melrevex.group.presentationlayer.domain.stationToProgram
import es.melrevex.group.presentationlayer.domain.voLiveToProgram
import es.melrevex.group.presentationlayer.domain.voToBoLiveInfo
import es.melrevex.group.presentationlayer.domain.voToBoMediaX
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.domain.ProgressTimeVo
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.more_broadcast.MusicBroadcastManager
import es.melrevex.group.presentationlayer.feature.more_broadcast.ui.MoreBroadcastFragment
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController
import es.melrevex.group.presentationlayer.feature.player.ViewPlayerListener
import es.melrevex.group.presentationlayer.feature.share_menu.ShareMenuVo
import es.melrevex.group.presentationlayer.feature.timer.TimerAlarmManager
import es.melrevex.group.presentationlayer.feature.timer.view.ui.TimerFragment
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.BroadcastLabelListener
import es.melrevex.group.presentationlayer.utils.formatDurationPodcast
import es.melrevex.group.presentationlayer.utils.formatMMSS
import es.melrevex.group.presentationlayer.utils.getDefaultBroadcastItem
import es.melrevex.group.presentationlayer.utils.getDisplayHeight
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.playVideoStream
import es.melrevex.group.presentationlayer.utils.setDefaultImageResource
import es.melrevex.group.presentationlayer.utils.setVisibility

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * Subclasses supply the live and on-demand view setup, sharing and live-error handling. The base
 * class is also a coroutine scope on the main thread, bound to job.
 */
abstract class BaseFullPlayerFragment : BottomSheetDialogFragment(), ViewPlayerListener, KoinComponent, CoroutineScope {

    /**
     * Each lazy lookup runs once, on first access, and keeps its result for the fragment's
     * lifetime, null included. These fields should therefore only be read after onCreateView has
     * returned a view, and they keep pointing at the first view instance found.
     */
    val viewRipple: View? by lazy { view?.findViewById(R.id.player__view__ripple) }
    val seekBar: SeekBar? by lazy { view?.findViewById(R.id.fragment_full_player__seekbar__progress) }
    val pbSongIndicator: ProgressBar? by lazy { view?.findViewById(R.id.player__pb__preparing_song) }
    val imgPlayPause: ImageView? by lazy { view?.findViewById(R.id.player__img__play_pause) }
    val imgHidePlayer: ImageView? by lazy { view?.findViewById(R.id.player__img__hide_player) }
    val imgGroup: ImageView? by lazy { view?.findViewById(R.id.player__img__group) }
    val imgCover: ImageView? by lazy { view?.findViewById(R.id.player__img__cover) }
    val labelPreTitle: TextView? by lazy { view?.findViewById(R.id.player__label__pre_title) }
    val labelSubTitle: TextView? by lazy { view?.findViewById(R.id.player__label__sub_title) }
    val labelTitle: TextView? by lazy { view?.findViewById(R.id.player__label__title) }
    val labelInfo: TextView? by lazy { view?.findViewById(R.id.player__label__info) }
    val labelTitleSong: TextView? by lazy { view?.findViewById(R.id.player__label__title_song) }
    val labelSubTitleSong: TextView? by lazy { view?.findViewById(R.id.player__label__sub_title_song) }
    val labelTimeLeft: TextView? by lazy { view?.findViewById(R.id.player__label__time_init) }
    val labelTimeRight: TextView? by lazy { view?.findViewById(R.id.player__label__time_end) }
    /**
     * videoBtn and btnShowVideoStreaming resolve the same view id, so a listener set through one
     * replaces a listener set through the other.
     */
    val videoBtn: LinearLayout? by lazy { view?.findViewById(R.id.player__btn__streaming_video) }
    val gradientContainer: FrameLayout? by lazy { view?.findViewById(R.id.fragment_full_player__container__gradient) }
    /**
     * The whole play container takes the tap, not only imgPlayPause inside it; the play-state icon
     * is swapped on imgPlayPause by setPlayerStatusViewCustom.
     */
    val btnPlayPause: View? by lazy { view?.findViewById<FrameLayout>(R.id.player__container_play) }
    val btnShowVideoStreaming: LinearLayout? by lazy { view?.findViewById(R.id.player__btn__streaming_video) }
    val btnShare: LinearLayout? by lazy { view?.findViewById(R.id.player__btn__share) }
    /**
     * btnMoreBroadcast and containerMoreBroadcast resolve the same view id; one is used for
     * visibility and the other for the click listener.
     */
    val btnMoreBroadcast: LinearLayout? by lazy { view?.findViewById(R.id.player__btn__more_bradcast) }
    val containerMoreBroadcast: LinearLayout? by lazy { view?.findViewById(R.id.player__btn__more_bradcast) }
    val btnTimer: ConstraintLayout? by lazy { view?.findViewById(R.id.player__btn__temp_container) }
    val timerImg: ImageView? by lazy { view?.findViewById(R.id.player__img__temp) }
    val timerDot: View? by lazy { view?.findViewById(R.id.player__view__temp_dot) }
    val containerBackRadio: LinearLayout? by lazy { view?.findViewById(R.id.player__container__back_radio) }
    val backRadioLabel: TextView? by lazy { view?.findViewById(R.id.player__label__back_radio) }
    val containerMore: LinearLayout? by lazy { view?.findViewById(R.id.player__container__more) }
    val imgRewind: ImageView? by lazy { view?.findViewById(R.id.player__img__rewind) }
    val imgForward: ImageView? by lazy { view?.findViewById(R.id.player__img__forward) }

    /**
     * renderView calls one of these two hooks according to the bridge's audio type, after the
     * layout chosen in onCreateView is in place.
     */
    abstract fun setViewForLive()
    abstract fun setViewForOnDemand()
    /**
     * Called by the share button with the current programVo, which is null until setProgramView or
     * setStationView has stored a program.
     */
    abstract fun shareItem(program: ProgramVo?)

    val playerPresentationListener: PlayerPresentationListener by inject()
    /**
     * Resolved through Koin with the named qualifier, so it must match the definition registered
     * under that name.
     */
    val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))

    /**
     * Both service overrides only forward to the listener's default implementations.
     */
    override fun startService(context: Context) {
        super.startService(context)
    }

    override fun stopService(context: Context) {
        super.stopService(context)
    }

    private val liveMoreDomainBridge: LiveDomainLayerBridge by inject()
    val firebaseManager: FirebaseManager by inject()
    val timerAlarmManager: TimerAlarmManager by inject()
    val currentLiveManager : CurrentLiveManager by inject(named("currentLiveManager"))
    /**
     * Written by setProgramView and setStationView. It is read by the play/pause, more-info and
     * share handlers, whose behaviour branches on its type and URLs.
     */
    var programVo: ProgramVo? = null
    /**
     * Set by setVideoData only for lives whose metadata type is video-streaming; the video button
     * plays it.
     */
    var liveVideo: LiveVo? = null
    /**
     * Mirrors the last state passed to setPlayerStatusView, and the play/pause handler branches on
     * it. It starts as paused, so a tap before any callback takes the paused branch.
     */
    var status =  PlayerViewStateEnum.PLAYER_VIEW_STATE_PAUSED
    /**
     * Progress value remembered between progress updates by shouldRestartSeekbar, to detect the
     * seekbar moving backwards.
     */
    private var previousSeekbarProgress: Int = 0
    /**
     * Read once at construction. playerBridge is declared above this line, so its injection
     * delegate already exists when this initializer calls it; moving this line above that
     * declaration would break construction.
     */
    var delaySound: Long? = playerBridge.delay
    /**
     * Source of the first media item passed to VideoPlayActivity for on-demand video. When it is
     * null, the extra is null.
     */
    var mediaInfoVo: MediaInfoVo? = null

    /**
     * Fragment is a LifecycleOwner, so the safe cast always succeeds here; the controller receives
     * this fragment both as listener and as lifecycle owner.
     */
    override var playerViewController: PlayerViewController = PlayerViewController(this, this as? LifecycleOwner)
    val job = Job()
    /**
     * Coroutines launched in this scope run on the main dispatcher and are cancelled together when
     * onDestroy cancels job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Read from the bridge on every access rather than cached, so each use sees the current audio
     * type.
     */
    private val typeRinging: AudioType
        get() = playerBridge.audioRingingType

    /**
     * Picks the cover placeholder. For Streaming, the broadcast id stored in preferences selects a
     * branded drawable, and an unknown or missing id selects the generic one. Every other audio
     * type, VideoStreaming included, gets the news placeholder.
     */
    fun getPlaceHolder() : Int {
        val preferences = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        val broadcastId = preferences?.getString("Broadcast", "")

        return when (typeRinging) {
            AudioType.Streaming -> {
                when (broadcastId) {
                    "Cadena 100" -> R.drawable.ic_place_holder_player_cad100
                    "MegaStar" -> R.drawable.ic_place_holder_player_megastar
                    "RockFM" -> R.drawable.ic_place_holder_player_rockfm
                    else -> R.drawable.ic_place_holder_player
                }
            }
            else -> {
                R.drawable.ic_place_holder_news
            }
        }
    }
    /**
     * Audio and Podcast inflate the podcast layout; every other type, null included, inflates the
     * standard full-player layout. Subclasses must cope with whichever layout matches the type
     * current at inflation time.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return  when(typeRinging) {
            AudioType.Streaming -> inflater.inflate(R.layout.fragment_full_player, container, false)
            AudioType.VideoStreaming -> inflater.inflate(R.layout.fragment_full_player, container, false)
            AudioType.Audio -> inflater.inflate(R.layout.fragment_full_player_podcasts, container, false)
            AudioType.Podcast -> inflater.inflate(R.layout.fragment_full_player_podcasts, container, false)
            else -> inflater.inflate(R.layout.fragment_full_player, container, false)
        }
    }

    /**
     * For each of the three broadcast ids matched here, it recolours the background and play
     * button, recolours the status bar, then requests live info for that broadcast's stream. Any
     * other value, null included, changes nothing.
     */
    private fun changeBackgroundBroadcast(context: Context?, broadcast: String?) {
        when(broadcast) {
            "RockFM" -> {
                refreshFragment(context,R.drawable.bg_vertical_gradient_rockfm,  R.drawable.bg_round_rockfm)
                refreshStatusBar(context,R.color.rockfm_primary_color)
                requestLiveInfo("https://station-a.stream.example/playlist.m3u8")
            }
            "Cadena 100" -> {
                refreshFragment(context,R.drawable.bg_vertical_gradient_cadena100, R.drawable.bg_round_cad100)
                refreshStatusBar(context,R.color.cad100_primary_color)
                requestLiveInfo("https://station-b.stream.example/playlist.m3u8")
            }
            "MegaStar" -> {
                refreshFragment(context,R.drawable.bg_vertical_gradient_megastar, R.drawable.bg_round_megastar)
                refreshStatusBar(context,R.color.megastar_primary_color)
                requestLiveInfo("https://station-c.stream.example/playlist.m3u8")
            }
        }
    }

    /**
     * Looks this fragment up by TAG in the host activity's support fragment manager, and detaches
     * and re-attaches it in one transaction. The new backgrounds are applied only inside that
     * lookup, so nothing changes when the context is not an AppCompatActivity or no fragment
     * carries the tag.
     */
    private fun refreshFragment(context: Context?, background : Int, roundBtn: Int) {
        val activity = context as? AppCompatActivity
        val fragmentManager = activity?.supportFragmentManager

        fragmentManager?.apply {
            // Buscar el fragmento actual dentro del FragmentManager
            val fragment = findFragmentByTag(TAG) // TAG debe ser el tag del fragmento actual
            fragment?.let {
                // Iniciar una nueva transacción
                val fragmentTransaction: FragmentTransaction = beginTransaction()

                // Separar y volver a adjuntar el fragmento
                fragmentTransaction.detach(it)
                fullPlayerFragmentBackground?.background = resources.getDrawable(background)
                btnPlayPause?.background = resources.getDrawable(roundBtn)
                fragmentTransaction.attach(it)

                // Confirmar la transacción
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * Same detach and attach pattern as refreshFragment, but looks up the tag passed below. The
     * window colour is set only when that lookup finds a fragment.
     */
    private fun refreshStatusBar(context: Context?, bg : Int) {
        val activity = context as? AppCompatActivity
        val fragmentManager = activity?.supportFragmentManager

        fragmentManager?.apply {
            val fragment = findFragmentByTag("")
            fragment?.let {
                // Iniciar una nueva transacción
                val fragmentTransaction: FragmentTransaction = beginTransaction()

                // Separar y volver a adjuntar el fragmento
                fragmentTransaction.detach(it)
                (context as AppCompatActivity?)!!.window.apply {
                    // The platform applies statusBarColor only when translucent status is cleared
                    // and the window draws system bar backgrounds, so both flags are set before
                    // the colour.
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = resources.getColor(bg)
                }
                fragmentTransaction.attach(it)

                // Confirmar la transacción
                fragmentTransaction.commit()
            }
        }
    }


    /**
     * The placeholder is set before any program data arrives so the cover is never blank.
     * Broadcast theming and its live-info request start here, once per view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imgCover?.setDefaultImageResource(getPlaceHolder(), context)
        // A selected TextView is what lets marquee ellipsizing scroll, if the layout uses it.
        labelSubTitle?.isSelected = true
        val preferences = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        changeBackgroundBroadcast(
            context,
            MusicBroadcastManager.getMusicBroadcast(
                playerBridge.audioRingingType, preferences))
        // Observing with viewLifecycleOwner stops timer updates when the view is destroyed, so the
        // callback never touches a dead view.
        timerAlarmManager.getTimerStatus().observe(viewLifecycleOwner) { setTimerButtonStatus(it) }
        // Runs after theming so the seekbar matches the audio type current when the view is
        // created. renderView runs it again when the type changes.
        setThumbSeekBar()
    }

    /**
     * Shows a rounded highlight and the dot while the timer is active; otherwise the background is
     * transparent and the dot is hidden.
     */
    private fun setTimerButtonStatus(isActive: Boolean) {
        timerImg?.background = ResourcesCompat.getDrawable(
            resources,
            if (isActive) R.drawable.bg_rectangle_round_white_33 else android.R.color.transparent,
            null
        )
        timerDot?.setVisibility(isActive)
    }

    /**
     * The sheet is configured only once the dialog is shown, because the design_bottom_sheet view
     * exists only after showing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Setting the sheet to MATCH_PARENT, expanding it and using the display height as
                // peek height makes it open full screen with no half-expanded stop.
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = getDisplayHeight(this)
                // Zero dim means the content behind the sheet is not darkened.
                dialogInterface.window?.setDimAmount(0f)

                context?.let { ctx: Context ->
                    val preferences = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
                    val broadcast = MusicBroadcastManager.getMusicBroadcast(
                        playerBridge.audioRingingType, preferences)
                    // Status bar colour follows the broadcast from MusicBroadcastManager, with a
                    // player default for any other value. onDismiss resets it.
                    when(broadcast) {
                        "RockFM" -> {
                            activity?.window?.setStatusBarColor(ContextCompat.getColor(ctx, R.color.rockfm_primary_color))
                        }
                        "Cadena 100" -> {
                            activity?.window?.setStatusBarColor(ContextCompat.getColor(ctx, R.color.cad100_primary_color))
                        }
                        "MegaStar" -> {
                            activity?.window?.setStatusBarColor(ContextCompat.getColor(ctx, R.color.megastar_primary_color))
                        } else -> {
                            activity?.window?.setStatusBarColor(ContextCompat.getColor(ctx, R.color.bg_status_bar_player_full))
                        }
                    }
                }
            }
        }
        return bottomSheetDialog
    }


    /**
     * Layout params are read, changed and assigned back; assigning them back is what makes the
     * view request a new layout.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Restores a transparent status bar when the player closes, undoing the colour set in
     * onCreateDialog and refreshStatusBar. Nothing is restored if the context is already gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        context?.let { ctx: Context ->
            activity?.window?.setStatusBarColor(ContextCompat.getColor(ctx, android.R.color.transparent))
        }
    }
    /**
     * Root container whose background refreshFragment replaces; it is lazy like the view fields
     * above.
     */
    val fullPlayerFragmentBackground by lazy { view?.findViewById<FrameLayout>(R.id.fragment_full_player_layout) }
    /**
     * initView runs on every resume, so the listeners and the ripple animation are set up again
     * each time. setOnClickListener replaces rather than adds, so handlers do not pile up.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    open fun initView() {
        (viewRipple as? RippleBackground)?.startRippleAnimation()
        // This empty listener is later replaced by videoBtn's listener, because both fields
        // resolve the same view.
        btnShowVideoStreaming?.setOnClickListener { }
        // Only Audio and Podcast set a pre-title here; live types leave whatever the layout or
        // subclass placed there.
        when (typeRinging) {
            AudioType.Streaming, AudioType.VideoStreaming -> {
            }
            AudioType.Audio -> {
                labelPreTitle?.text = context?.getString(R.string.player_audios)
            }
            AudioType.Podcast -> {
                labelPreTitle?.text = context?.getString(R.string.player_podcasts)
            }
            else -> {
            }
        }
        imgCover?.setDefaultImageResource(getPlaceHolder(), context)

        containerBackRadio?.setOnClickListener {
            backRadio()
        }

        // Each tap moves by FORWARD_REWIND_MILLIS and then pushes the bridge's new position
        // through updatePositionTrack, so the seekbar and labels update without waiting for the
        // next progress callback.
        imgRewind?.setOnClickListener {
            playerBridge.rewind(FORWARD_REWIND_MILLIS)
            updatePositionTrack()
        }
        imgForward?.setOnClickListener {
            playerBridge.forward(FORWARD_REWIND_MILLIS)
            updatePositionTrack()
        }

        // The timer sheet is shown with childFragmentManager, so it is tied to this player's
        // lifecycle.
        btnTimer?.setOnClickListener {
            TimerFragment.newInstance().show(childFragmentManager, "TimerFragment")

        }

        if(listOf("cadena100Google", "megastarGoogle", "rockfmGoogle", "cadena100Huawei").contains("tiempojuegoGoogle")){
            containerMoreBroadcast?.visibility = View.VISIBLE
            btnMoreBroadcast?.setOnClickListener {
                MoreBroadcastFragment.newInstance().show(childFragmentManager, "MoreBroadcastFragment")
            }
        }

        // Allowing state loss lets the sheet close even after the activity has saved its state.
        imgHidePlayer?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The action depends on the stored status and on programVo's type. Loading and playing
        // toggle through the bridge; paused, stopped and error either resume, open a video
        // activity or start a live stream.
        btnPlayPause?.setOnClickListener {
            val preferences = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
            var broadcast = preferences?.getString("Broadcast", "")
            when(status) {

                PlayerViewStateEnum.PLAYER_VIEW_STATE_LOADING ->
                    playerBridge.playPause()

                // Paused, stopped and error share one path chosen by program type; a null
                // programVo falls to the live-stream branch.
                PlayerViewStateEnum.PLAYER_VIEW_STATE_PAUSED,
                PlayerViewStateEnum.PLAYER_VIEW_STATE_STOPPED,
                PlayerViewStateEnum.PLAYER_VIEW_STATE_ERROR -> {
                    when(programVo?.type) {
                        "video-streaming" -> {
                            containerBackRadio?.setVisibility(View.INVISIBLE)
                            val mediaData = playerBridge.currentMedia
                            if (mediaData != null) {
                                val bundle = bundleOf("media" to boToVoMediaX(mediaData))
                                val intent = Intent(this.context, VideoPlayActivity::class.java)
                                intent.putExtras(bundle)
                                context?.startActivity(intent)
                            }
                        }
                        "podcast", "podcasts", "audio" -> {
                            playerBridge.playPause()
                        }
                        "video", "videos" -> {
                            containerBackRadio?.setVisibility(View.INVISIBLE)
                            val bundle = bundleOf(
                                "media" to mediaInfoVo?.media?.firstOrNull(),
                                "media_position" to playerBridge.currentPosition,
                            )
                            val intent = Intent(this.context, VideoPlayActivity::class.java)
                            intent.putExtras(bundle)
                            context?.startActivity(intent)
                        }
                        else -> {
                            if (broadcast != null) {
                                when(broadcast) {
                                    "RockFM" -> {
                                        playerBridge.playAudio(true,
                                            "https://station-a.stream.example/playlist.m3u8",
                                            AudioType.Streaming,
                                            null,
                                            context as MainActivity)
                                    }
                                    "Cadena 100" -> {
                                        playerBridge.playAudio(true,
                                            "https://station-b.stream.example/playlist.m3u8",
                                            AudioType.Streaming,
                                            null,
                                            context as MainActivity)
                                    }
                                    "MegaStar" -> {
                                        playerBridge.playAudio(true,
                                            "https://station-c.stream.example/playlist.m3u8",
                                            AudioType.Streaming,
                                            null,
                                            context as MainActivity)
                                    }
                                    else -> {
                                        playerBridge.playAudio(true,
                                            currentLiveManager.selectedStreamingUrl,
                                            AudioType.Streaming,
                                            null,
                                            context as MainActivity)
                                    }
                                }
                            }else{
                                playerBridge.playAudio(true, currentLiveManager.selectedStreamingUrl,
                                    AudioType.Streaming,
                                    null,
                                    context as MainActivity)

                            }
                        }
                    }

                }
                PlayerViewStateEnum.PLAYER_VIEW_STATE_PLAYING ->
                    playerBridge.playPause()
                // The flag clearing the error message is raised before replaying. Video types
                // reopen VideoPlayActivity, with from_on_demand set only for on-demand video;
                // every other type toggles playback.
                PlayerViewStateEnum.PLAYER_VIEW_STATE_NEED_TO_CLEAR_AND_PLAY -> {
                    playerPresentationListener.setErrorMessageShouldBeCleared(true)
                    when(programVo?.type) {
                        "video-streaming" -> {
                            val bundle = bundleOf("media" to boToVoMediaX(playerBridge.currentMedia))
                            val intent = Intent(this.context, VideoPlayActivity::class.java)
                            intent.putExtras(bundle)
                            context?.startActivity(intent)
                        }
                        "videos", "video" -> {
                            val bundle = bundleOf(
                                "from_on_demand" to true,
                                "media" to mediaInfoVo?.media?.firstOrNull(),
                                "media_position" to playerBridge.currentPosition,
                            )
                            val intent = Intent(this.context, VideoPlayActivity::class.java)
                            intent.putExtras(bundle)
                            context?.startActivity(intent)
                        }
                        else -> playerBridge.playPause()
                    }
                }
                else -> {
                }
            }
        }
        // Opens the detail sheet with programVo's content API URL, which is null when no program
        // has been set.
        containerMore?.setOnClickListener {
            val contentApiUrl = programVo?.contentApiUrl
            Log.d("PlayerFragment", "URL: $contentApiUrl")
            val bundleUrl = bundleOf("url_detail" to contentApiUrl)
            FullPlayerMoreInfoFragment.newInstance(bundleUrl).show(childFragmentManager, "FullPlayerInfoFragment")
        }
        btnShare?.setOnClickListener {
            shareItem(programVo)
        }
        // This listener replaces the one set on btnShowVideoStreaming, and it does nothing until
        // setVideoData has stored a video live.
        videoBtn?.setOnClickListener {
            liveVideo?.let { video -> context?.let { context -> playVideoStream(context, video) }}
        }
    }

    /**
     * Stops the current playback, clears controller data, asks MainActivity for fresh data and
     * dismisses the player. It then resumes the stored live stream (video or audio by metadata
     * type) and reopens the bottom dialog, in that order.
     */
    fun backRadio() {
        playerBridge.stop(null)
        playerViewController.clearData()
        (activity as? MainActivity)?.requestData()
        dismissAllowingStateLoss()
        val selectedStreamingLive = currentLiveManager.selectedStreamingLive
        // With no stored streaming live, nothing is replayed, but the bottom dialog is still
        // shown.
        if (selectedStreamingLive != null){
            if (currentLiveManager.selectedStreamingLive?.metadata?.type == "video-streaming"){
                context?.let { playVideoStream(it, boToVoLiveInfo(selectedStreamingLive)) }
            }else{
                playAudio()
            }
        }
        (activity as? MainActivity)?.showBottomDialog()
    }

    /**
     * Live types get no thumb and no seek listener, so the user cannot seek them. Other types get
     * a thumb and a listener that seeks when a drag ends.
     */
    protected fun setThumbSeekBar() {
        when (playerBridge.audioRingingType) {
            AudioType.Streaming, AudioType.VideoStreaming -> {
                seekBar?.thumb = null
            } else -> {
                seekBar?.thumb = ResourcesCompat.getDrawable(resources, R.drawable.ic_seekbar_thumb, null)
                seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onStartTrackingTouch(seekBar: SeekBar?) { Log.d("PlayerFragment", "onStartTracking") }

                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) { }

                    // Seeking happens once, when the drag ends, to the seekbar's progress as
                    // milliseconds, rather than on every progress change.
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        Log.d("PlayerFragment", "onStopTracking: ${seekBar?.progress}")
                        seekBar?.let { playerBridge.seekTo(it.progress.toLong()) }
                    }
                })
            }
        }
    }

    /**
     * The station view is used only when the station's first streaming URL is both the selected
     * URL and the bridge's current URL, that URL is not the fallback stream, and the audio type is
     * not on-demand. For example, a station whose first URL is playing as Streaming shows the
     * station view; the same URL under Podcast falls to setProgramView.
     */
    override fun setProgram(live: LiveVo?) {
        val program = live?.voLiveToProgram()
        if (currentLiveManager.selectedStation?.streamings?.firstOrNull()?.urlAndroid == currentLiveManager.selectedStreamingUrl
            && !isProgramPlaying()) {
            // The station view is only shown for live streams other than the fallback stream
            if (currentLiveManager.selectedStation?.streamings?.firstOrNull()?.urlAndroid != "https://fallback.stream.example/live/net2.mp3.m3u"
                && !listOf(AudioType.Audio, AudioType.OnDemand, AudioType.Video, AudioType.Podcast).contains(playerBridge.audioRingingType)) {
                setStationView()
                return
            }
        }
        setProgramView(program)
    }

    /**
     * Returns true when the bridge's current URL differs from the selected station's first
     * streaming URL, including when no station is selected.
     */
    private fun isProgramPlaying() : Boolean {
        return currentLiveManager.selectedStation?.streamings?.firstOrNull()?.urlAndroid != playerBridge.currentUrl
    }

    /**
     * Fills the labels from the selected station, clears both time labels and stores a program
     * built from the station, so sharing and more-info act on the station. No station means no
     * change.
     */
    private fun setStationView() {
        val station = currentLiveManager.selectedStation
        station?.let {
            (this as? BroadcastLabelListener)?.onNewBroadcastSelected("${station.name}")
            labelSubTitle?.visibility = View.VISIBLE
            labelTitle?.text = station.name
            labelSubTitle?.text = getString(R.string.station_text, station.name)
            labelTimeLeft?.text = ""
            labelTimeRight?.text = ""
            imgGroup?.setImageResource(R.drawable.ic_place_holder_news)
            programVo = stationToProgram(boToVoStationItem(it))
        }
    }

    /**
     * A non-null program replaces programVo and fills title, subtitle, hours, times and image.
     * Fields that are empty or zero leave the earlier label text, except the subtitle and the
     * default title. A null program resets the labels and image to defaults without touching
     * programVo.
     */
    private fun setProgramView(program: ProgramVo?) {
        if (program != null) {
            programVo = program
            updateBroadcastLabelIfDefaultBroadcastIsSelected()
            if (!program.title.isNullOrEmpty()) {
                labelTitle?.text =
                    if (program.title == "Directo 1" || program.title == "Directo 2"){
                        getString(R.string.player_live_label_replace)
                    }else {
                        program.title
                    }
            }else{
                labelTitle?.text = resources.getString(R.string.player_default_subtitle)
            }
            // On live, the subtitle is always visible. The description wins over the host, but a
            // host equal to one of the two live titles forces the live label. Only when both are
            // empty is the default text used.
            if (MediaUtils.Presset.isPlayerOnLive(playerBridge.audioRingingType)) {
                labelSubTitle?.visibility = View.VISIBLE
                if (!program.description.isNullOrEmpty() || !program.host.isNullOrEmpty()) {
                    labelSubTitle?.text =
                        if (program.host == "Directo 1" || program.host == "Directo 2") {
                            getString(R.string.player_live_label_replace)
                        } else {
                            program.description ?: program.host
                        }

                } else {
                    labelSubTitle?.text = resources.getString(R.string.player_default_title)
                }
            } else{
                // Off live, only the host is shown, and the subtitle is hidden when the host is
                // empty.
                if (!program.host.isNullOrEmpty()) {
                    labelSubTitle?.text = program.host
                    labelSubTitle?.visibility = View.VISIBLE
                } else {
                    labelSubTitle?.visibility = View.GONE
                }
            }
            if (!program.hours.isNullOrEmpty()) labelInfo?.text = program.hours
            // Live times go through formatMMSS and on-demand times through toMMSS. A null or zero
            // time leaves the label as it was.
            if (MediaUtils.Presset.isPlayerOnLive(playerBridge.audioRingingType)) {
                if ((program.startTime ?: 0) > 0) labelTimeLeft?.text = formatMMSS(program.startTime ?: 0)
                if ((program.endTime ?: 0) > 0) labelTimeRight?.text = formatMMSS(program.endTime ?: 0)
            } else {
                if ((program.startTime ?: 0) > 0) labelTimeLeft?.text = (program.startTime ?: 0).toMMSS()
                if ((program.endTime ?: 0) > 0) labelTimeRight?.text = (program.endTime ?: 0).toMMSS()
            }
            // extendedImage wins over image. When both are null, an empty URL is passed, and Glide
            // shows the logo placeholder.
            val imageUrl = program.extendedImage ?: program.image ?: ""
            imgGroup?.loadWithGlide(imageUrl, R.drawable.ic_logo)
        } else {
            labelSubTitle?.text = resources.getString(R.string.player_default_subtitle)
            labelTitle?.text = resources.getString(R.string.player_default_title)
            labelInfo?.text = ""
            imgGroup?.setDefaultImageResource(R.drawable.ic_logo, context)
        }
    }

    /**
     * Relabels the broadcast only when the selected station is the default broadcast; two null ids
     * also count as equal.
     */
    private fun updateBroadcastLabelIfDefaultBroadcastIsSelected() {
        val stationId = currentLiveManager.selectedStation?.id
        val defaultBroadcastId = context?.getDefaultBroadcastItem()?.id
        if (stationId == defaultBroadcastId) {
            (this as? BroadcastLabelListener)?.onNewBroadcastSelected("${context?.getDefaultBroadcastItem()?.name}")
        }
    }

    /**
     * Stores the state for the play/pause handler and hides the spinner before picking the icon
     * pair for the stored broadcast id. An unknown or missing id uses the generic pair.
     */
    override fun setPlayerStatusView(playerState: PlayerViewStateEnum) {
        status = playerState
        pbSongIndicator?.visibility = View.GONE
        val preferences = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        val broadcastId = preferences?.getString("Broadcast", "")

        when(broadcastId) {
            "RockFM" -> {
                setPlayerStatusViewCustom(
                    playerState,
                    R.drawable.ic_play_rockfm,
                    R.drawable.ic_pause_rockfm
                )
            }
            "Cadena 100" -> {
                setPlayerStatusViewCustom(
                    playerState,
                    R.drawable.ic_play_cad100,
                    R.drawable.ic_pause_cad100
                )
            }
            "MegaStar" -> {
                setPlayerStatusViewCustom(
                    playerState,
                    R.drawable.ic_play_megastar,
                    R.drawable.ic_pause_megastar
                )
            }
            else -> {
                setPlayerStatusViewCustom(
                    playerState,
                    R.drawable.ic_play,
                    R.drawable.ic_pause
                )
            }
        }

    }

    /**
     * Loading swaps the button for the spinner. Error shows the button but keeps its last icon.
     * Playing shows the pause icon, and every other state shows the play icon.
     */
    private fun setPlayerStatusViewCustom(playerState: PlayerViewStateEnum, playColor : Int, pauseColor : Int) {
        when (playerState) {
            PlayerViewStateEnum.PLAYER_VIEW_STATE_LOADING -> {
                imgPlayPause?.visibility = View.GONE
                pbSongIndicator?.visibility = View.VISIBLE
            }

            PlayerViewStateEnum.PLAYER_VIEW_STATE_ERROR -> {
                imgPlayPause?.visibility = View.VISIBLE
                pbSongIndicator?.visibility = View.GONE
            }

            PlayerViewStateEnum.PLAYER_VIEW_STATE_PLAYING -> {
                imgPlayPause?.visibility = View.VISIBLE
                imgPlayPause?.setImageResource(pauseColor)
            }

            else -> {
                imgPlayPause?.visibility = View.VISIBLE
                imgPlayPause?.setImageResource(playColor)
            }
        }
    }

    /**
     * Only a non-null live whose metadata type is video-streaming shows the video button and is
     * kept for it. Otherwise the button is hidden, and the last stored liveVideo stays.
     */
    override fun setVideoData(liveVo: LiveVo?) {
        if (liveVo != null && liveVo.metadata?.type == "video-streaming"){
            liveVideo = liveVo
            videoBtn?.setVisibility(true)
        }else{
            videoBtn?.setVisibility(false)
        }
    }

    /**
     * Routes the bridge's current duration and position through the normal progress path, so
     * manual seeks refresh the view at once.
     */
    private fun updatePositionTrack() {
        didUpdateProgressToTime(ProgressTimeVo(playerBridge.duration, playerBridge.currentPosition))
    }

    /**
     * Nothing changes unless the total time is positive and the position is known. With a total of
     * 180000 and a position of 60000, max becomes 180000, progress 60000, and on-demand types also
     * show the elapsed time.
     */
    override fun didUpdateProgressToTime(progressTime: ProgressTimeVo) {
        val duration = progressTime.totalTime ?: 0
        val currentPosition = progressTime.time
        if (duration > 0 && currentPosition != null) {
            seekBar?.max = duration.toInt()
            seekBar?.progress = currentPosition.toInt()
            if (playerBridge.audioRingingType.isOnDemand) {
                labelTimeLeft?.text = currentPosition.formatDurationPodcast()
            }
            shouldRestartSeekbar(currentPosition.toInt())
        }
    }

    /**
     * After progress is set, it compares the stored value with the seekbar's progress. If the
     * stored value is larger, the position went back: restartPlayerDuration is called and the
     * stored value drops to 0. Otherwise the new position is stored. Example: stored 5000, new
     * 3000 gives a restart and 0; a following 4000 gives 4000. With no seekbar, nothing happens.
     */
    private fun shouldRestartSeekbar(position: Int) {
        var progressToRestart = 0
        seekBar?.progress?.let {
            if (previousSeekbarProgress > it) {
                playerBridge.restartPlayerDuration()
            } else {
                progressToRestart = position
            }
            previousSeekbarProgress = progressToRestart
        }
    }

    /**
     * A positive total sets the seekbar's maximum. A null or zero total resets progress to 0 and
     * leaves the maximum as it was.
     */
    override fun setDuration(duration: DurationVo) {
        val totalTime = duration.totalTime
        if (totalTime != null && totalTime > 0) {
            seekBar?.max = totalTime.toInt()
        } else{
            seekBar?.progress = 0
        }
    }

    /**
     * Cancelling job ends every coroutine launched in this fragment's scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * Starts live audio from the broadcast id in preferences. A known id plays that broadcast's
     * stream with a null delay; any other id, or none, plays CurrentLiveManager's selected URL
     * with the bridge's delay. Each call requires the context to be a MainActivity.
     */
    fun playAudio() {
        val preferences = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        val broadcastId = preferences?.getString("Broadcast", "")
        if (broadcastId != null) {
            when(broadcastId) {
                "RockFM" -> {
                    playerBridge.playAudio(true,
                        "https://station-a.stream.example/playlist.m3u8",
                        AudioType.Streaming,
                        null,
                        context as MainActivity)
                }
                "Cadena 100" -> {
                    playerBridge.playAudio(true,
                        "https://station-b.stream.example/playlist.m3u8",
                        AudioType.Streaming,
                        null,
                        context as MainActivity)
                }
                "MegaStar" -> {
                    playerBridge.playAudio(true,
                        "https://station-c.stream.example/playlist.m3u8",
                        AudioType.Streaming,
                        null,
                        context as MainActivity)
                }
                else -> {
                    playerBridge.playAudio(true, currentLiveManager.selectedStreamingUrl,
                        AudioType.Streaming,
                        playerBridge.delay,
                        context as MainActivity)
                }
            }
        }else{
            playerBridge.playAudio(true, currentLiveManager.selectedStreamingUrl,
                AudioType.Streaming,
                playerBridge.delay,
                context as MainActivity)
        }
    }

    /**
     * Plays the first media URL of a live. Nothing happens for null or empty medias; a null URL
     * reports an unknown error, and a context that is not a MainActivity reports an error message.
     */
    fun playAudio(live: LiveVo) {
        live.medias?.let {
            if(it.isNotEmpty()){
                val audioUrl = it[0].url
                audioUrl?.let { audioUrl ->
                    val audioType = when (live.metadata?.type) {
                        "audio-streaming" -> AudioType.Streaming
                        "station-streaming" -> AudioType.Streaming
                        "audio" -> AudioType.Audio
                        "audios" -> AudioType.Audio
                        else -> {
                            AudioType.Audio
                        }
                    }
                    (context as? MainActivity)?.let {
                        playerBridge.playAudio(true, audioUrl, audioType, 0, it)
                        // A streaming start records the content API URL, the stream URL (the
                        // fallback stream when there is no media URL) and the live itself in
                        // CurrentLiveManager, then asks MainActivity for data, which reads these
                        // fields.
                        if (audioType == AudioType.Streaming) {
                            currentLiveManager.selectedContentApiUrl = "https://api.broadcaster.example/api/es/appbeta/streaming/${live.metadata?.id}"
                            currentLiveManager.selectedStreamingUrl = live.medias?.firstOrNull()?.url ?: "https://fallback.stream.example/live/net2.mp3.m3u"
                            currentLiveManager.selectedStreamingLive = voToBoLiveInfo(live)
                            it.requestData()
                        } else {
                            // For on-demand audio, the pending media-info request is cancelled
                            // before the live's own media info is shown, so a late response cannot
                            // overwrite it; the view is then re-rendered for the new type.
                            it.cancelRequestMediaInfo()
                            playerBridge.showMediaInfo(liveToMediaX(live).voToBoMediaX())
                            renderView()
                        }
                    } ?: run { handleErrorLive(FailureBo.ErrorMessage("Context is Null")) }
                } ?: run { handleErrorLive(FailureBo.Unknow) }
            }
        }
    }

    /**
     * Chooses the subclass layout hook from the bridge's current audio type, then reapplies the
     * seekbar thumb and listener, which depend on the same type.
     */
    fun renderView(){
        when(playerBridge.audioRingingType) {
            AudioType.Streaming, AudioType.VideoStreaming -> {
                setViewForLive()
            }
            else -> {
                setViewForOnDemand()
            }
        }
        setThumbSeekBar()
    }

    /**
     * A null item is ignored. Controller data is cleared first, so old program data is not shown
     * while the new stream loads.
     */
    fun clickLiveProgram(live: LiveItemVo?) {
        live?.let {
            playerViewController.clearData()
            // URLs ending in m3u or m3u8 are treated as direct streams and played at once; any
            // other URL goes through a live-info request.
            if (it.urlStreaming?.endsWith("m3u") == true || it.urlStreaming?.endsWith("m3u8") == true) {
                currentLiveManager.selectedStreamingUrl = live.urlStreaming ?: ""
                // Station streams keep the manager's current content API URL and leave the stored
                // live untouched; other streams store their own API URL and the converted live.
                if (live.type != "station-streaming"){
                    currentLiveManager.selectedContentApiUrl = live.contentApiUrl ?: ""
                    currentLiveManager.selectedStreamingLive = voToBoLiveInfo(liveItemToLiveVo(listOf(live)).first())
                }else{
                    currentLiveManager.selectedContentApiUrl = currentLiveManager.currentContentApiUrl
                }
                // Types not listed here start nothing, but data is still requested and the view
                // re-rendered; the cast requires a MainActivity.
                when (live.type) {
                    "station-streaming", "s", "audio-streaming" -> playAudio()
                    "v", "video-streaming" -> context?.let { context -> playVideoStream(context, liveVoToItemVo(live)) }
                }
                (context as MainActivity).requestData()
                renderView()
            } else {
                // The API URL is the content API URL if it contains streaming, otherwise the
                // stream URL if it does, otherwise an empty string, which is still requested.
                val apiUrl: String =
                    if (!live.contentApiUrl.isNullOrEmpty() && live.contentApiUrl!!.contains("streaming")){
                        live.contentApiUrl ?: ""
                    }else{
                        if (!live.urlStreaming.isNullOrEmpty() && live.urlStreaming.contains("streaming")){
                            live.urlStreaming ?: ""
                        }else{
                            ""
                        }
                    }
                requestLiveInfo(apiUrl)
            }
        }
    }

    /**
     * The response is split with either: failures go to the subclass's handleErrorLive, and
     * successes go to handleCorrectLive.
     */
    private fun requestLiveInfo(apiUrl: String) {
        liveMoreDomainBridge.requestLiveInfo(apiUrl, context as MainActivity) { live -> live.either(::handleErrorLive, ::handleCorrectLive) }
    }

    /**
     * Only lives with metadata and at least one media are played, by type: audio-streaming as
     * audio, video-streaming as video; other types play nothing. The view is re-rendered in every
     * case.
     */
    internal fun handleCorrectLive(live: LiveBo) {
        val liveIfo = boToVoLiveInfo(live)
        liveIfo.metadata?.let { metadata ->
            if (liveIfo.medias?.isNotEmpty() == true) {
                if (metadata.type == "audio-streaming") playAudio(liveIfo)
                else if (metadata.type == "video-streaming") playVideoLive(liveIfo)
            }
        }
        renderView()
    }

    /**
     * Reached from handleCorrectLive only with video-streaming, where it updates
     * CurrentLiveManager and requests data. The other branch shows the live's media info instead.
     * Both branches end by starting the video stream when a context exists.
     */
    private fun playVideoLive(live: LiveVo) {
        if (live.metadata?.type == "video-streaming"){
            currentLiveManager.selectedContentApiUrl = "https://api.broadcaster.example/api/es/appbeta/streaming/${live.metadata?.id}"
            currentLiveManager.selectedStreamingUrl = live.medias?.firstOrNull()?.url ?: "https://fallback.stream.example/live/net2.mp3.m3u"
            currentLiveManager.selectedStreamingLive = voToBoLiveInfo(live)
            (context as? MainActivity)?.requestData()
        }else{
            playerBridge.showMediaInfo(liveToMediaX(live).voToBoMediaX())
            renderView()
        }
        context?.let { playVideoStream(it, live) }
    }

    /**
     * The player is dismissed before navigating. A null program passes an empty URL to
     * navigateToProgram.
     */
    fun clickNextProgram(program: ItemVo?) {
        dismissAllowingStateLoss()
        (this.context as? MainActivity)?.navigateToProgram(program?.contentApiUrl ?: "")
    }

    /**
     * Dismisses the player first, then navigates to the share item's file URL, or to an empty URL
     * when it is null.
     */
    fun clickNextProgram(program: ShareMenuVo) {
        dismissAllowingStateLoss()
        (this.context as? MainActivity)?.navigateToProgram(program.urlFile ?: "")
    }

    /**
     * Receives failures from the live-info request and from playAudio(live).
     */
    abstract fun handleErrorLive(error: FailureBo)

    /**
     * TAG is the tag refreshFragment looks this fragment up by, so it must match the tag the
     * fragment is shown with.
     */
    companion object {
        const val TAG = "PlayerFragment"
    }
}
