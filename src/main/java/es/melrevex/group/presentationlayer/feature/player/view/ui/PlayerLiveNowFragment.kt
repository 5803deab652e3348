/*
 * Shows two lists inside the player: the streams on air now and the upcoming programs. The
 * adapters are created in onViewCreated. setProgram, from InfoViewPlayerListener, fills both
 * lists. It picks the LiveVo to use, keeps only sports items from its next streams, and builds the
 * on-air list from the CurrentLiveManager selection plus the broadcast defaults. Taps on either
 * list go through callbackLive or callbackNext, which the host assigns. Any call to setProgram
 * with a non-null program reads nextRv through view!!, so it must come after the view exists.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.boToVoLiveInfo
import es.melrevex.group.presentationlayer.domain.liveItemToItemList
import es.melrevex.group.presentationlayer.domain.livesInfoToList
import es.melrevex.group.presentationlayer.domain.stationToLiveItem
import es.melrevex.group.presentationlayer.domain.voToBoStationItem
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.LiveMoreAdapter
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.action.LiveMoreActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.MoreProgramsAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.player.InfoViewPlayerListener
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController
import es.melrevex.group.presentationlayer.utils.getBroadcastItem
import es.melrevex.group.presentationlayer.utils.createItemDecoration
import es.melrevex.group.presentationlayer.utils.getDefaultBroadcastItem
import es.melrevex.group.presentationlayer.utils.orderStreamings
import es.melrevex.group.presentationlayer.utils.setVisibility
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class PlayerLiveNowFragment : Fragment(), InfoViewPlayerListener {
    companion object {
        const val TAG = "PlayerLiveNowFragment"

        /**
         * The Bundle is stored as the arguments exactly as given; null leaves the fragment without
         * arguments.
         */
        fun newInstance(data: Bundle? = null): PlayerLiveNowFragment {
            return PlayerLiveNowFragment().apply {
                arguments = data
            }
        }
    }

    /**
     * This is built when the fragment is constructed, before any view exists. The safe cast cannot
     * yield null, since Fragment is a LifecycleOwner.
     */
    override var playerViewController: PlayerViewController = PlayerViewController(
        this,
        this as? LifecycleOwner
    )

    /**
     * This is called with the tapped live item. The default does nothing, so taps are ignored
     * until the host replaces it.
     */
    var callbackLive: (LiveItemVo) -> Unit = {}
    /**
     * This is called with the tapped upcoming program, and only when the tapped action carries a
     * non-null item.
     */
    var callbackNext: (ItemVo) -> Unit = {}

    /**
     * Looked up in the current view on each access through view!!, so it must only be read while
     * a view exists.
     */
    private val liveRv: RecyclerView
        get() = view!!.findViewById<RecyclerView>(R.id.fragment_full_player_live_now__rv__live)

    /**
     * Like liveRv, this is looked up through view!! on every access.
     */
    private val nextRv: RecyclerView
        get() = view!!.findViewById<RecyclerView>(R.id.fragment_full_player_live_now__rv__next)


    /**
     * This is read only once, when the live adapter is created. Nothing shown here ever sets it to
     * true.
     */
    private var autoPlayEnabled: Boolean = false
    /**
     * This value survives between setProgram calls. If the fallback branch finds no
     * selectedStreamingLive, the previous program's next list is shown again.
     */
    private var currentProgram: LiveVo? = null

    private val currentLiveManager: CurrentLiveManager by inject(named("currentLiveManager"))


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_full_player_live_now, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        liveRv.layoutManager = LinearLayoutManager(liveRv.context)
        if (liveRv.adapter == null) {
            liveRv.adapter = createLiveAdapter()
        }
        liveRv.addItemDecoration(createItemDecoration())

        nextRv.layoutManager = LinearLayoutManager(nextRv.context)
        if (nextRv.adapter == null) {
            nextRv.adapter = createNextAdapter()
        }
        nextRv.addItemDecoration(createItemDecoration())
    }

    /**
     * The three click actions all forward their item to callbackLive. Any other action from the
     * adapter is dropped.
     */
    private fun createLiveAdapter(): LiveMoreAdapter {
        return LiveMoreAdapter(
            arrayListOf(),
            autoPlayEnabled,
            callback = { act ->
                when (act) {
                    is LiveMoreActionView.ItemVideoClickAction -> {
                        callbackLive(act.video)
                    }

                    is LiveMoreActionView.ItemAudioClickAction -> {
                        callbackLive(act.audio)
                    }

                    is LiveMoreActionView.ItemAudioDefaultClickAction -> {
                        callbackLive(act.audio)
                    }
                    else -> {}
                }
            })
    }

    private fun createNextAdapter(): MoreProgramsAdapter {
        return MoreProgramsAdapter(
            arrayListOf(),
            callback = { act ->
                when (act) {
                    is NewsActionView.ItemProgramClickAction -> {
                        // A program action without an itemVo is ignored.
                        act.itemVo?.let { callbackNext(it) }
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * This is left empty; media data does not change what this fragment shows.
     */
    override fun setMediaData(mediaInfoVo: MediaInfoVo?) {
    }

    override fun setVideoData(liveVo: LiveVo?) {
    }

    /**
     * The streaming types use the given program directly. For any other type, the program comes
     * from the manager's selectedStreamingLive, after conversion.
     */
    override fun setProgram(live: LiveVo?) {
        live?.let { liveInfo ->
            if (liveInfo.metadata?.type in listOf(
                    "audio-streaming",
                    "video-streaming",
                    "station-streaming",
                    "s",
                    "v"
                )
            ) {
                currentProgram = liveInfo
            } else {
                currentLiveManager.selectedStreamingLive?.let {
                    currentProgram = boToVoLiveInfo(it)
                }
            }

            // The visibility choice is made before filtering. A non-empty next list whose items
            // are all non-sports still shows the list, just with no items. For example, next items
            // at startTime 20 (TY_SPORTS), 10 (TY_SPORTS) and 5 (no typeProgram) give two rows,
            // ordered 10 and then 20.
            currentProgram?.metadata?.streams?.next?.takeIf { it.isNotEmpty() }?.let { next ->
                nextRv.setVisibility(true)
                val newNext = next.filter { it.typeProgram?.contains("TY_SPORTS") == true }.sortedBy { it.startTime }

                val items = newNext.toMutableList().liveItemToItemList()
                val adapter = (nextRv.adapter as? MoreProgramsAdapter)
                adapter?.updateData(items)
            } ?: run {
                nextRv.setVisibility(false)
            }

            // Without a context, the on-air list is left as it was.
            context?.let { ctx ->
                val streams = if (liveInfo.metadata?.type in listOf(
                        "audio-streaming",
                        "video-streaming",
                        "station-streaming",
                        "s",
                        "v"
                    )
                ) {
                    // Suppose the stream playing is the selected station's first Android URL, and
                    // that URL is not the default broadcast's. Then the list is built from the
                    // whole program through livesInfoToList; otherwise only its onTheAir entries
                    // are used.
                    if (
                        (currentLiveManager.selectedStreamingUrl
                            == currentLiveManager.selectedStation?.streamings?.firstOrNull()?.urlAndroid)
                        &&
                        (currentLiveManager.selectedStreamingUrl
                            != ctx.getDefaultBroadcastItem().streamings?.firstOrNull()?.urlAndroid)
                    ) {
                        livesInfoToList(liveInfo).toMutableList()
                    } else {
                        liveInfo.metadata?.streams?.onTheAir?.toMutableList() ?: arrayListOf()
                    }
                } else {
                    // For other types, the list comes from the manager's selected streaming live.
                    // If none is selected, the list starts empty.
                    currentLiveManager.selectedStreamingLive?.let { livesInfoToList(boToVoLiveInfo(it)).toMutableList() }
                        ?: ArrayList()
                }

                // The broadcast item is added only when some station is selected and it differs
                // from the default broadcast station.
                if (currentLiveManager.selectedStation != null &&
                    currentLiveManager.selectedStation != ctx.getDefaultBroadcastItem().voToBoStationItem()
                ) {
                    val defaultLiveItem = ctx.getBroadcastItem().stationToLiveItem(ctx)
                    // Prepend the broadcast item unless the selected station's own stream is playing
                    if (liveInfo.metadata?.type in listOf(
                            "audio-streaming",
                            "video-streaming",
                            "station-streaming",
                            "v",
                            "s"
                        )
                    ) {
                        if (
                            currentLiveManager.selectedStreamingUrl
                            != currentLiveManager.selectedStation?.streamings?.firstOrNull()?.urlAndroid
                        ) {
                            // For the streaming types, the broadcast item is skipped while the
                            // selected station's own first stream is playing.
                            streams.add(0, defaultLiveItem)
                        }
                    } else {
                        streams.add(0, defaultLiveItem)
                    }
                }
                streams.orderStreamings()
                // Streams whose slugId is "trece" are never shown. If nothing remains after that
                // filter, the on-air list is hidden.
                streams.filter { it.slugId != "trece" }
                    .takeIf { it.isNotEmpty() }?.let { streams ->
                        liveRv.setVisibility(true)
                        val adapter = (liveRv.adapter as? LiveMoreAdapter)
                        adapter?.updateData(streams)
                    }
                    ?: run {
                        liveRv.setVisibility(false)
                    }
            }
        }
    }
}
