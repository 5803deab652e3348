/*
 * Shows one day's programmes in a RecyclerView, built from the "day" list and "today" flag in the
 * fragment arguments, and scrolls to the programme airing now when the day is the present one.
 * Taps from the adapter arrive as action objects in a single callback. Play actions first reset
 * broadcast preferences. They then either start playback straight from the programme's stream URL
 * or fetch live info and route the result by type to audio or video playback. Alarm actions go to
 * ProgrammingAlarmManager. The selected stream is kept in CurrentLiveManager, shared with
 * MainActivity, which is asked to refresh its data after a stream is chosen.
 */
package es.melrevex.group.presentationlayer.feature.programming.view.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.feature.live.LiveMoreDomainLayerBridge
import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.domain.boToVoLiveInfo
import es.melrevex.group.presentationlayer.domain.programToLiveBo
import es.melrevex.group.presentationlayer.domain.programToMediaX
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.more_broadcast.MusicBroadcastManager
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController
import es.melrevex.group.presentationlayer.feature.player.ViewPlayerStatusListener
import es.melrevex.group.presentationlayer.feature.programming.ProgrammingAlarmManager
import es.melrevex.group.presentationlayer.feature.programming.view.adapter.ProgrammingDayAdapter
import es.melrevex.group.presentationlayer.feature.programming.view.adapter.TypeDay
import es.melrevex.group.presentationlayer.feature.programming.view.adapter.action.ProgrammingDayActionView
import es.melrevex.group.presentationlayer.feature.programming.view.adapter.viewtype.BlockProgrammingViewType
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.orderLivePrograms
import es.melrevex.group.presentationlayer.utils.playVideoStream

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class ProgrammingDayFragment :
    Fragment(),
    ViewPlayerStatusListener,
    CoroutineScope {

    /**
     * Resolved from the Koin root scope by qualifier on first access, not when the fragment is
     * built; the same pattern applies to the two bridges below.
     */
    private val playerBridge: PlayerDomainBridge by lazy {
        getKoin().rootScope.get<PlayerDomainBridge>(named("playerDomainBridge"))
    }
    internal val liveMoreDomain: LiveMoreDomainLayerBridge by lazy {
        getKoin().rootScope.get(named("liveMoreDomainBridge"))
    }
    private val currentLiveManager: CurrentLiveManager by lazy {
        getKoin().rootScope.get(named("currentLiveManager"))
    }

    /**
     * Both fields stay null until onViewCreated sets them; scrollToLive depends on
     * dayLayoutManager already being set, so it must run after the layout manager is assigned.
     */
    var dayAdapter: ProgrammingDayAdapter? = null
    var dayLayoutManager: LinearLayoutManager? = null
    /**
     * A Fragment is always a LifecycleOwner, so the safe cast yields this fragment, which also
     * serves as the status listener.
     */
    override var playerViewController = PlayerViewController(this, this as? LifecycleOwner)
    private val job: CompletableJob = Job()
    /**
     * Combines the fragment's job with the main dispatcher, so every launch here runs on the UI
     * thread and is cancelled together when the job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    /**
     * Uses view!!, so reading it before onCreateView has returned a view, or after the view is
     * destroyed, throws.
     */
    val rvProgramming: RecyclerView
        get() = view!!.findViewById<RecyclerView>(R.id.fragment_programming_day__rv)

    companion object {
        // Callers must put both "day" and "today" into the bundle or onViewCreated shows nothing.
        fun newInstance(data: Bundle? = null): ProgrammingDayFragment =
            ProgrammingDayFragment().apply { arguments = data }
        const val TAG = "ProgrammingDayFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_programming_day, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When either key is missing, no layout manager, adapter or divider is set and the list
        // stays empty.
        arguments?.let { b ->
            if (b.containsKey("day") && b.containsKey("today")) {
                val dayPrograms = b.getParcelableArrayList<ProgramVo>("day")
                val today = b.getInt("today")
                rvProgramming.apply {
                    dayLayoutManager = LinearLayoutManager(context)
                    layoutManager = dayLayoutManager
                    // The adapter receives the list after orderLivePrograms and is only created
                    // when the RecyclerView has none yet.
                    if (adapter == null) {
                        val programs = dayPrograms?.orderLivePrograms()
                        dayAdapter = createAdapter(programs?.toMutableList<BlockProgrammingViewType>(), today)
                        adapter = dayAdapter
                    }
                    // A default vertical divider is replaced by the custom drawable only when the
                    // resource resolves.
                    val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    ResourcesCompat.getDrawable(
                        context.resources, R.drawable.divider_item_programming, null
                    )?.let { drawable ->
                        itemDecorator.setDrawable(drawable)
                    }
                    addItemDecoration(itemDecorator)
                }

                // Scroll
                if (today == TypeDay.PRESENT.value) {
                    // The scroll target is searched in the list as it came from the arguments.
                    dayPrograms?.toMutableList<BlockProgrammingViewType?>()?.let {
                        scrollToLive(it)
                    }
                }
            }

        }

    }

    override fun onDestroy() {
        // Cancelling the job stops live-info requests still running in this scope before the
        // fragment goes away.
        job.cancel()
        super.onDestroy()
    }

    /**
     * Player status changes are only logged; the list view does not react to them.
     */
    override fun setPlayerStatusView(status: PlayerViewStateEnum) {
        Log.d(TAG, "Status: $status")
    }

    /**
     * isToday is passed on to the adapter unchanged. A new ProgrammingAlarmManager is built for
     * every action from the current context.
     */
    private fun createAdapter(programs: MutableList<BlockProgrammingViewType>?, isToday: Int) =
        ProgrammingDayAdapter(
            programs,
            { action ->
                val alarm = ProgrammingAlarmManager(context)
                when (action) {
                    is ProgrammingDayActionView.ProgrammingClickAction -> {
                    }
                    is ProgrammingDayActionView.ProgrammingPlayAction -> {
                        // Runs for every play action before the type is checked, so preferences
                        // are reset even for types that start no playback.
                        restartBroadcast()
                        with(action.programVo) {
                            this?.type?.let { t ->
                                when (t) {
                                    "audio-streaming", "s" -> {
                                        // Direct play needs a URL ending in m3u8 or m3u; for
                                        // example "live.m3u8" plays at once, while "live.mp3" or a
                                        // missing URL falls back to fetching live info.
                                        if (this?.url_streaming.isNullOrEmpty() || !(this?.url_streaming?.endsWith(
                                                "m3u8"
                                            ) == true || this?.url_streaming?.endsWith("m3u") == true)
                                        ) {
                                            loadLiveInfo(this)
                                        } else {
                                            // When the programme has no content API URL, a fixed
                                            // streaming API URL is stored in its place.
                                            currentLiveManager.selectedStreamingUrl = this?.url_streaming ?: ""
                                            currentLiveManager.selectedContentApiUrl = (
                                                this?.contentApiUrl ?: "https://www.broadcaster.example/api/es/appbeta/streaming/net2"
                                            )
                                            currentLiveManager.selectedStreamingLive = programToLiveBo(this!!)
                                            // The cast requires the host context to be
                                            // MainActivity; any other host throws
                                            // ClassCastException.
                                            playerBridge.playAudio(
                                                true,
                                                this?.url_streaming,
                                                AudioType.Streaming,
                                                0L,
                                                context as MainActivity
                                            )
                                            (activity as? MainActivity)?.requestData()
                                        }
                                    }
                                    "video-streaming", "v" -> {
                                        if (this?.url_streaming.isNullOrEmpty() || !(this?.url_streaming?.endsWith(
                                                "m3u8"
                                            ) == true || this?.url_streaming?.endsWith("m3u") == true)
                                        ) {
                                            loadLiveInfo(this)
                                        } else {
                                            currentLiveManager.selectedStreamingUrl = this?.url_streaming ?: ""
                                            currentLiveManager.selectedContentApiUrl = (
                                                this?.contentApiUrl ?: "https://www.broadcaster.example/api/es/appbeta/streaming/net2"
                                            )
                                            currentLiveManager.selectedStreamingLive = programToLiveBo(this!!)
                                            // Video programmes open VideoPlayActivity rather than
                                            // going through playerBridge.
                                            playVideo(this)
                                            (activity as? MainActivity)?.requestData()
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                    is ProgrammingDayActionView.ProgrammingAlarmAction -> {
                        // view may be null here if the fragment has no view when the action
                        // arrives.
                        alarm.newAlarm(action.programVo, view)
                    }
                    is ProgrammingDayActionView.ProgrammingAlarmOffAction -> {
                        alarm.cancelAlarm(action.programVo, view)
                    }
                    else -> {}
                }
            },
            playerBridge,
            isToday
        )

    /**
     * Does nothing when contentApiUrl is null. Failures reach the empty left branch and are
     * dropped, while successes go to handleCorrect.
     */
    private fun loadLiveInfo(
        programVo: ProgramVo?,
    ) {
        launch {
            if (programVo?.contentApiUrl != null) {
                // The coroutine's own scope is passed on, so the request is cancelled along with
                // the fragment's job.
                liveMoreDomain.requestLiveInfo(this, programVo.contentApiUrl) {
                    it.either({ }, ::handleCorrect)
                }
            }
        }
    }

    internal fun handleCorrect(liveVo: LiveBo) {
        // Types other than the four listed are ignored and nothing plays.
        when (liveVo.type) {
            "video-streaming", "v" -> handleCorrectVideo(liveVo)
            "audio-streaming", "s" -> handleCorrectAudio(liveVo)
        }
    }

    private fun handleCorrectAudio(liveVo: LiveBo) {
        val live = boToVoLiveInfo(liveVo)
        // Both streaming types map to Streaming; every other value, including a null metadata,
        // maps to Audio.
        val audioType = when (live.metadata?.type) {
            "station-streaming" -> AudioType.Streaming
            "audio-streaming" -> AudioType.Streaming
            "audio" -> AudioType.Audio
            "audios" -> AudioType.Audio
            else -> AudioType.Audio
        }
        // The first media URL is used; an empty or missing list falls back to a fixed stream URL.
        val url = live.medias?.getOrNull(0)?.url ?: "https://stream.broadcaster.example/live/net2.mp3.m3u"
        playerBridge.playAudio(true, url, audioType, null, context as MainActivity)

        // Only Streaming updates the shared selection and triggers requestData; plain audio starts
        // playing without changing the selected live.
        if (audioType == AudioType.Streaming) {
            currentLiveManager.selectedStreamingLive = liveVo
            // The URL is built by appending the metadata id; a null id appends the text "null".
            currentLiveManager.selectedContentApiUrl = "https://www.broadcaster.example/api/es/appbeta/streaming/" + live.metadata?.id
            currentLiveManager.selectedStreamingUrl = (
                live.medias?.getOrNull(0)?.url ?: "https://stream.broadcaster.example/live/net2.mp3.m3u"
            )
            (context as? MainActivity)?.requestData()
        }
    }

    private fun handleCorrectVideo(liveVo: LiveBo) {
        // Pending media-info requests on MainActivity are cancelled before the stream is handed to
        // playVideoStream; with no context, nothing plays.
        val activity = (context as? MainActivity)
        activity?.cancelRequestMediaInfo()
        context?.let { playVideoStream(it, boToVoLiveInfo(liveVo)) }
    }

    private fun playVideo(
        program: ProgramVo?,
    ) {
        val activity = (context as? MainActivity)
        activity?.cancelRequestMediaInfo()
        // program!! throws on null. The play branch only calls this with a non-null programme.
        val bundle = bundleOf("media" to programToMediaX(program!!))
        val intent = Intent(context, VideoPlayActivity::class.java)
            .apply { putExtras(bundle) }
        context?.startActivity(intent)
    }

    /**
     * The first programme whose start-to-end range, inclusive, holds the current time wins. For
     * example, with start 1000, end 2000 and now 1500, it scrolls to that row 20 pixels below the
     * top. Missing start or end counts as 0, so a programme with no end time never matches. Each
     * element is cast to ProgramVo, so any other element, or a null, throws ClassCastException.
     */
    private fun scrollToLive(programs: MutableList<BlockProgrammingViewType?>?) {
        var isScrolled = false
        programs?.forEachIndexed { position, program ->
            val currentTime = System.currentTimeMillis()
            if (currentTime >= (program as ProgramVo).startTime ?: 0L && currentTime <= (program.endTime
                    ?: 0L)
                && !isScrolled
            ) {
                dayLayoutManager?.scrollToPositionWithOffset(position, 20)
                // The flag stops later matches from scrolling again, although the loop still
                // visits every element.
                isScrolled = true
            }
        }
    }

    private fun restartBroadcast() {
        // With no attached context the preferences are null and no restart happens.
        val preferences: SharedPreferences? = context?.getSharedPreferences(
            "cope_prefs",
            Context.MODE_PRIVATE
        )
        preferences?.let {
            MusicBroadcastManager.restartBroadcastPreferences(
                preferences,
                context
            )
        }
    }

}
