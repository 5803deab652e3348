/*
 * A compact player bar that shows what the shared player is doing and lets the user control it.
 * Incoming callbacks such as setProgram, setMediaData, setPlayerStatusView,
 * didUpdateProgressToTime and setDuration update the labels, artwork, theme, play/pause icon and
 * seek bar. Taps on the play/pause, back-to-radio and delay controls call back into the injected
 * PlayerDomainBridge, open VideoPlayActivity or show the delay dialog. The view keeps the current
 * program, the last reported status and the chosen delay, and the bridge's currentMedia and
 * currentUrl are rewritten whenever a program or station is displayed. Analytics events are sent
 * only when the status or program title changes.
 */
package es.melrevex.group.presentationlayer.feature.player

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner

import com.skyfishjy.library.RippleBackground

import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.domainlayer.feature.player.PlayerPresentationListener
import es.melrevex.group.player.utils.isGeoblockedContent
import es.melrevex.group.player.utils.isTrue
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.analytics.ComscoreManager
import es.melrevex.group.presentationlayer.analytics.FirebaseManager
import es.melrevex.group.presentationlayer.domain.DurationVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.boToVoLiveInfo
import es.melrevex.group.presentationlayer.domain.boToVoMediaX
import es.melrevex.group.presentationlayer.domain.boToVoStationItem
import es.melrevex.group.presentationlayer.domain.mediaXVoToBo
import es.melrevex.group.presentationlayer.domain.programToMediaX
import es.melrevex.group.presentationlayer.domain.stationToProgram
import es.melrevex.group.presentationlayer.domain.voLiveToProgram
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_ERROR
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_LOADING
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_NEED_TO_CLEAR_AND_PLAY
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_PAUSED
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_PLAYING
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_STOPPED
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.domain.ProgressTimeVo
import es.melrevex.group.presentationlayer.feature.delay.DelayDialogFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.more_broadcast.MusicBroadcastManager
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.hide
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.playVideoStream
import es.melrevex.group.presentationlayer.utils.setDefaultImageResource
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.show
import es.melrevex.group.presentationlayer.utils.toDp
import es.melrevex.group.presentationlayer.utils.NetworkManager

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * Dynamic player responsible for native playing for MiniPlayer
 */
class MiniPlayerView : FrameLayout, ViewPlayerListener, PlayerControllerErrorViewListener,
    ServiceListener, KoinComponent, DelayDialogFragment.DelayDialogClickEvent {
    //region properties
    private var previousSeekbarProgress: Int = 0
    /**
     * Child views are looked up lazily on first access, so they only resolve after inflateView has
     * added the layout; initialize inflates before loadView touches any of them.
     */
    val container: ConstraintLayout by lazy {
        findViewById(R.id.container)
    }
    private val labelTitle: AppCompatTextView by lazy {
        findViewById(R.id.labelTitle)
    }
    private val labelSubTitle: AppCompatTextView by lazy {
        findViewById(R.id.labelSubTitle)
    }
    private val imgGroup: ImageView by lazy {
        findViewById(R.id.imgGroup)
    }
    private val playPauseContainer: FrameLayout by lazy {
        findViewById(R.id.playPauseContainer)
    }
    private val imgPlayPause: ImageView by lazy {
        findViewById(R.id.imgPlayPause)
    }
    private val pbSongIndicator: ProgressBar by lazy {
        findViewById(R.id.pbSongIndicator)
    }
    private val seekBar: AppCompatSeekBar by lazy {
        findViewById(R.id.seekBar)
    }
    private val viewRipple: View by lazy { findViewById(R.id.viewRipple) }
    private val delayContainer: FrameLayout by lazy {
        findViewById(R.id.delayContainer)
    }
    private val delayImg: ImageView by lazy{
        findViewById(R.id.delayImg)
    }
    private val delayDot: View by lazy {
        findViewById(R.id.delayDot)
    }
    private val backRadioImg: LinearLayout by lazy {
        findViewById(R.id.backRadioImg)
    }
    private val songContainer: LinearLayout by lazy {
        findViewById(R.id.songContainer)
    }
    private val songTitle : TextView by lazy {
        findViewById(R.id.songTitle)
    }
    /**
     * Latest media metadata passed to setMediaData; the click handler reads its first media entry
     * when it opens an on-demand video.
     */
    private var mediaInfoVo : MediaInfoVo? = null

    /**
     * Dependencies are injected through Koin; the named qualifiers must match the definitions in
     * the Koin modules or resolution fails on first access.
     */
    private val playerPresentationListener: PlayerPresentationListener by inject()
    private val firebaseManager: FirebaseManager by inject()
    private val networkManager: NetworkManager by inject(named("networkManager"))
    private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))

    /**
     * Created in every constructor before initialize runs, so it is set before any click listener
     * can fire.
     */
    override lateinit var playerViewController: PlayerViewController
    /**
     * Most recent status given to setPlayerStatusView; the play/pause click handler branches on
     * it, and onDelayClick uses it to decide whether to apply a new delay right away.
     */
    private var status = PLAYER_VIEW_STATE_PAUSED
    /**
     * Together with lastStatus, records the program and status at the last analytics send, so that
     * repeated callbacks with the same state are not reported twice.
     */
    private var lastProgramVo: ProgramVo? = null
    private var lastStatus: PlayerViewStateEnum = PLAYER_VIEW_STATE_PAUSED
    /**
     * Program currently displayed, set either by setProgramView or from the selected station in
     * setStationView.
     */
    private var programVo: ProgramVo? = null
    /**
     * Delay chosen in the dialog or read from the bridge on each progress update; a non-null,
     * non-zero value makes the live-play tap open the delay dialog first.
     */
    private var delaySound: Long? = 0
    private val currentLiveManager: CurrentLiveManager by inject(named("currentLiveManager"))

    //endregion

    //region constructors
    constructor(context: Context) : super(context) {
        // The context becomes the controller's LifecycleOwner only when it implements that
        // interface; otherwise null is passed.
        playerViewController = PlayerViewController(this, context as? LifecycleOwner)
        // Inflates the layout and wires the listeners; every constructor ends with this same pair
        // of steps.
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        playerViewController = PlayerViewController(this, context as? LifecycleOwner)
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        playerViewController = PlayerViewController(this, context as? LifecycleOwner)
        initialize()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        playerViewController = PlayerViewController(this, context as? LifecycleOwner)
        initialize()
    }
    //endregion

    //region Public methods

    override fun setVideoData(live: LiveVo?) {
    }

    /**
     * The song row appears only for media of type "track", showing "author - title"; any other
     * type, or null, hides it. Setting isSelected lets a marquee-configured TextView scroll long
     * text.
     */
    override fun setMediaData(mediaInfoVo: MediaInfoVo?) {
        this.mediaInfoVo = mediaInfoVo
        mediaInfoVo?.let { notNullMediaInfoVo ->
            if (notNullMediaInfoVo.type == "track"){
                songContainer.setVisibility(View.VISIBLE)
                songTitle.text = notNullMediaInfoVo.author + " - " + notNullMediaInfoVo.title
                songTitle.isSelected = true
            }
            else{
                songContainer.setVisibility(View.GONE)
            }
        } ?: run {
            songContainer.setVisibility(View.GONE)
        }
    }

    /**
     * Method to load program data
     *
     * @param live - Program data
     */
    override fun setProgram(live: LiveVo?) {
        // A null live item returns early and leaves the current display unchanged.
        val program = live?.voLiveToProgram() ?: return
        val selectedStreamingUrl = currentLiveManager.selectedStation?.streamings?.firstOrNull()?.urlAndroid
        val currentStreamingUrl = currentLiveManager.selectedStreamingUrl
        // fromStation holds when the selected station's first Android stream URL equals the
        // manager's selected streaming URL and no other program URL is loaded in the bridge.
        val fromStation = selectedStreamingUrl == currentStreamingUrl && !isProgramPlaying()
        // Compares the station's first stream URL against one fixed URL; a match always forces the
        // program view.
        val isStreamingStation = currentLiveManager.selectedStation?.streamings?.firstOrNull()?.urlAndroid == "https://live-main.example/stream.mp3.m3u"

        // The station view is chosen only when fromStation is true, the bridge's audio type is not
        // Audio, OnDemand, Video or Podcast, and the stream is not the fixed URL; every other
        // combination shows the program view.
        if ((fromStation &&
                    playerBridge.audioRingingType !in listOf(AudioType.Audio, AudioType.OnDemand, AudioType.Video, AudioType.Podcast) ) && !isStreamingStation
    ) {
        setStationView()
        } else {
            setProgramView(program)
        }
    }

    //endregion

    private fun isProgramPlaying(): Boolean {
        // True when the bridge has a non-blank current URL that differs from the selected
        // station's first Android stream URL. A blank URL, or one equal to the station stream,
        // counts as no program playing.
        return !playerBridge.currentUrl.isBlank() && currentLiveManager.selectedStation?.streamings?.firstOrNull()?.urlAndroid != playerBridge.currentUrl
    }

    private fun setProgramView(program: ProgramVo?) {
        // The broadcast name looked up from these preferences selects one of three colour themes.
        // Any other name applies no theme, so the existing backgrounds stay as they are.
        val sharedPreferences = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        when (MusicBroadcastManager.getMusicBroadcast(playerBridge.audioRingingType, sharedPreferences)){
            "Cadena 100" -> {
                container.background = resources.getDrawable(R.drawable.bg_horizontal_gradient_cad100)
                playPauseContainer.background =  resources.getDrawable(R.drawable.bg_round_cad100)
                seekBar.progressDrawable =  resources.getDrawable(R.drawable.mini_seekbar_cad100)
            }
            "MegaStar" -> {
                container.background = resources.getDrawable(R.drawable.bg_horizontal_gradient_megastar)
                playPauseContainer.background =  resources.getDrawable(R.drawable.bg_round_megastar)
                seekBar.progressDrawable =  resources.getDrawable(R.drawable.mini_seekbar_megastar)
            }
            "RockFM" -> {
                container.background = resources.getDrawable(R.color.rockfm_primary_dark_color)
                playPauseContainer.background =  resources.getDrawable(R.drawable.bg_round_rockfm)
                seekBar.progressDrawable =  resources.getDrawable(R.drawable.mini_seekbar_rockfm)
            }
        }

        if (program != null) {
            // The bridge's current media and URL are replaced here unless the program's slug is
            // "trece" or its type is "video-streaming", so those two cases keep whatever the
            // bridge already holds.
            programVo = program
            if (program.slugId != "trece" && program.type != "video-streaming"){
                playerBridge.currentMedia = mediaXVoToBo(programToMediaX(program))
                playerBridge.currentUrl = program.url_streaming.toString()
            }
            if (!program.title.isNullOrEmpty()
            ) {
                // The two literal live titles are replaced by a localized label instead of being
                // shown raw.
                if (program.title == "Directo 1" || program.title == "Directo 2") {
                    labelTitle.text = context.getString(R.string.player_live_label_replace)
                } else {
                    labelTitle.text = program.title
                }

            } else {
                labelTitle.text = resources.getString(R.string.player_default_subtitle)
            }

            // The program's typeProgram picks the layout: the three streaming types get the live
            // layout, and every other value, null included, gets the on-demand layout.
            if (program.typeProgram in listOf(
                    "audio-streaming",
                    "station-streaming",
                    "video-streaming"
                )
            ) {
                setProgramViewsForStreaming(program)
            } else {
                setProgramViewsForOnDemand(program)
            }

        } else {
            // With no program, default texts and the app logo are shown, and programVo keeps its
            // previous value.
            labelTitle.text = resources.getString(R.string.player_default_subtitle)
            labelSubTitle.text = resources.getString(R.string.player_default_title)
            imgGroup.setDefaultImageResource(R.drawable.ic_logo, context)
        }

    }

    private fun setStationView() {
        // When a station is selected, it fills the labels and a placeholder image, and it becomes
        // programVo through the station-to-program conversions.
        currentLiveManager.selectedStation?.let { station ->
            labelSubTitle.visibility = View.VISIBLE
            labelTitle.text = station.name
            labelSubTitle.text = context.getString(R.string.station_text, station.name)
            imgGroup.setImageResource(R.drawable.ic_place_holder_news)
            programVo = stationToProgram(boToVoStationItem(station))
        }

        // This relies on programVo being non-null at this point, either from the station just
        // converted or from an earlier call. A null value throws here.
        playerBridge.currentMedia = mediaXVoToBo(programToMediaX(programVo!!))
        playerBridge.currentUrl = programVo!!.url_streaming.toString()
        // In the station view the back-to-radio button is hidden, since the station stream is
        // already the one shown.
        backRadioImg.setVisibility(false)

        if ("tiempojuegoGoogle" in listOf("tiempojuegoGoogle", "tiempojuegoHuawei")) {
            delayContainer.setVisibility(true)
        }

    }

    //region Private methods
    private fun setProgramViewsForOnDemand(programVo: ProgramVo) {

        // The host text is shown as the subtitle when present; otherwise the subtitle falls back
        // to the default title string.
        if (!programVo.host.isNullOrEmpty()) {
            labelSubTitle.text = programVo.host
        } else {
            labelSubTitle.text = resources.getString(R.string.player_default_title)
        }

        // A null image URL becomes an empty string, so Glide shows the on-demand placeholder
        // instead.
        imgGroup.loadWithGlide(programVo.image ?: "", R.drawable.ic_miniplayer_programa)
        (imgGroup.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // The on-demand artwork margins are 12, 11, 0 and 13 dp (start, top, end, bottom),
            // while the streaming layout uses 12, 11, 8 and 0.
            setMargins(toDp(12, context), toDp(11, context), toDp(0, context), toDp(13, context))
            marginStart = toDp(12, context)
        }
        // The live ripple is hidden and the back-to-radio button is shown, so the user can return
        // from on-demand content to the live stream. The delay control does not apply here and is
        // hidden.
        viewRipple.visibility = INVISIBLE
        backRadioImg.setVisibility(true)
        delayContainer.setVisibility(false)
    }

    private fun setProgramViewsForStreaming(programVo: ProgramVo) {

        // The default title is used only when both description and host are empty. The two live
        // host names get the localized live label, and anything else shows the host.
        if (programVo.description.isNullOrEmpty() && programVo.host.isNullOrEmpty()
        ) {
            labelSubTitle.text = resources.getString(R.string.player_default_title)
        } else if (programVo.host == "Directo 1" || programVo.host == "Directo 2") {
            labelSubTitle.text = context.getString(R.string.player_live_label_replace)
        } else {
            labelSubTitle.text = programVo.host
        }

        imgGroup.loadWithGlide(programVo.image ?: "", R.drawable.ic_miniplayer_podcast)
        (imgGroup.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            setMargins(toDp(12, context), toDp(11,context), toDp(8, context), toDp(0, context))
            marginStart = toDp(12, context)
        }
        // The ripple is visible only for live streams, and the back-to-radio button is hidden
        // because the user is already on a stream.
        viewRipple.visibility = View.VISIBLE
        backRadioImg.setVisibility(false)

        if ("tiempojuegoGoogle" in listOf("tiempojuegoGoogle", "tiempojuegoHuawei")) {
            delayContainer.setVisibility(true)
        }

    }

    private fun showDelayDialog(isDelayActive: Boolean) {
        // The dialog receives this view as its click listener along with the current delay.
        // isDelayActive is true when it opens before starting a live stream, and false when the
        // delay icon is tapped.
        val delayDialog = DelayDialogFragment.newInstance(this, delaySound, isDelayActive)
        delayDialog.isCancelable = false
        // This requires the view's context to be MainActivity, and the cast throws otherwise. The
        // dialog cannot be cancelled, so the user must pick an option.
        delayDialog.show((this.context as MainActivity).supportFragmentManager, "dialog")
    }

    /**
     * Method to load player status media in view
     *
     * @param status Player status
     */
    override fun setPlayerStatusView(status: PlayerViewStateEnum) {
        this.status = status
        // The spinner is hidden first, and only the LOADING branch turns it back on, so no other
        // state leaves it showing.
        pbSongIndicator.visibility = View.GONE

        val sharedPreferences = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        // The icon set depends on the stored "Broadcast" preference. A missing value reads as an
        // empty string, which falls through to the default icons.
        val broadcast = sharedPreferences?.getString("Broadcast", "")

        when(broadcast){
            "Cadena 100" -> {
                setPlayerStatusViewCustom(status, R.drawable.ic_play_cad100, R.drawable.ic_pause_cad100)
            }
            "MegaStar" -> {
                setPlayerStatusViewCustom(status, R.drawable.ic_play_megastar, R.drawable.ic_pause_megastar)
            }
            "RockFM" -> {
                setPlayerStatusViewCustom(status, R.drawable.ic_play_rockfm, R.drawable.ic_pause_rockfm)
            }
            else -> {
                setPlayerStatusViewCustom(status, R.drawable.ic_play, R.drawable.ic_pause)
            }
        }
    }

    /**
     * resourceId1 is the play icon, shown when paused or stopped, and resourceId2 is the pause
     * icon, shown while playing.
     */
    private fun setPlayerStatusViewCustom(status: PlayerViewStateEnum, resourceId1 : Int, resourceId2: Int){
        when (status) {
            PLAYER_VIEW_STATE_PLAYING -> {
                imgPlayPause.visibility = View.VISIBLE
                imgPlayPause.setImageResource(resourceId2)
                // A play event is sent only when the status or program title changed since the
                // last send. For example, two PLAYING callbacks in a row for the same title send
                // one event.
                if (checkIfItIsneccesaryToSendAnEvent()) {
                    lastStatus = status
                    lastProgramVo = programVo
                    sendPlayAnalytics()
                }
                // startService is called on every PLAYING update, not only when analytics are
                // sent.
                context?.let { startService(it) }
            }
            PLAYER_VIEW_STATE_LOADING -> {
                imgPlayPause.visibility = View.GONE
                pbSongIndicator.visibility = View.VISIBLE
            }
            // On error the spinner is removed and the icon made visible, but the icon image is
            // left as it was.
            PLAYER_VIEW_STATE_ERROR -> {
                imgPlayPause.visibility = View.VISIBLE
                pbSongIndicator.visibility = View.GONE
            }
            else -> {
                imgPlayPause.visibility = View.VISIBLE
                imgPlayPause.setImageResource(resourceId1)
                // This branch covers PAUSED, STOPPED and NEED_TO_CLEAR_AND_PLAY. It shows the play
                // icon in each case, but completed and stop events are sent only for a change to
                // PAUSED.
                if (status == PLAYER_VIEW_STATE_PAUSED && checkIfItIsneccesaryToSendAnEvent()) {
                    lastStatus = status
                    lastProgramVo = programVo
                    sendOnDemandCompletedAnalytics()
                    sendStopAnalytics()
                }
            }
        }
    }

    private fun checkIfItIsNeccesaryToOpenVideoActivity() {
        val sharedPreferences = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        if (playerBridge.audioRingingType == AudioType.Video && sharedPreferences?.getBoolean("VIDEO_ACTIVITY_IS_RUNNING", true) == false) {
            val media = mediaInfoVo?.media?.firstOrNull()
            val bundle = bundleOf(
                "from_on_demand" to true,
                "media" to media,
                "media_position" to playerBridge.currentPosition
            )
            Intent(context, VideoPlayActivity::class.java).apply {
                putExtras(bundle)
                context?.startActivity(this)
            }
        }
    }

    /**
     * True when the status differs from the last reported one or the program title differs. Two
     * programs with equal titles, or both null, count as the same.
     */
    private fun checkIfItIsneccesaryToSendAnEvent(): Boolean =
        lastStatus != status || lastProgramVo?.title != programVo?.title

    private fun sendPlayAnalytics() {
        ComscoreManager.uxStart()
        programVo?.let { firebaseManager.selectPlayEvent(it) }
    }

    private fun sendOnDemandCompletedAnalytics() {
        // A missing endTime becomes Int.MAX_VALUE, so the completed event is effectively never
        // sent without one. For example, with endTime 1800 and seek bar progress 1800, an
        // on-demand item is reported as completed.
        if (seekBar.progress >= (this@MiniPlayerView.programVo?.endTime?.toInt() ?: Int.MAX_VALUE)
            && playerBridge.audioRingingType.isOnDemand
        ) {
            this@MiniPlayerView.programVo?.let {
                firebaseManager.selectCompletedEvent(it)
            }
        }
    }

    private fun sendStopAnalytics() {
        ComscoreManager.uxStop()
        this@MiniPlayerView.programVo?.let { firebaseManager.selectStopEvent(it) }
    }

    /**
     * Method that upload view progress data
     *
     * @param progressTime - Player progress data
     */
    override fun didUpdateProgressToTime(progressTime: ProgressTimeVo) {
        // Updates with a null or non-positive total, or a null current time, are ignored. For
        // example, totalTime 3600 and time 1200 set the bar to max 3600 and progress 1200.
        if (!(progressTime.totalTime == null || progressTime.totalTime <= 0 || progressTime.time == null)) {
            seekBar.max = progressTime.totalTime.toInt()
            seekBar.progress = progressTime.time.toInt()
            // The bridge's delay is copied on every progress tick, so the delay icon and
            // delaySound follow delays that are set elsewhere.
            val delay = playerBridge.delay
            delaySound = delay
            delay?.let { time ->
                changeDelayImageState(time)
            }
            shouldRestartSeekbar(progressTime.time.toInt())
        }
    }

    /**
     * Restarts the player duration when the seekbar progress went backwards
     *
     * @param seekBarProgress seekbarProgress
     */
    private fun shouldRestartSeekbar(seekBarProgress: Int) {
        var progress = seekBarProgress
        // seekBar.progress already holds the new time, so this detects a backwards jump. For
        // example, previous 120 and new 5 restart the player duration and store 0; the next tick
        // of 6 then passes without a restart.
        if (previousSeekbarProgress > seekBar.progress) {
            playerBridge.restartPlayerDuration()
            progress = 0
        }
        previousSeekbarProgress = progress
    }

    /**
     * Method that set current duration in view
     *
     * @param duration - Player duration data
     */
    override fun setDuration(duration: DurationVo) {
        // A positive total fills the bar completely, with progress equal to max. A null or
        // non-positive total resets progress to 0 and leaves max unchanged.
        if (duration.totalTime != null && duration.totalTime > 0) {
            seekBar.max = duration.totalTime.toInt()
            seekBar.progress = duration.totalTime.toInt()
        } else {
            seekBar.progress = 0
        }
    }

    private fun initialize() {
        inflateView(context)
        loadView()
    }

    /**
     * Method responisible to inflate view
     */
    private fun inflateView(context: Context) {
        // Attaches the miniplayer layout to this FrameLayout; the lazy view lookups depend on it.
        inflate(context, R.layout.miniplayer_view, this)
    }

    /**
     * Method responisible to load view elements
     */
    private fun loadView() {
        playPauseContainer.setOnClickListener {
            val sharedPreferences = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
            val broadcast = sharedPreferences?.getString("Broadcast", "")

            // The tap action depends on the last status. Playing or loading toggles playback.
            // Error, paused or stopped restarts according to the program type.
            // NEED_TO_CLEAR_AND_PLAY first clears the error message.
            when (status) {
                PLAYER_VIEW_STATE_PLAYING, PLAYER_VIEW_STATE_LOADING -> {
                    playerBridge.playPause()
                }
                PLAYER_VIEW_STATE_ERROR, PLAYER_VIEW_STATE_PAUSED, PLAYER_VIEW_STATE_STOPPED -> {
                    when (programVo?.type) {
                        "video-streaming" -> {
                            // Live video opens VideoPlayActivity with the bridge's current media
                            // converted back to a view object.
                            val bundle = bundleOf(
                                "media" to boToVoMediaX(playerBridge.currentMedia)
                            )
                            Intent(context, VideoPlayActivity::class.java).apply {
                                putExtras(bundle)
                                context?.startActivity(this)
                            }
                        }
                        in arrayOf("videos", "video") -> {
                            // On-demand video passes the first media entry and the bridge's
                            // current position, so the video resumes from where the audio left
                            // off.
                            val media = mediaInfoVo?.media?.firstOrNull()
                            val bundle = bundleOf(
                                "from_on_demand" to true,
                                "media" to media,
                                "media_position" to playerBridge.currentPosition
                            )
                            Intent(context, VideoPlayActivity::class.java).apply {
                                putExtras(bundle)
                                context?.startActivity(this)
                            }
                        }
                        in arrayOf("podcast", "audio", "podcasts") -> {
                            playerBridge.playPause()
                        }
                        else -> {
                            // With a non-zero delay set, the delay dialog opens as active before
                            // the live stream starts.
                            if (delaySound != null && delaySound != 0L) {
                                showDelayDialog(true)
                            }
                            // Live audio uses the stream of the stored broadcast, or the manager's
                            // selected streaming URL for any other value. Every branch requires
                            // the context to be MainActivity.
                            when(broadcast){
                                "Cadena 100" -> {
                                    playerBridge.playAudio(true,"https://live-one.example/playlist.m3u8", AudioType.Streaming, null, this.context as MainActivity)
                                }
                                "MegaStar" -> {
                                    playerBridge.playAudio(true,"https://live-two.example/playlist.m3u8", AudioType.Streaming, null, this.context as MainActivity)
                                }
                                "RockFM" -> {
                                    playerBridge.playAudio(true,"https://live-three.example/playlist.m3u8", AudioType.Streaming, null, this.context as MainActivity)
                                }
                                else -> {
                                    playerBridge.playAudio(true,currentLiveManager.selectedStreamingUrl, AudioType.Streaming, null, this.context as MainActivity)
                                }
                            }

                        }
                    }
                }
                PLAYER_VIEW_STATE_NEED_TO_CLEAR_AND_PLAY -> {
                    // The presentation listener is told to clear the error message before playback
                    // is retried.
                    playerPresentationListener.setErrorMessageShouldBeCleared(true)
                    when (programVo?.type) {
                        "video-streaming" -> {
                            val bundle = bundleOf(
                                "media" to boToVoMediaX(playerBridge.currentMedia)
                            )
                            Intent(context, VideoPlayActivity::class.java).apply {
                                putExtras(bundle)
                                context?.startActivity(this)
                            }
                        }
                        in arrayOf(
                            "video",
                            "videos"
                        ) -> {
                            val media = mediaInfoVo?.media?.firstOrNull()
                            val bundle = bundleOf(
                                "from_on_demand" to true,
                                "media" to media,
                                "media_position" to playerBridge.currentPosition
                            )
                            Intent(context, VideoPlayActivity::class.java).apply {
                                putExtras(bundle)
                                context?.startActivity(this)
                            }
                        }
                        else -> {
                            // Any type other than live or on-demand video, null included, just
                            // toggles playback on the bridge.
                            playerBridge.playPause()
                        }
                    }
                }
                else -> {
                }
            }
        }
        (viewRipple as RippleBackground).startRippleAnimation()
        // The back-to-radio button stops the current media and switches to the live stream.
        backRadioImg.setOnClickListener {
            playStreaming()
        }

        // Tapping the delay icon opens the dialog in its inactive mode.
        delayImg.setOnClickListener {
            showDelayDialog(false)
        }

    }

    override fun performClick(): Boolean {
        // Returns false without calling the parent implementation, so a programmatic performClick
        // on this view does nothing.
        return false
    }

    /**
     * Called by the delay dialog. The chosen delay updates the icon and is stored. It goes to the
     * bridge right away only while playing; otherwise it is only kept for later use here.
     */
    override fun onDelayClick(time: Long) {
        changeDelayImageState(time)
        delaySound = time
        if (status == PLAYER_VIEW_STATE_PLAYING) {
            playerBridge.changeDelay(time)
        }
    }

    private fun changeDelayImageState(time: Long){
        // A zero delay shows the off state with the dot hidden, and any other value shows the dot.
        if (time == 0L) {
            delayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_player_transparent, null)
            delayImg.setImageResource(R.drawable.ic_delay_off)
            delayDot.hide()
        } else {
            delayImg.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rectangle_round_corners, null)
            delayImg.setImageResource(R.drawable.ic_delay_off)
            delayDot.show()
        }
    }

    private fun playStreaming() {
        // The current playback is stopped and the controller data cleared before the live item is
        // chosen, and MainActivity is asked to reload data when it is the host.
        playerBridge.stop(null)
        playerViewController.clearData()
        (context as? MainActivity)?.requestData()

        // Without a selected streaming live item nothing is played. A metadata type of
        // "video-streaming" or "video" opens the video stream, and every other type plays audio.
        currentLiveManager.selectedStreamingLive?.let {
            when {
                it.metadata?.type == "video-streaming" || currentLiveManager.selectedStreamingLive?.metadata?.type == "video" -> {
                    playVideoStream(context, boToVoLiveInfo(it))
                }
                else -> {
                    playAudioStream()
                }
            }
        }
    }

    private fun playAudioStream() {
        var streamingUrl: String? = null

        val sharedPreferences = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        // A known broadcast name selects its fixed stream URL. Any other value leaves streamingUrl
        // null, so the selected station stream is used instead.
        when(sharedPreferences?.getString("Broadcast", "")){
            "Cadena 100" -> {
                streamingUrl = "https://live-one.example/playlist.m3u8"
            }
            "MegaStar" -> {
                streamingUrl = "https://live-two.example/playlist.m3u8"
            }
            "RockFM" -> {
                streamingUrl = "https://live-three.example/playlist.m3u8"
            }
        }

        if (streamingUrl != null){
            // Broadcast streams start with a null delay, while the station stream below passes the
            // bridge's current delay.
            playerBridge.playAudio(true, streamingUrl, AudioType.Streaming, null, context as MainActivity)
        }else{
            val streamingUrl = currentLiveManager.selectedStreamingUrl
            val delaySound = playerBridge.delay
            playerBridge.playAudio(true, streamingUrl, AudioType.Streaming, delaySound, context as MainActivity)
        }

    }

    //endregion

    override fun sendError(error: Throwable?) {
        // A null error is ignored. Otherwise a geoblock alert is shown when it applies, and the
        // error is always reported.
        error?.let {
            isGeoblockedContent(it)
            sendErrorToFirebase(it)
        }
    }

    private fun isGeoblockedContent(error: Throwable) {
        // The alert appears only when the error is recognized as geoblocked content. It has a
        // single button that dismisses it.
        if (error.isGeoblockedContent().isTrue()) {
            AlertDialog.Builder(context)
                .setTitle(R.string.error_title)
                .setMessage(R.string.geoblocked_message)
                .setNeutralButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun sendErrorToFirebase(error: Throwable) {
        // The report includes the current audio type and network type, for context on the failure.
        firebaseManager.errorPlayer(error, playerBridge.audioRingingType, networkManager.networkType)
    }

    override fun mediaItemSelected(isNewProgramLoaded : Boolean) {
        // Data is reloaded only when a new program was loaded. The cast requires the context to be
        // MainActivity.
        if (isNewProgramLoaded){
            context?.let {
                (context as MainActivity).requestData()
            }

        }
    }

}
