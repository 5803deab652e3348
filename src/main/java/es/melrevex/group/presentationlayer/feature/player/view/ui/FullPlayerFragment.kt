/*
 * Shows the full-screen player and switches its layout between live streams and on-demand content,
 * driven by the playback bridge, live manager and view state inherited from
 * BaseFullPlayerFragment. The play/pause button branches on the current view status and on the
 * program's type string: it toggles audio, starts live audio with an optional delay dialog, or
 * opens VideoPlayActivity for video. The station picker, live-list sheet, share sheet, delay
 * dialog and more-info sheet are child fragments reached through fixed tags. Their callbacks point
 * back into this fragment, and onViewCreated re-attaches them after the system restores those
 * sheets. setProgram and setBroadcast keep the station label, the live-count labels and the
 * selected streaming URL in step with the live manager.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.skyfishjy.library.RippleBackground
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_ERROR
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_LOADING
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_NEED_TO_CLEAR_AND_PLAY
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_PAUSED
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_PLAYING
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_STOPPED
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.domain.boToVoMediaX
import es.melrevex.group.presentationlayer.domain.liveVoToLiveItemVo
import es.melrevex.group.presentationlayer.domain.stationToLiveItem
import es.melrevex.group.presentationlayer.domain.voToBoStationItem
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui.BroadcastDialogFragment
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui.BroadcastListFragment
import es.melrevex.group.presentationlayer.feature.delay.DelayDialogFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.player.ServiceListener
import es.melrevex.group.presentationlayer.feature.player.view.adapter.FullPlayerTDJViewPagerAdapter
import es.melrevex.group.presentationlayer.feature.share_menu.view.ui.ShareMenuFragment
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.BroadcastLabelListener
import es.melrevex.group.presentationlayer.utils.getBroadcastItem
import es.melrevex.group.presentationlayer.utils.getDefaultBroadcastItem
import es.melrevex.group.presentationlayer.utils.hide
import es.melrevex.group.presentationlayer.utils.orderStreamings
import es.melrevex.group.presentationlayer.utils.setDefaultImageResource
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.show

/**
 * Implements three listener contracts. The delay dialog reports the chosen delay through
 * onDelayClick, broadcast changes update the label through onNewBroadcastSelected, and service
 * events arrive through mediaItemSelected.
 */
class FullPlayerFragment : BaseFullPlayerFragment(), DelayDialogFragment.DelayDialogClickEvent,
    BroadcastLabelListener, ServiceListener {

    companion object {
        const val TAG = "PlayerFragment"

        /**
         * The bundle becomes the fragment's arguments unchanged, and a null bundle leaves it
         * without arguments.
         */
        fun newInstance(data: Bundle? = null) = FullPlayerFragment().apply {
            arguments = data
        }
    }

    /**
     * Each view below is found through the fragment's view the first time it is read, and Kotlin's
     * lazy then caches that result. A read before the view exists caches null for good, so these
     * must only be read once onCreateView has returned.
     */
    private val delayContainer: FrameLayout? by lazy {
        view?.findViewById(R.id.player__btn__delay)
    }

    private val contentViewPager: ViewPager? by lazy {
        view?.findViewById(R.id.player__vp__tabs)
    }

    private val contentTabs: TabLayout? by lazy {
        view?.findViewById(R.id.player__tabs__content)
    }

    private val viewRippleDemand: View? by lazy {
        view?.findViewById(R.id.player__view__ripple_demand)
    }

    private val viewRippleOne: View? by lazy {
        view?.findViewById(R.id.player__view__ripple_one_live)
    }

    private val delayImg: ImageView? by lazy {
        view?.findViewById(R.id.player__img__delay)
    }

    private val delayDot: View? by lazy {
        view?.findViewById(R.id.player__view__delay_dot)
    }

    private val broadcastLabel: TextView? by lazy {
        view?.findViewById(R.id.player__label__broadcast)
    }

    private val broadcastContainer: LinearLayout? by lazy {
        view?.findViewById(R.id.player__container__broadcast)
    }

    private val livesContainer: LinearLayout? by lazy {
        view?.findViewById(R.id.player__container__lives)
    }

    private val oneLiveContainer: LinearLayout? by lazy {
        view?.findViewById(R.id.player__container__lives_one)
    }

    /**
     * Opens the share sheet only while the activity is not finishing and a program is present. The
     * sheet is marked live when the ringing audio type is Streaming or VideoStreaming. Its tag
     * must stay "ShareMenuFragment" so onViewCreated can find it again after restoration.
     */
    override fun shareItem(programVo: ProgramVo?) {
        if (activity?.isFinishing == false && programVo != null) {
            val isLive =
                playerBridge.audioRingingType == AudioType.Streaming || playerBridge.audioRingingType == AudioType.VideoStreaming
            ShareMenuFragment.newInstance(
                programVo,
                ::clickNextProgram,
                isLive
            ).show(childFragmentManager, "ShareMenuFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToRoot false because the fragment manager attaches the returned view
        // to the container.
        return inflater.inflate(R.layout.fragment_full_player, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Re-renders on every resume, including when the user returns from an activity such as
        // VideoPlayActivity.
        renderView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager adapter and the tabs are only set up when a context is attached. The three
        // click handlers given to the adapter lead back to this fragment.
        context?.let { context ->
            contentViewPager?.adapter = FullPlayerTDJViewPagerAdapter(
                childFragmentManager,
                context,
                ::clickLiveProgram,
                ::clickNextProgram,
                ::clickPlaylist
            )
            // setupWithViewPager builds one tab per adapter page. setInitialTabStyle must run
            // after it, because it gives those tabs their custom views.
            contentTabs?.setupWithViewPager(contentViewPager)

            setInitialTabStyle()
            // Selection changes only swap the text appearance of a tab's custom view, and tabs
            // without a custom view are left alone.
            contentTabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // do nothing
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let { view ->
                        setUnselectedTabStyle(view)
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.let { view ->
                        setSelectedTabStyle(view)
                    }
                }
            })
        }
        // Sheets that the system restored come back without their callbacks.
        (childFragmentManager.findFragmentByTag("ShareMenuFragment") as? ShareMenuFragment)?.callback = ::clickNextProgram
        (childFragmentManager.findFragmentByTag("LiveContainerFragment") as? FullPlayerLiveFragment)?.callbackLive = ::clickLiveProgram
        // Shows the name of the broadcast item stored for this context, or no text when none is
        // stored.
        broadcastLabel?.text = context?.getBroadcastItem()?.name

        // The station dialog opens with the current broadcast preselected and hands the user's
        // choice to setBroadcast.
        broadcastContainer?.setOnClickListener {

            val selectedBroadcast: StationItemVo? = context?.getBroadcastItem()
            BroadcastDialogFragment.newInstance().apply {
                callback = ::setBroadcast
                selected = selectedBroadcast
                broadcastType = BroadcastListFragment.BroadcastType.SELECTED_STATION
            }
                .show(childFragmentManager, "BroadcastDialogFragment")
        }

        // The tag "LiveContainerFragment" matches the lookup above that restores callbackLive.
        livesContainer?.setOnClickListener {
            FullPlayerLiveFragment.newInstance()
                .apply {
                    callbackLive = ::clickLiveProgram
                }
                .show(childFragmentManager, "LiveContainerFragment")
        }
    }

    /**
     * A stored delay above zero switches the delay indicator on before any button is pressed.
     */
    override fun initView() {
        super.initView()
        playerBridge.delay?.let { delay ->
            if (delay > 0) changeDelayImageState(delay)
        }

        btnPlayPause?.setOnClickListener {
            // The action depends on the view status. Loading and playing states toggle the bridge,
            // while paused, stopped and error states start playback according to the program type.
            when (status) {
                PLAYER_VIEW_STATE_LOADING, PLAYER_VIEW_STATE_PLAYING -> {
                    playerBridge.playPause()
                }
                PLAYER_VIEW_STATE_PAUSED, PLAYER_VIEW_STATE_STOPPED, PLAYER_VIEW_STATE_ERROR -> {
                    val programType = programVo?.type
                    when (programType) {
                        "podcast", "podcasts", "audio" -> playerBridge.playPause()
                        "videos", "video" -> {
                            // On-demand video hands the first media entry and the bridge's current
                            // position to the video activity, so it can continue from that point.
                            val bundle = bundleOf(
                                "media" to mediaInfoVo?.media?.firstOrNull(),
                                "media_position" to playerBridge.currentPosition
                            )
                            Intent(context, VideoPlayActivity::class.java).let { intent ->
                                intent.putExtras(bundle)
                                context?.startActivity(intent)
                            }
                        }
                        "video-streaming" -> {
                            // Live video opens the video activity only when the bridge has a
                            // current media item, converted with boToVoMediaX.
                            playerBridge.currentMedia?.let { media ->
                                val bundle = bundleOf("media" to boToVoMediaX(media))
                                Intent(context, VideoPlayActivity::class.java).let { intent ->
                                    intent.putExtras(bundle)
                                    context?.startActivity(intent)
                                }
                            }
                        }
                        else -> {
                            // Any other type is treated as live audio. With a delay above zero,
                            // the indicator is updated and the delay dialog opens in its active
                            // mode before playback is requested.
                            playerBridge.delay?.let { delay ->
                                if (delay > 0) {
                                    changeDelayImageState(delay)
                                    showDelayDialog(true)
                                }
                            }
                            // Plays the live manager's selected streaming URL as Streaming with
                            // the bridge's delay. The cast requires the fragment to be hosted by
                            // MainActivity, and any other or null context throws here.
                            playerBridge.playAudio(
                                true,
                                currentLiveManager.selectedStreamingUrl,
                                AudioType.Streaming,
                                playerBridge.delay,
                                context as MainActivity
                            )
                        }
                    }

                }
                // Asks for the shown error message to be cleared before restarting playback by
                // program type. Here on-demand video also passes "from_on_demand" = true.
                PLAYER_VIEW_STATE_NEED_TO_CLEAR_AND_PLAY -> {
                    playerPresentationListener.setErrorMessageShouldBeCleared(true)

                    when (programVo?.type) {
                        "video-streaming" -> {
                            val bundle = bundleOf("media" to boToVoMediaX(playerBridge.currentMedia))
                            Intent(context, VideoPlayActivity::class.java).let { intent ->
                                intent.putExtras(bundle)
                                context?.startActivity(intent)
                            }
                        }
                        "videos", "video" -> {
                            val bundle = bundleOf(
                                "from_on_demand" to true,
                                "media" to mediaInfoVo?.media?.firstOrNull(),
                                "media_position" to playerBridge.currentPosition
                            )
                            Intent(context, VideoPlayActivity::class.java).let { intent ->
                                intent.putExtras(bundle)
                                context?.startActivity(intent)
                            }
                        }
                        else -> {
                            // Audio and unknown types just toggle the bridge.
                            playerBridge.playPause()
                        }
                    }
                }
            }
        }

        containerBackRadio?.setOnClickListener {
            // Live streams with slug "trece" are excluded here, as they are in setProgram.
            val liveList =
                currentLiveManager.selectedStreamingLive?.metadata?.streams?.onTheAir?.filter { it.slugId != "trece" }
            val selectedLiveItem = currentLiveManager.selectedStation
            // Goes straight back to the radio when there is no live list, or when the list is
            // empty and no station or the national broadcast is selected. Otherwise the user picks
            // from the live sheet. For example, an empty list with a regional station selected
            // opens the sheet.
            if (liveList == null || (liveList.isEmpty() && (selectedLiveItem == null || selectedLiveItem.name == getString(R.string.national_broadcast)))
            ) {
                backRadio()
            } else {
                FullPlayerLiveFragment.newInstance()
                    .apply {
                        callbackLive = ::clickLiveProgram
                    }
                    .show(childFragmentManager, "LiveContainerFragment")
            }
        }
    }

    /**
     * In live mode the delay button opens the delay dialog in its inactive mode, and seek controls
     * are hidden because a stream has no position to skip through.
     */
    override fun setViewForLive() {
        containerBackRadio?.setVisibility(false)
        labelPreTitle?.setVisibility(true)
        viewRipple?.setVisibility(true)
        broadcastContainer?.setVisibility(true)

        delayContainer?.setOnClickListener {
            showDelayDialog(false)
        }

        imgForward?.setVisibility(false)
        imgRewind?.setVisibility(false)
    }

    /**
     * The adapter calls this when a playlist entry is clicked, and it only re-renders the player.
     */
    fun clickPlaylist() {
        renderView()
    }

    /**
     * On-demand mode reuses the delay button as an info button. It shows the info icon and opens
     * the more-info sheet with the program's content API URL.
     */
    override fun setViewForOnDemand() {
        containerBackRadio?.setVisibility(true)
        oneLiveContainer?.setVisibility(false)
        (viewRippleDemand as RippleBackground?)?.startRippleAnimation()
        labelPreTitle?.setVisibility(false)
        viewRipple?.setVisibility(false)
        broadcastContainer?.setVisibility(false)

        delayImg?.setDefaultImageResource(R.drawable.ic_player_info, context)
        delayContainer?.setOnClickListener {
            FullPlayerMoreInfoFragment.newInstance(
                bundleOf("url_detail" to programVo?.contentApiUrl)
            )
                .show(childFragmentManager, "FullPlayerInfoFragment")
        }

        imgForward?.setVisibility(true)
        imgRewind?.setVisibility(true)
    }

    /**
     * A null station is ignored. The first streaming's Android URL becomes the selected URL, with
     * a fixed main-stream URL used when that is missing. The station is stored in the live
     * manager, playback restarts only when the choice was not the default item, and MainActivity,
     * when it is the host, is asked to reload its data.
     */
    private fun setBroadcast(newBroadcast: StationItemVo?, isDefaultItem: Boolean) {
        newBroadcast?.let { broadcast ->
            broadcastLabel?.text = broadcast.name
            // fall back to the main stream when the station has no Android streaming url
            val streamingUrl =
                broadcast.streamings?.firstOrNull()?.urlAndroid
                    ?: "https://streaming.radio.example/live/main.mp3.m3u"
            currentLiveManager.selectedStreamingUrl = streamingUrl
            currentLiveManager.selectedStation = broadcast.voToBoStationItem()
            if (isDefaultItem.not()) {
                playAudio()
            }

            val mainActivity = context as? MainActivity
            mainActivity?.requestData()
        }
    }

    private fun setInitialTabStyle() {
        // Each tab gets the label layout as its custom view. Tab 0 starts selected and every other
        // tab starts unselected, which matches the pager's first page. Indexes with no tab return
        // null and are skipped.
        for (tabIndex in 0..(contentTabs?.tabCount ?: 0)) {
            contentTabs?.getTabAt(tabIndex)?.apply {
                setCustomView(R.layout.view_tab_label_selected)
            }?.customView?.apply {
                if (tabIndex == 0) setSelectedTabStyle(this) else setUnselectedTabStyle(this)
            }
        }
    }

    /**
     * The custom tab view must contain a text view with id android.R.id.text1. Both style helpers
     * look it up there.
     */
    private fun setSelectedTabStyle(tab: View) {
        TextViewCompat.setTextAppearance(
            tab.findViewById<AppCompatTextView>(android.R.id.text1),
            R.style.TabSelectedTextAppearance
        )
    }

    private fun setUnselectedTabStyle(tab: View) {
        TextViewCompat.setTextAppearance(
            tab.findViewById<AppCompatTextView>(android.R.id.text1),
            R.style.TabUnSelectedTextAppearance
        )
    }

    /**
     * Only stores the media. It is read later when the play button opens an on-demand video.
     */
    override fun setMediaData(mediaInfoVo: MediaInfoVo?) {
        this.mediaInfoVo = mediaInfoVo
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its own buttons. It starts from
     * the current delaySound value.
     */
    private fun showDelayDialog(isDelayActiveDelay: Boolean) {
        val dialogFragment =
            DelayDialogFragment.newInstance(this, delaySound, isDelayActiveDelay)
        dialogFragment.isCancelable = false
        dialogFragment.show(childFragmentManager, "dialog")
    }

    /**
     * The new delay is always shown and stored, but it is sent to the bridge right away only while
     * audio is playing.
     */
    override fun onDelayClick(delaySound: Long) {
        changeDelayImageState(delaySound)
        this.delaySound = delaySound
        if (status == PlayerViewStateEnum.PLAYER_VIEW_STATE_PLAYING) {
            playerBridge.changeDelay(this.delaySound)
        }
    }

    /**
     * A delay of 0 shows the transparent background and hides the dot. Any other value adds the
     * rounded background to the image and shows the dot.
     */
    private fun changeDelayImageState(delay: Long) {
        if (delay == 0L) {
            delayContainer?.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_player_transparent,
                null
            )
            delayImg?.setImageResource(R.drawable.ic_delay_off)
            delayDot?.hide()
        } else {
            delayImg?.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_rectangle_round_corners,
                null
            )
            delayImg?.setImageResource(R.drawable.ic_delay_off)
            delayDot?.show()
        }
    }

    /**
     * Only the three streaming metadata types count live streams. Other programs update the
     * back-to-radio label instead.
     */
    override fun setProgram(live: LiveVo?) {
        super.setProgram(live)
        val programType = live?.metadata?.type
        if (listOf(
                "audio-streaming", "video-streaming",
                "station-streaming"
            ).contains(
                programType
            )
        ) {
            // A copy of the on-air list is made so entries can be inserted without touching the
            // live object.
            val onTheAirList: MutableList<LiveItemVo>? =
                live?.metadata?.streams?.onTheAir?.toMutableList()
            // When a non-default station is selected, one item for it goes to the front of the
            // list and the list is then reordered. That item is the station's own live item if its
            // URL differs from the selected URL, and otherwise the current live converted to an
            // item. Here live cannot be null, because its type matched the list above.
            context?.let { ctx ->
                if (currentLiveManager.selectedStation != null && currentLiveManager.selectedStation != ctx.getDefaultBroadcastItem()
                        .voToBoStationItem()
                ) {
                    val stationLive = ctx.getBroadcastItem().stationToLiveItem(ctx)
                    if (stationLive.urlStreaming != currentLiveManager.selectedStreamingUrl) {
                        onTheAirList?.add(0, stationLive)
                    } else {
                        onTheAirList?.add(0, live.liveVoToLiveItemVo())
                    }
                    onTheAirList?.orderStreamings()
                }
                val filteredOnTheAirList: List<LiveItemVo>? =
                    onTheAirList?.filter { it.slugId != "trece" }
                // The label counts the current stream plus the others. For example, two remaining
                // entries after filtering show a count of 3, and no entries show the single-live
                // label.
                if (filteredOnTheAirList.isNullOrEmpty()) {
                    setOneLiveLabel()
                    labelPreTitle?.text = ctx.getString(R.string.programming_label_live)
                } else {
                    setMoreLivesLabel()
                    labelPreTitle?.text = ctx.getString(
                        R.string.player_live_more,
                        filteredOnTheAirList.size + 1
                    )
                }
            }
        } else {
            // The label count is the list size plus 1 for the main stream, plus 1 more when a
            // non-national station is selected. For example, a list of 3 with a regional station
            // gives 5, without one gives 4, and a missing list with a regional station gives 2.
            val liveList = currentLiveManager.selectedStreamingLive?.metadata?.streams?.onTheAir?.filter { it.slugId != "trece" }
            val selectedLiveItem = currentLiveManager.selectedStation
            backRadioLabel?.text =
                if (liveList.isNullOrEmpty() && listOf(
                        getString(R.string.national_broadcast),
                        null
                    ).contains(selectedLiveItem?.name)
                ) {
                    // With no other streams and no regional station, the label just offers the way
                    // back to live.
                    getString(R.string.back_to_live)
                } else {
                    val listLengthSum =
                        if (selectedLiveItem != null && selectedLiveItem.name != getString(R.string.national_broadcast)) {
                            liveList?.size?.plus(2) ?: 2
                        } else liveList?.size?.plus(1) ?: 1
                    resources.getQuantityString(
                        R.plurals.live_streams_count,
                        listLengthSum,
                        listLengthSum
                    )
                }
        }
    }

    /**
     * The multi-live and single-live containers are toggled as a pair, so exactly one of them is
     * visible.
     */
    fun setMoreLivesLabel() {
        livesContainer?.setVisibility(true)
        oneLiveContainer?.setVisibility(false)
    }

    /**
     * The single-live view also starts its ripple animation each time it is shown.
     */
    fun setOneLiveLabel() {
        livesContainer?.setVisibility(false)
        oneLiveContainer?.setVisibility(true)
        (viewRippleOne as RippleBackground?)?.startRippleAnimation()
    }

    /**
     * Only updates the label text. The selected stream itself changes through setBroadcast.
     */
    override fun onNewBroadcastSelected(stationName: String) {
        broadcastLabel?.text = stationName
    }

    /**
     * Acts only on play actions. An attached fragment re-renders, while a detached one that still
     * has a fragment manager is dismissed without a state-loss check.
     */
    override fun mediaItemSelected(isPlayAction: Boolean) {
        if (isPlayAction) {
            when {
                context != null -> renderView()
                fragmentManager != null -> dismissAllowingStateLoss()
            }
        }
    }

    override fun handleErrorLive(failure: FailureBo) {

    }

}
