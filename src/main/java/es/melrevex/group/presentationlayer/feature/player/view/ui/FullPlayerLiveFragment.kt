/*
 * Shows a bottom sheet that lists the live streams available to the player and passes the one the
 * user taps back through callbackLive. setProgram, from InfoViewPlayerListener, builds the list
 * from the given info or from CurrentLiveManager's selected streaming. It puts the broadcast
 * station first when a non-default station is selected, drops one slug, then fills the adapter and
 * the count label. onStart sizes the sheet to its content and, after the first layout pass, sets
 * the peek height to the root container's height. The views are looked up lazily through view!!,
 * so setProgram throws if it runs before onCreateView has returned a view.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.boToVoLiveInfo
import es.melrevex.group.presentationlayer.domain.livesInfoToList
import es.melrevex.group.presentationlayer.domain.stationToLiveItem
import es.melrevex.group.presentationlayer.domain.voToBoStationItem
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.LiveMoreAdapter
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.action.LiveMoreActionView
import es.melrevex.group.presentationlayer.feature.player.InfoViewPlayerListener
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController
import es.melrevex.group.presentationlayer.utils.createItemDecoration
import es.melrevex.group.presentationlayer.utils.getBroadcastItem
import es.melrevex.group.presentationlayer.utils.getDefaultBroadcastItem
import es.melrevex.group.presentationlayer.utils.orderStreamings
import es.melrevex.group.presentationlayer.utils.setVisibility

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class FullPlayerLiveFragment : BottomSheetDialogFragment(), InfoViewPlayerListener {

    /**
     * The safe cast always succeeds because a Fragment is a LifecycleOwner, so the controller gets
     * this fragment both as listener and as lifecycle owner.
     */
    override var playerViewController: PlayerViewController =
        PlayerViewController(this, this as? LifecycleOwner)
    private val liveRv by lazy { view!!.findViewById<RecyclerView>(R.id.item_live_now__rv__content) }
    private val liveCountLabel by lazy {
        view!!.findViewById<TextView>(R.id.item_live_now__label__live_count)
    }
    private val currentLiveManager: CurrentLiveManager by inject(named("currentLiveManager"))

    /**
     * Set by whoever shows the sheet; it receives the tapped item before the sheet dismisses
     * itself, and by default it does nothing.
     */
    var callbackLive: (LiveItemVo) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is in place before the dialog is built.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet =
                it.findViewById<View>(R.id.design_bottom_sheet)
            // The sheet is only as tall as its content instead of filling the screen.
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from<View>(bottomSheet)
                val constraintLayout =
                    view?.findViewById<ConstraintLayout>(R.id.item_live_now__container__root) as ConstraintLayout
                // The container has no height until it has been measured, so the peek height is
                // set from the first global layout callback.
                constraintLayout.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            try {
                                // The listener is removed first so it runs once; the requestLayout
                                // below would otherwise trigger it again.
                                constraintLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                                behaviour.peekHeight = constraintLayout.height
                                view?.requestLayout()
                            } catch (e: Exception) {
                            }
                        }
                    })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_live_more_streamings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(liveRv) {
            layoutManager = LinearLayoutManager(context)
            // An adapter already attached is kept, so list items it holds are not replaced by an
            // empty one.
            if (adapter == null) {
                adapter = createLiveAdapter()
            }
            addItemDecoration(createItemDecoration())
        }
    }


    override fun setProgram(info: LiveVo?) {
        info?.let { liveInfo ->
            val streamingResult: MutableList<LiveItemVo> =
                if (listOf(
                        "audio-streaming",
                        "video-streaming",
                        "station-streaming"
                    ).contains(liveInfo.metadata?.type)
                ) {
                    // Streaming types use the given info directly. Any other type falls back to
                    // the manager's selected streaming, or to an empty list if none is selected.
                    livesInfoToList(liveInfo).toMutableList()
                } else {
                    currentLiveManager.selectedStreamingLive?.let {
                        livesInfoToList(boToVoLiveInfo(it)).toMutableList()
                    } ?: run {
                        mutableListOf()
                    }
                }
            // The station entry is only added while the fragment has a context.
            context?.let { context ->

                if (currentLiveManager.selectedStation != null && currentLiveManager.selectedStation != context.getDefaultBroadcastItem().run {
                        this.voToBoStationItem()
                    }
                ) {
                    // With two streams and a non-default station, the list grows to three with the
                    // station at index 0, and orderStreamings then sorts it.
                    streamingResult.add(
                        0,
                        context.getBroadcastItem().stationToLiveItem(context)
                    )
                    streamingResult.orderStreamings()
                }
            }
            // The count and the adapter both use the filtered list. Three items, one with slug
            // "trece", show two and use the plural string.
            streamingResult.filter {
                it.slugId != "trece"
            }.apply {
                if (isNotEmpty()) {
                    liveRv.setVisibility(true)
                    (liveRv.adapter as? LiveMoreAdapter)?.updateData(this)
                    // Exactly one item picks the singular string. Without a context, the label
                    // text is set to null.
                    liveCountLabel.text =
                        if (size == 1) context?.getString(R.string.player_live_one, size) else context?.getString(
                            R.string.player_live_more,
                            size
                        )

                } else {
                    // The label keeps whatever text it had from the last non-empty list.
                    liveRv.setVisibility(false)
                }
            }
        }
    }

    /**
     * Video, audio and default-audio clicks are forwarded to callbackLive, and other actions are
     * ignored. The sheet dismisses after every action, matched or not.
     */
    private fun createLiveAdapter() = LiveMoreAdapter(mutableListOf(), false) { action ->
        when (action) {
            is LiveMoreActionView.ItemVideoClickAction -> callbackLive.invoke(action.video)
            is LiveMoreActionView.ItemAudioClickAction -> callbackLive.invoke(action.audio)
            is LiveMoreActionView.ItemAudioDefaultClickAction -> callbackLive.invoke(action.audio)
            else -> {}
        }
        // The state-loss variant keeps the dismiss from throwing when it runs after the fragment's
        // state has been saved.
        this@FullPlayerLiveFragment.dismissAllowingStateLoss()
    }

    /**
     * The player info for this sheet comes only through setProgram, so media and video data are
     * ignored.
     */
    override fun setMediaData(info: MediaInfoVo?) {
    }

    override fun setVideoData(info: LiveVo?) {
    }

    companion object {
        const val TAG = "FullPlayerLiveFragment"
        private const val MAX_HEIGHT = 0.70
        /**
         * Arguments are null unless a bundle is passed.
         */
        fun newInstance(data: Bundle? = null) = FullPlayerLiveFragment().apply {
            arguments = data
        }
    }
}
