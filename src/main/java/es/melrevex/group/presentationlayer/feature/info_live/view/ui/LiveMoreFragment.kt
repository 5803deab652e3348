/*
 * Shows the live audio and video streamings handed to it in its arguments, and starts playback of
 * the one the user taps. After the view is created, the fragment reads the auto-play setting,
 * builds the list adapter and then renders the LiveVo stored under "live_audio". Taps on playlist
 * urls ending in m3u or m3u8 play at once; other taps first ask the view model for the live's
 * details, and handleCorrect then picks audio or video playback from the metadata type. Each
 * playback path records the choice in the shared CurrentLiveManager, asks MainActivity to refresh,
 * and closes through the container's dismissCallback.
 */
package es.melrevex.group.presentationlayer.feature.info_live.view.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skyfishjy.library.RippleBackground
import es.melrevex.group.domainlayer.feature.live.LiveMoreDomainLayerBridge
import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.liveItemToLiveVo
import es.melrevex.group.presentationlayer.domain.livesInfoToList
import es.melrevex.group.presentationlayer.domain.stationToLiveItem
import es.melrevex.group.presentationlayer.domain.voToBoLiveInfo
import es.melrevex.group.presentationlayer.domain.voToBoStationItem
import es.melrevex.group.presentationlayer.feature.auto_play.SharedPrefsAutoPlayManager
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.LiveMoreAdapter
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.action.LiveMoreActionView
import es.melrevex.group.presentationlayer.feature.info_live.view.state.LiveMoreState
import es.melrevex.group.presentationlayer.feature.info_live.viewmodel.LiveContainerViewModel
import es.melrevex.group.presentationlayer.feature.info_live.viewmodel.LiveMoreViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.utils.createItemDecoration
import es.melrevex.group.presentationlayer.utils.getBroadcastItem
import es.melrevex.group.presentationlayer.utils.getDefaultBroadcastItem
import es.melrevex.group.presentationlayer.utils.orderStreamings
import es.melrevex.group.presentationlayer.utils.playVideoStream
import es.melrevex.group.presentationlayer.utils.showErrorView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named

class LiveMoreFragment :
    BaseMvvmFragment<LiveMoreViewModel, LiveMoreDomainLayerBridge, LiveMoreState>() {

    companion object {

        const val TAG = "LiveMoreFragment"

        // Streaming url used when the live has no media url
        private const val FALLBACK_URL = "https://radio-stream.example/live/stream.mp3.m3u"

        /**
         * The bundle should carry a LiveVo parcelable under "live_audio", which makeRequest reads;
         * with null data the list stays empty.
         */
        fun newInstance(data: Bundle? = null) = LiveMoreFragment().apply {
            arguments = data
        }
    }

    /**
     * Set in onViewCreated before createAdapter runs, because the adapter takes its value at
     * construction and the click callback reads it on every tap.
     */
    private var autoPlayEnabled: Boolean = false

    override fun getViewInstance(): Fragment = this

    /**
     * These lookups read the current view, so touching them outside the view's lifetime
     * throws.
     */
    private val liveRv
        get() = view!!
            .findViewById<RecyclerView>(R.id.item_live_now__rv__content)

    private val viewRipple: View?
        get() = view!!.findViewById<View>(R.id.item_live_now__ripple)

    private val liveCountLabel: TextView
        get() = view!!.findViewById<TextView>(R.id.item_live_now__label__live_count)

    private val closeImg: ImageView?
        get() = view!!.findViewById<ImageView>(R.id.item_live_now__img__close)

    /**
     * Both dependencies are resolved by Koin through named qualifiers.
     */
    private val currentLiveManager by inject<CurrentLiveManager>(named("currentLiveManager"))

    private val playerBridge by inject<PlayerDomainBridge>(named("playerDomainBridge"))

    override fun getViewModelClass(): Class<LiveMoreViewModel> = LiveMoreViewModel::class.java

    private val liveMoreViewModel: LiveMoreViewModel by lazy { viewModelInstance }

    /**
     * Shared with the hosting activity, so dismissCallback is whatever the container that shows
     * this fragment has set.
     */
    private val liveViewModel: LiveContainerViewModel by sharedViewModel(named("liveViewModel"))


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_live_more_streamings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewRipple as? RippleBackground)?.startRippleAnimation()
        autoPlayEnabled = SharedPrefsAutoPlayManager.isAutoPlayEnabled(
            view.context.getSharedPreferences(
                "cope_prefs",
                Context.MODE_PRIVATE
            )
        )
        liveRv.apply {
            layoutManager = LinearLayoutManager(liveRv.context)
            // A new adapter is made only when the RecyclerView has none, so an adapter that is
            // already set keeps its data.
            if (adapter == null) {
                adapter = createAdapter()
            }
            addItemDecoration(createItemDecoration())
        }
        // Runs after the adapter is attached, because renderLiveInfo pushes its data through
        // liveRv.adapter and would skip the update without one.
        initModel()

        closeImg?.setOnClickListener {
            liveViewModel.dismissCallback.invoke()
        }
    }

    private fun createAdapter(): LiveMoreAdapter {
        return LiveMoreAdapter(
            itemList = arrayListOf(),
            autoPlayEnabled = autoPlayEnabled,
            currentUrl = playerBridge.currentUrl,
            callback = { action ->
                when (action) {
                    is LiveMoreActionView.ItemAudioDefaultClickAction -> {
                        // With auto-play on, the default audio item plays nothing and only closes
                        // the screen.
                        if (!autoPlayEnabled) {
                            playAudio(action.audio)
                        } else {
                            liveViewModel.dismissCallback.invoke()
                        }
                    }
                    is LiveMoreActionView.ItemAudioClickAction -> {
                        playAudio(action.audio)
                    }
                    is LiveMoreActionView.ItemVideoClickAction -> {
                        // Prefers the content API url, then the streaming url, then an empty
                        // string.
                        val contentApiUrl = action.video.contentApiUrl ?: action.video.urlStreaming.orEmpty()
                        requestLiveInfo(contentApiUrl)
                    }
                    else -> Unit
                }
            }
        )
    }

    private fun playAudio(audio: LiveItemVo) {
        // Only playlist urls are played directly: a url ending in "stream.m3u8" plays here, while
        // "api/streaming/7" goes to the lookup branch.
        if (audio.urlStreaming?.endsWith("m3u") == true || audio.urlStreaming?.endsWith("m3u8") == true) {
            currentLiveManager.selectedStreamingUrl = audio.urlStreaming
            // Station streams keep the current content API url, while other items store their own
            // and build live info from this single item.
            if (audio.type != "station-streaming") {
                currentLiveManager.selectedContentApiUrl = audio.contentApiUrl ?: ""
                currentLiveManager.selectedStreamingLive = voToBoLiveInfo(liveItemToLiveVo(listOf(audio)).first())
            } else {
                currentLiveManager.selectedContentApiUrl = currentLiveManager.currentContentApiUrl
            }
            // Starts the stream from position 0 and needs the fragment to be hosted by
            // MainActivity, since the cast throws otherwise.
            playerBridge.playAudio(
                true,
                audio.urlStreaming,
                AudioType.Streaming,
                0L,
                context as MainActivity
            )
            (context as MainActivity).requestData()
            liveViewModel.dismissCallback.invoke()
        } else {
            // Picks the first url containing "streaming": with contentApiUrl "api/x" and
            // urlStreaming "streaming/7", the request goes to "streaming/7"; if neither matches,
            // an empty url is requested.
            val contentApiUrl = when {
                audio.contentApiUrl?.contains("streaming") == true -> audio.contentApiUrl
                audio.urlStreaming?.contains("streaming") == true -> audio.urlStreaming
                else -> ""
            }
            requestLiveInfo(contentApiUrl.orEmpty())
        }
    }

    /**
     * The result is a two-sided value: a failure goes to handleError and a LiveVo goes to
     * handleCorrect.
     */
    private fun requestLiveInfo(url: String) {
        liveMoreViewModel.requestLiveMedias(url, context as MainActivity) { result ->
            result.either(::handleError, ::handleCorrect)
        }
    }

    /**
     * The body is empty, so a failed lookup leaves the screen as it was.
     */
    private fun handleError(failure: FailureVo) {}

    private fun handleCorrect(live: LiveVo) {
        // Needs metadata and at least one media; metadata types other than audio-streaming and
        // video-streaming do nothing.
        if (live.metadata != null && live.medias.isNullOrEmpty().not()) {
            if (live.metadata?.type == "audio-streaming") {
                playAudioLive(live)
            } else if (live.metadata?.type == "video-streaming") {
                playVideoLive(live)
            }
        }
    }

    private fun playAudioLive(live: LiveVo) {
        if (live.medias.isNullOrEmpty().not()) {
            if (live.medias?.first()?.url != null) {
                // The content API url is built from the metadata id, so id 15 gives
                // "streaming/15".
                currentLiveManager.selectedContentApiUrl = "streaming/${live.metadata?.id}"
                currentLiveManager.selectedStreamingUrl = live.medias?.firstOrNull()?.url ?: FALLBACK_URL
                currentLiveManager.selectedStreamingLive = voToBoLiveInfo(live)
                (context as? MainActivity)?.run {
                    liveMoreViewModel.playAudioLive(
                        live.medias?.firstOrNull()?.url ?: "",
                        this
                    )
                    requestData()
                }
                liveViewModel.dismissCallback.invoke()
            } else {
                handleError(FailureVo.Unknow)
            }
        }
    }
    private fun playVideoLive(live: LiveVo) {
        // Same bookkeeping as the audio path; a null first url falls back to FALLBACK_URL.
        currentLiveManager.selectedContentApiUrl = "streaming/${live.metadata?.id}"
        currentLiveManager.selectedStreamingUrl = live.medias?.firstOrNull()?.url ?: FALLBACK_URL
        currentLiveManager.selectedStreamingLive = voToBoLiveInfo(live)
        (context as? MainActivity)?.run {
            requestData()
        }
        // Video is handed to playVideoStream with the context instead of the audio player.
        context?.run {
            playVideoStream(this, live)
        }
        liveViewModel.dismissCallback.invoke()
    }

    private fun initModel() {
        // Only Render states are acted on, and of those only ShowError draws anything.
        liveMoreViewModel.getLiveMoreState().observe(viewLifecycleOwner) {
            when (it) {
                is ScreenState.Render -> processRenderState(it.renderState as LiveMoreState)
                else -> Unit
            }
        }
        // Called after the observer is registered, so the list renders straight from the
        // arguments.
        makeRequest()
    }

    private fun processRenderState(renderState: LiveMoreState) {
        when (renderState) {
            is LiveMoreState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun renderLiveInfo(liveInfoVideo: LiveVo) {

        // Flattens the live into a mutable list of items so a station item can be put in front.
        val videosAudios = livesInfoToList(liveInfoVideo).toMutableList()
        context?.run {
            // When a station other than the default broadcast item is selected, the broadcast item
            // is inserted first and the list is then reordered by orderStreamings.
            currentLiveManager.selectedStation
                ?.let { localStation ->
                    if (localStation != this.getDefaultBroadcastItem().voToBoStationItem()) {
                        videosAudios.add(0, this.getBroadcastItem().stationToLiveItem(this))
                        videosAudios.orderStreamings()
                    }
                }
        }
        // Items with slugId "trece" are dropped before counting, so the label matches the rows
        // shown: five items with one "trece" give a count of four.
        val filteredListByIdSlug = videosAudios.filter { it.slugId !="trece" }
        val countItems = filteredListByIdSlug.size

        // The plural form is chosen from countItems, and the same number is formatted into the
        // text.
        liveCountLabel.text = resources
            .getQuantityString(
                R.plurals.live_streams_count,
                countItems,
                countItems
            )

        (liveRv.adapter as? LiveMoreAdapter)?.updateData(filteredListByIdSlug)
    }

    private fun renderError(failure: FailureVo) {
        val tag = "ArtistDetailsFragment"
        // The log tag is fixed and differs from this fragment's TAG.
        Log.w(tag, "FAILURE: $failure")
        // The error view's retry calls makeRequest, which renders again from the arguments.
        context?.let { showErrorView(it, view, ::makeRequest) }
    }

    private fun makeRequest() {
        // If the key is missing, nothing is rendered and the label and list keep their current
        // content.
        arguments?.getParcelable<LiveVo>("live_audio")
            ?.let { renderLiveInfo(it) }
    }
}
