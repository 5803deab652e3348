/*
 * Shows details of one on-demand video in a bottom sheet that fills the screen, and wires its
 * buttons to open the video player, show more info, share the item, open the timer, or go back to
 * live radio. onCreateDialog sizes and expands the sheet and tints the status bar, and onDismiss
 * resets the bar to transparent. onViewCreated hides the seek and skip controls, fills the labels
 * from the "media" argument, and follows the timer status. The ViewPlayerListener callbacks have
 * empty bodies, so player updates never change this sheet.
 */
package es.melrevex.group.presentationlayer.feature.video.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.DurationVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.domain.ProgressTimeVo
import es.melrevex.group.presentationlayer.domain.boToVoLiveInfo
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.player.PlayerControllerViewListener
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController
import es.melrevex.group.presentationlayer.feature.player.ViewPlayerListener
import es.melrevex.group.presentationlayer.feature.player.view.ui.FullPlayerMoreInfoFragment
import es.melrevex.group.presentationlayer.feature.timer.TimerAlarmManager
import es.melrevex.group.presentationlayer.feature.timer.view.ui.TimerFragment
import es.melrevex.group.presentationlayer.utils.dateFormat
import es.melrevex.group.presentationlayer.utils.getAudioType
import es.melrevex.group.presentationlayer.utils.getDisplayHeight
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.playVideoStream
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.MediaUtils

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * Declared abstract but has no abstract members, so a subclass only has to exist to be shown. It
 * gets the layout, the dialog sizing and all the click wiring from here.
 */
abstract class BaseVideoInfoFragment :
    BottomSheetDialogFragment(),
    KoinComponent,
    ViewPlayerListener {

    /**
     * Each view is looked up on first read from the fragment's current view and then cached by
     * lazy. Reading one before onCreateView returns makes view!! throw, so these must only be used
     * while the view exists.
     */
    val seekBar: SeekBar? by lazy { view!!.findViewById<AppCompatSeekBar>(R.id.fragment_full_player__seekbar__progress) }
    val pbSongIndicator: ProgressBar? by lazy { view!!.findViewById<ProgressBar>(R.id.player__pb__preparing_song) }
    val imgPlayPause: ImageView? by lazy { view!!.findViewById<ImageView>(R.id.player__img__play_pause) }
    val imgHidePlayer: ImageView? by lazy { view!!.findViewById<ImageView>(R.id.player__img__hide_player) }
    val imgCover: ImageView? by lazy { view!!.findViewById<ImageView>(R.id.player__img__cover) }
    val labelPreTitle: TextView? by lazy { view!!.findViewById<AppCompatTextView>(R.id.player__label__pre_title) }
    val labelTitle: TextView? by lazy { view!!.findViewById<AppCompatTextView>(R.id.player__label__sub_title) }
    val labelSubTitle: TextView? by lazy { view!!.findViewById<AppCompatTextView>(R.id.player__label__title) }
    val labelInfo: TextView? by lazy { view!!.findViewById<AppCompatTextView>(R.id.player__label__info) }
    val labelTimeLeft: TextView? by lazy { view!!.findViewById<AppCompatTextView>(R.id.player__label__time_init) }
    val labelTimeRight: TextView? by lazy { view!!.findViewById<AppCompatTextView>(R.id.player__label__time_end) }
    val btnPlayPause: View? by lazy { view!!.findViewById<FrameLayout>(R.id.player__container_play) }
    val btnShare: LinearLayout? by lazy { view!!.findViewById<LinearLayout>(R.id.player__btn__share) }
    val btnTimer: ConstraintLayout? by lazy { view!!.findViewById<ConstraintLayout>(R.id.player__btn__temp_container) }
    val timerImg: ImageView? by lazy { view!!.findViewById<ImageView>(R.id.player__img__temp) }
    val timerDot: View? by lazy { view!!.findViewById<View>(R.id.player__view__temp_dot) }
    val containerBackRadio: LinearLayout? by lazy { view!!.findViewById<LinearLayout>(R.id.player__container__back_radio) }
    val containerMore: LinearLayout? by lazy { view!!.findViewById<LinearLayout>(R.id.player__container__more) }
    val imgRewind: ImageView? by lazy { view!!.findViewById<ImageView>(R.id.player__img__rewind) }
    val imgForward: ImageView? by lazy { view!!.findViewById<ImageView>(R.id.player__img__forward) }

    /**
     * Both are resolved through Koin by named qualifier on first access, not at construction.
     */
    val playerBridge: PlayerDomainBridge by inject(named(("playerDomainBridge")))
    val currentLiveManager: CurrentLiveManager by inject(named(("currentLiveManager")))
    /**
     * Built when the fragment is constructed. The hard cast means the concrete class must also
     * implement PlayerControllerViewListener, or construction throws ClassCastException.
     */
    override var playerViewController: PlayerViewController =
        PlayerViewController(this as PlayerControllerViewListener, this as? LifecycleOwner)
    val timerAlarmManager: TimerAlarmManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every subclass gets this same layout unless it overrides the method, and the lazy view
        // IDs above all refer to it.
        return inflater.inflate(R.layout.fragment_full_player_podcasts, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Sizing happens in the show listener because the sheet's container view can only be found
        // once the dialog is shown.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog
                .findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
            val layoutParams = bottomSheet?.layoutParams
            // Setting both the height and the peekHeight to the display height, with
            // STATE_EXPANDED, makes the sheet open at full screen instead of partly peeking.
            layoutParams?.height = getDisplayHeight(this)
            bottomSheet?.requestLayout()
            // The !! throws if the design_bottom_sheet container is not found, so the dialog must
            // use the Material bottom sheet layout.
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = getDisplayHeight(this)
            // The primary color stays on the status bar only while the sheet is open, and
            // onDismiss sets it back to transparent.
            context?.let { context ->
                activity?.window?.statusBarColor =
                    ContextCompat.getColor(context, R.color.colorPrimary)
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        context?.let { context ->
            activity?.window?.statusBarColor =
                ContextCompat.getColor(context, android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // INVISIBLE, unlike GONE, keeps the space of these controls in the layout so the rest of
        // the screen does not shift.
        seekBar?.visibility = View.INVISIBLE
        imgForward?.visibility = View.INVISIBLE
        imgRewind?.visibility = View.INVISIBLE
        labelPreTitle?.text = getString(R.string.player_videos)
        // Checking arguments for null first matters because requireArguments throws when there are
        // none. Without a "media" entry the labels keep their layout defaults and the play, more
        // and share buttons get no listeners.
        if (arguments != null && requireArguments().containsKey("media")) {
            setVideoInfo(requireArguments().getParcelable("media"))
        }
        containerBackRadio?.setOnClickListener {
            backToRadio()
        }
        imgHidePlayer?.setOnClickListener { dismissAllowingStateLoss() }

        // The timer dialog is shown through childFragmentManager, which ties it to this sheet
        // rather than to the activity.
        btnTimer?.setOnClickListener { TimerFragment.newInstance().show(childFragmentManager, "TimerFragment") }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // status updates never reach views that are gone.
        timerAlarmManager.getTimerStatus().observe(viewLifecycleOwner) { status ->
            setTimerButtonStatus(status)
        }
    }

    private fun setTimerButtonStatus(isActive: Boolean) {
        // When active, the timer icon gets the rounded white background and the dot is shown. When
        // inactive, the background is transparent and the dot is hidden.
        timerImg?.background = ResourcesCompat.getDrawable(resources, if (isActive) R.drawable.bg_rectangle_round_white_33 else android.R.color.transparent, null)
        timerDot?.setVisibility(isActive)
    }

    private fun setVideoInfo(media: MediaXVo?) {
        // When getBestMedia finds no image, the cover keeps its layout default and no placeholder
        // is loaded.
        val bestImage = MediaUtils.Presset.getBestMedia(media?.media)
        labelTitle?.text = media?.theme?.name
        // The publication date is formatted with the pattern held in the date_day_month_text_year
        // string resource.
        labelInfo?.text = dateFormat(media?.publicationDate, getString(R.string.date_day_month_text_year))
        labelSubTitle?.text = media?.title
        bestImage?.image?.let { imgCover?.loadWithGlide(it, R.drawable.ic_place_holder_player) }
        // The listener keeps the media passed in here. "media_position" is copied into the bundle
        // only when the caller supplied it, so VideoPlayActivity gets it just in that case, next
        // to "media" and from_on_demand = true.
        btnPlayPause?.setOnClickListener {
            val bundle = bundleOf("from_on_demand" to true, "media" to media)
            if (arguments?.containsKey("media_position") == true) {
                bundle.putLong("media_position", requireArguments().getLong("media_position"))
            }
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
        // Only contentApiUrl is passed on, under "url_detail". The info fragment is shown through
        // childFragmentManager, so it belongs to this sheet.
        containerMore?.setOnClickListener {
            val bundle = bundleOf(
                "url_detail" to media?.contentApiUrl
            )

            FullPlayerMoreInfoFragment.newInstance(bundle)
                .show(childFragmentManager, "FullPlayerInfoFragment")
        }
        // Share sends the title, the audio type mapped from the media type, and contentUrl.
        // Nothing is shared while the fragment is detached and context is null.
        btnShare?.setOnClickListener {
            context?.let { context ->
                context.let { context ->
                    MediaUtils.Presset.shareContent(
                        media?.title,
                        media?.type?.getAudioType(),
                        context,
                        media?.contentUrl
                    )
                }
            }
        }
    }

    /**
     * The order is: dismiss, clear the controller's data, ask MainActivity to request data, then
     * resume the selected live and show the bottom dialog. A live whose metadata type is
     * "video-streaming" starts the video stream, and any other type plays audio. With no selected
     * live, nothing plays, but the bottom dialog is still shown.
     */
    private fun backToRadio() {
        dismissAllowingStateLoss()
        playerViewController.clearData()
        (context as? MainActivity)?.requestData()
        val selectedLive = currentLiveManager.selectedStreamingLive
        if (selectedLive != null) {
            if (currentLiveManager.selectedStreamingLive?.metadata?.type == "video-streaming") {
               context?.let {
                   playVideoStream(it, boToVoLiveInfo(selectedLive))
               }
            } else {
                playAudio()
            }
        }
        (activity as? MainActivity)?.showBottomDialog()
    }

    private fun playAudio() {
        // The "Broadcast" value is read from private shared preferences and defaults to an empty
        // string. Three fixed values each map to a fixed stream URL with a null delay. Any other
        // value, including the empty default or a missing context, falls to the else branch, which
        // uses selectedStreamingUrl and playerBridge.delay. For example, an empty stored value
        // plays selectedStreamingUrl. Every branch casts context to MainActivity and throws if the
        // host is another activity.
        val sharedPreferences = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        val broadcast = sharedPreferences?.getString("Broadcast", "")
        when (broadcast) {
            "RockFM" -> {
                playerBridge.playAudio(
                    true,
                    "https://station-a.example/playlist.m3u8",
                    AudioType.Streaming,
                    null,
                    (context as MainActivity)
                )
            }
            "MegaStar" -> {
                playerBridge.playAudio(
                    true,
                    "https://station-b.example/playlist.m3u8",
                    AudioType.Streaming,
                    null,
                    (context as MainActivity)
                )
            }
            "Cadena 100" -> playerBridge.playAudio(
                true,
                "https://station-c.example/playlist.m3u8",
                AudioType.Streaming,
                null,
                (context as MainActivity)
            )
            else -> {
                playerBridge.playAudio(
                    true,
                    currentLiveManager.selectedStreamingUrl,
                    AudioType.Streaming,
                    playerBridge.delay,
                    (context as MainActivity)
                )
            }
        }
    }

    /**
     * Progress and duration updates from the player do not touch the hidden seek bar or the time
     * labels.
     */
    override fun setDuration(duration: DurationVo) {
        //Not defined
    }

    override fun didUpdateProgressToTime(progressTime: ProgressTimeVo) {
        //Not defined
    }
    /**
     * State and metadata updates are ignored, so the play button icon and the labels keep what
     * setVideoInfo put there.
     */
    override fun setPlayerStatusView(status: PlayerViewStateEnum) {
        //Not defined
    }

    override fun setMediaData(mediaInfoVo: MediaInfoVo?) {
        //Not defined

    }

    override fun setVideoData(liveVo: LiveVo?) {
        //Not defined

    }

    override fun setProgram(programVo: LiveVo?) {
        //Not defined
    }

    companion object {
        /**
         * The tag is "VideoInfoFragment" for all subclasses, so two of them shown under this tag
         * cannot be told apart by it.
         */
        const val TAG = "VideoInfoFragment"
    }
}
