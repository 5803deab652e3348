/*
 * Keeps the media-browser lists a playback service serves: one current playing item, a list of
 * live streams, one browsable entry per station, and each station's playable streaming items.
 * initialize restores the stored station first, then on the IO dispatcher asks the bridges for
 * stations, live info and either player data or an on-demand live list. Program changes and
 * metadata updates replace the playing item and rebuild the live list, and every such path ends in
 * updateMediaItemPlayingIndicator, which rebuilds all items so the PLAYBACK_STATUS extra follows
 * the playing item's title. All lists are mutable and handed to callers by reference. The Context
 * is held weakly, so once onDestroyService clears it most updates do nothing and skip their
 * listener.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.util.Log
import com.google.gson.Gson
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.StationItemBo
import es.melrevex.group.domainlayer.feature.live.LiveDomainLayerBridge
import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.main.MainDomainLayerBridge
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.domainlayer.feature.program_details.PodcastDomainLayerBridge
import es.melrevex.group.domainlayer.utils.DURATION_DEFAULT_VALUE
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.domain.boToVoLiveInfo
import es.melrevex.group.presentationlayer.domain.voLiveToProgram
import es.melrevex.group.presentationlayer.domain.voToBoStationItem
import es.melrevex.group.presentationlayer.feature.player.extension.MediaItem
import es.melrevex.group.presentationlayer.feature.player.extension.toProgramVo
import es.melrevex.group.presentationlayer.feature.player.listener.StateListener
import es.melrevex.group.presentationlayer.feature.stations.StationsDomainLayerBridge
import es.melrevex.group.presentationlayer.utils.getBroadcastItem
import es.melrevex.group.presentationlayer.utils.getDefaultBroadcastItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named
import java.lang.ref.WeakReference

/**
 * Koin component whose bridges are resolved lazily on first use; the StateListener is told when
 * initialization starts and ends, and it is dropped on destroy.
 */
class MediaManagerImpl(
    private val weakContext: WeakReference<Context>,
    private var stateListener: StateListener? = null
) : MediaManager,
    KoinComponent {

    /**
     * Plain holders written and read through the getters and setters below; program also feeds the
     * placeholder playing item built in initializeState.
     */
    private var mediaInfo: MediaInfoVo? = null
    private var program: ProgramVo? = null

    /**
     * CurrentLiveManager carries the selected station, selected streaming URL and selected live
     * that this class both reads and writes.
     */
    private val currentLiveManager: CurrentLiveManager by inject(named("currentLiveManager"))
    private val mainBridge: MainDomainLayerBridge by inject(named("mainDomainLayerBridge"))
    private val stationsBridge: StationsDomainLayerBridge by inject(named("stationsDomainBridge"))
    private val liveDomainBridge: LiveDomainLayerBridge by inject()
    private val podcastBridge: PodcastDomainLayerBridge by inject(named("podcastDomainLayerBridge"))
    private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))

    /**
     * Each write in this class clears this list before adding, so it holds at most one item, the
     * one whose title decides the playing flag on every other item.
     */
    private val mediaItemPlaying = mutableListOf<MediaBrowserCompat.MediaItem>()
    /**
     * Live streams offered to the browser; onUpdatePrograms and updateMediaItemLive add only
     * audio-streaming and station-streaming items here.
     */
    private val mediaItemLive = mutableListOf<MediaBrowserCompat.MediaItem>()
    /**
     * One browsable item per station, titled with the station name, appended in
     * requestRadioStations and never cleared here.
     */
    internal val mediaItemBroadcast = mutableListOf<MediaBrowserCompat.MediaItem>()
    /**
     * Declared var because refreshMediaItemBroadcast replaces the whole map, so a reference taken
     * earlier from getStreamingList stops tracking it.
     */
    private var mediaItemStreaming = mutableMapOf<StationItemBo, MutableList<MediaBrowserCompat.MediaItem>>()

    /**
     * The stored station is restored synchronously before the asynchronous work, so
     * updateLiveStreamingsPlayingAod can read selectedStation.
     */
    override fun initialize(context: Context, coroutineScope: CoroutineScope) {
        initSelectedRadioStation(context)
        initMediaInfo(coroutineScope, context)
    }

    /**
     * After weakContext is cleared, every update method that needs a context skips its work and
     * its listener.
     */
    override fun onDestroyService() {
        mainBridge.clearServiceCallback()

        weakContext.clear()

        stateListener = null
    }

    /**
     * Looks up the live list first and makes a match the sole playing item; otherwise searches
     * every station's streaming items and hands the match to updateMediaItem, which can itself
     * call listener, so the listener may run twice. Returns the matched item, or null when nothing
     * matches.
     */
    override fun updatePlayingListByLiveId(mediaId: String?, listener: () -> Unit) = mediaItemLive.firstOrNull { it.mediaId == mediaId }?.also { item ->
            mediaItemPlaying.clear().also { mediaItemPlaying.add(item) }
        } ?: run {
            // Missing extras turn into the string "null" for the audio type, which isAOD treats as
            // on-demand, and Bundle.getLong gives 0 when Duration is absent.
            mediaItemStreaming.values
                .find { mediaItems -> mediaItems.any { it.mediaId == mediaId } }
                ?.find { it.mediaId == mediaId }
                ?.also {
                    updateMediaItem(
                        it.description.title.toString(),
                        it.description.subtitle.toString(),
                        it.mediaId.toString(),
                        Uri.parse(it.description.iconUri.toString()),
                        Uri.parse(it.description.mediaUri.toString()),
                        it.description.extras?.getString("Audio Type").toString(),
                        it.description.extras?.getLong("Duration"),
                        listener
                    )
                }
        }.let {
            // Runs whether or not an item matched, so the indicators refresh and the listener
            // fires even for an unknown id while a context exists.
            weakContext.get()?.let { context ->
                updateMediaItemPlayingIndicator(context)
                listener.invoke()
            }
            return@let it
        }

    /**
     * A null item leaves every list untouched and the listener is not called; otherwise the given
     * item becomes the only playing item.
     */
    override fun updatePlayingListByPodcastMediaItem(podcastMediaItem: MediaBrowserCompat.MediaItem?, listener: () -> Unit): MediaBrowserCompat.MediaItem? {
        podcastMediaItem?.let { item ->
            mediaItemPlaying.clear().also { mediaItemPlaying.add(item) }

            weakContext.get()?.let { context ->
                updateMediaItemPlayingIndicator(context)
                listener.invoke()
            }
        }

        return podcastMediaItem
    }

    /**
     * Only an id of a known station browsable item yields results; an unknown id gives an empty
     * list. For a station with streaming items the result is the live list minus items titled like
     * any station, then that station's streams, with PLAYBACK_STATUS items moved first by the
     * stable sort; a station missing from the streaming map falls back to getDefaultLives.
     */
    override fun updateLiveListByBroadcastId(parentId: String?): List<MediaBrowserCompat.MediaItem> = mediaItemBroadcast.find { it.mediaId == parentId }?.let {
            mediaItemStreaming.keys.find {
                it.id.toString() == parentId
            }?.let {
                mediaItemStreaming[it]
            }?.let {
                // Station streaming items are titled with the station name, so this drops station
                // streams already in the live list before the chosen station's own streams are
                // appended.
                val tempMediaItems = mediaItemLive.filter { mediaItem ->
                    !mediaItemBroadcast.any { it.description.title == mediaItem.description.title }
                }.toMutableList()

                tempMediaItems.addAll(it)

                // Items flagged as currently playing go first
                tempMediaItems.sortedWith(Comparator<MediaBrowserCompat.MediaItem> { first, second ->
                    compareValues(
                        second.description.extras?.containsKey("android.media.extra.PLAYBACK_STATUS"),
                        first.description.extras?.containsKey("android.media.extra.PLAYBACK_STATUS")
                    )
                })
            }
                ?: getDefaultLives(parentId.toString())
        }
        ?: emptyList()

    override fun getCurrentProgram() = program

    override fun setCurrentProgram(programVo: ProgramVo?) {
        program = programVo
    }

    override fun getCurrentMediaInfo(): MediaInfoVo? = mediaInfo

    override fun updateMediaInfo(mediaInfoVo: MediaInfoVo?) {
        mediaInfo = mediaInfoVo
    }

    /**
     * Returns the backing list itself, so callers see later changes and any edit they make changes
     * this state.
     */
    override fun getPlayingList() = mediaItemPlaying

    override fun getLiveList() = mediaItemLive

    override fun getBroadcastList() = mediaItemBroadcast

    /**
     * Returns the map current at call time; refreshMediaItemBroadcast clears that map and installs
     * a new one.
     */
    override fun getStreamingList() = mediaItemStreaming

    /**
     * The playing item must be rebuilt first, because the live and station refreshes set the
     * playing flag by comparing each title with mediaItemPlaying's first item.
     */
    override fun updateMediaItemPlayingIndicator(context: Context) {
        refreshMediaItemPlaying(context)

        refreshMediaItemLive(context)

        refreshMediaItemBroadcast(context)
    }

    /**
     * Builds playable items for the program (with the given duration), the station (skipped when
     * it is the default broadcast) and the other streamings, then picks which one becomes the
     * playing item. For example, when the selected streaming URL equals the station's media URI
     * and the program is an audio stream, the station item plays and the program item goes into
     * the live list.
     */
    override fun onCurrentProgramChanged(
        programVo: ProgramVo?,
        stationVo: ProgramVo?,
        currentAudioType: String,
        otherStreamings: List<LiveItemVo>?,
        duration: Long?,
        listener: () -> Unit
    ) {
        weakContext.get()?.let { context ->
            val programPlayable = programVo?.run {
                buildMediaItemByProgram(context, this, this.type.toString(), duration)
            }

            val stationPlayable = stationVo?.run {
                (stationVo.takeUnless { isDefaultBroadcast(stationVo.title.toString(), context) })?.run {
                    buildMediaItemByProgram(context, this, this.type.toString(), DURATION_DEFAULT_VALUE)
                }
            }

            val otherStreamingsPlayables = otherStreamings?.map {
                MediaItem.buildPlayableMediaItem(
                    it.id.toString(),
                    it.title.toString(),
                    it.description.toString(),
                    it.image?.let { image -> Uri.parse(image) },
                    Uri.parse(it.urlStreaming.toString()),
                    context.resources,
                    getMediaItemBundle(it.type.toString(), it.title.toString(), duration = DURATION_DEFAULT_VALUE)
                )
            }

            val selectedStreamingUrl = currentLiveManager.selectedStreamingUrl
            val stationUrlStreaming = stationPlayable?.description?.mediaUri

            // A null media URI becomes the string "null" here, so a missing station item only
            // matches if the selected URL is that same text.
            val isPlayingStationStreaming = selectedStreamingUrl == stationUrlStreaming.toString()
            // On-demand means the program is neither an audio stream nor a video stream.
            val isPlayingOnDemandProgram = programVo != null && !programVo.isVideoStreaming() && !programVo.isAudioStreaming()

            // The station leads only when its stream is the selected one and the program is not
            // on-demand; otherwise the program item leads.
            if ((!isPlayingStationStreaming || isPlayingOnDemandProgram)) {
                // The last argument is true for on-demand or video programs, which keeps the live
                // list unless the playing item turns out to be video.
                onUpdatePrograms(programPlayable, stationPlayable, otherStreamingsPlayables, isPlayingOnDemandProgram || (programVo != null && programVo.isVideoStreaming()))
            } else {
                onUpdatePrograms(stationPlayable, programPlayable, otherStreamingsPlayables, isPlayingOnDemandProgram || (programVo != null && programVo.isVideoStreaming()))
            }

            updateMediaItemPlayingIndicator(context)

            listener.invoke()
        }
    }

    /**
     * For live audio the live list is cleared and rebuilt from the current, other and on-air items
     * in that order, keeping only audio-streaming and station-streaming. For on-demand or video,
     * only the playing item is replaced, and the live list is rebuilt without the current item
     * solely when the playing item is video; on-demand playback leaves it as it was.
     */
    private fun onUpdatePrograms(
        currentPlaying: MediaBrowserCompat.MediaItem?,
        otherStreaming: MediaBrowserCompat.MediaItem?,
        onAirStreamings: List<MediaBrowserCompat.MediaItem>?,
        isPlayingOnDemandOrVideoStreaming: Boolean
    ) {
        if (!isPlayingOnDemandOrVideoStreaming) {
            mediaItemLive.clear()

            currentPlaying?.let {
                updateMediaItemPlaying(it)
                val audioType = it.description.extras?.getString("Audio Type")

                if (audioType == "audio-streaming" || audioType == "station-streaming") {
                    mediaItemLive.add(it)
                }
            }

            otherStreaming?.let {
                val audioType = it.description.extras?.getString("Audio Type")

                if (audioType == "audio-streaming" || audioType == "station-streaming") {
                    mediaItemLive.add(it)
                }
            }

            onAirStreamings?.let { list ->
                list.forEach {
                    val audioType = it.description.extras?.getString("Audio Type")

                    if (audioType == "audio-streaming" || audioType == "station-streaming") {
                        mediaItemLive.add(it)
                    }
                }
            }
        } else {
            currentPlaying?.let {
                updateMediaItemPlaying(it)
            }

            // Read after the update, so with a null current item the previous playing item decides
            // the branch.
            val playing = mediaItemPlaying.firstOrNull()
            val audioType = playing?.description?.extras?.getString("Audio Type")

            if (audioType == "video-streaming") {
                mediaItemLive.clear()

                otherStreaming?.let {
                    val audioType = it.description.extras?.getString("Audio Type")

                    if (audioType == "audio-streaming" || audioType == "station-streaming") {
                        mediaItemLive.add(it)
                    }
                }

                onAirStreamings?.let { list ->
                    list.forEach {
                        val audioType = it.description.extras?.getString("Audio Type")

                        if (audioType == "audio-streaming" || audioType == "station-streaming") {
                            mediaItemLive.add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Null title or description become empty strings, while null image or stream URL become URIs
     * parsed from the text "null".
     */
    private fun buildMediaItemByProgram(context: Context, program: ProgramVo, audioType: String, duration: Long?): MediaBrowserCompat.MediaItem = buildMediaItem(
        context,
        program.id.toString(),
        program.title ?: "",
        program.description ?: "",
        Uri.parse(program.image.toString()),
        Uri.parse(program.url_streaming.toString()),
        audioType,
        duration
    )

    /**
     * A title equal to the default broadcast's name discards the given id, title and URLs and
     * builds the item from selectedStreamingLive's metadata and first media URL, keyed by the
     * default broadcast id. Any other title keeps its own data.
     */
    private fun buildMediaItem(
        context: Context,
        mediaId: String,
        title: String,
        subtitle: String,
        imageUri: Uri?,
        urlStreaming: Uri?,
        audioType: String,
        duration: Long?
    ): MediaBrowserCompat.MediaItem = if (isDefaultBroadcast(title, context)) {
            MediaItem.buildPlayableMediaItem(
                currentLiveManager.selectedStreamingLive?.id.toString(),
                currentLiveManager.selectedStreamingLive?.metadata?.title ?: "",
                currentLiveManager.selectedStreamingLive?.metadata?.subtitle ?: "",
                currentLiveManager.selectedStreamingLive?.metadata?.image?.let { Uri.parse(it) },
                Uri.parse(currentLiveManager.selectedStreamingLive?.medias?.firstOrNull()?.url.toString()),
                context.resources,
                getMediaItemBundle(audioType, context.getDefaultBroadcastItem().id.toString())
            )
        } else {
            // Streaming types get -1 as duration; any other type string, including "null" from
            // missing extras, keeps the given duration.
            val finalDuration = if (isAOD(audioType)) {
                duration
            } else {
                -1L
            }

            MediaItem.buildPlayableMediaItem(
                mediaId,
                title,
                subtitle,
                imageUri,
                urlStreaming,
                context.resources,
                getMediaItemBundle(audioType, title, duration = finalDuration)
            )
        }

    /**
     * Skips everything when title, icon URI and subtitle match the current playing item, even if
     * the media id or stream URL differ. Otherwise it sets the new playing item, adjusts the live
     * list, refreshes flags and calls the listener, all only while a context exists.
     */
    override fun updateMediaItem(title: String, subtitle: String, mediaId: String, imageUri: Uri, urlStreaming: Uri, audioType: String, duration: Long?, listener: () -> Unit) {
        val playing = mediaItemPlaying.firstOrNull()

        if (title == playing?.description?.title && imageUri == playing?.description?.iconUri && subtitle == playing?.description?.subtitle) {
            return
        }

        weakContext.get()?.let { context ->
            buildMediaItem(context, mediaId, title, subtitle, imageUri, urlStreaming, audioType, duration).run {
                updateMediaItemPlaying(this)
                updateMediaItemLive(context, audioType, title, this)
            }

            updateMediaItemPlayingIndicator(context)

            listener.invoke()
        }
    }

    /**
     * Identifies the default broadcast by name alone.
     */
    private fun isDefaultBroadcast(title: String, context: Context) = title == context.getDefaultBroadcastItem().name

    /**
     * Everything that is not one of the three streaming types counts as on-demand.
     */
    private fun isAOD(audioType: String) = audioType != "audio-streaming" && audioType != "station-streaming" && audioType != "video-streaming"

    private fun updateMediaItemPlaying(newMediaItem: MediaBrowserCompat.MediaItem) {
        Log.i("BaseMusicService", "Playing: ${newMediaItem.mediaId} ${newMediaItem.description}")
        with(mediaItemPlaying) {
            clear()
            add(newMediaItem)
        }
    }

    /**
     * Non-streaming types leave the live list alone. A title shared with a station entry goes
     * through the station path; any other stream replaces the live list with this single item.
     */
    private fun updateMediaItemLive(
        context: Context,
        audioType: String,
        title: String,
        newMediaItem: MediaBrowserCompat.MediaItem
    ) {
        if (audioType == "audio-streaming" || audioType == "station-streaming") {
            val newMediaLive = mutableListOf<MediaBrowserCompat.MediaItem>()

            if (isNewMediaItemABroadcast(title)) {
                updateBroadcastMediaItemLive(context, newMediaLive, newMediaItem)
            } else {
                updateDefaultStreamingMediaItemLive(newMediaLive, newMediaItem)
            }
        }
    }

    /**
     * Puts the new item first unless the selected station equals the default broadcast's station,
     * then keeps the existing live items not titled like a station, so the previous station's
     * streams are replaced while other streams stay.
     */
    private fun updateBroadcastMediaItemLive(
        context: Context,
        newMediaLive: MutableList<MediaBrowserCompat.MediaItem>,
        newMediaItem: MediaBrowserCompat.MediaItem
    ) = with(newMediaLive) {
            if (currentLiveManager.selectedStation != context.getDefaultBroadcastItem().voToBoStationItem()) {
                add(newMediaItem)
            }

            addAll(mediaItemLive.filter { !mediaItemBroadcast.any { b -> b.description.title == it.description.title } })

            with(mediaItemLive) {
                clear()
                addAll(newMediaLive)
            }
        }


    /**
     * The live list ends up holding only the new item.
     */
    private fun updateDefaultStreamingMediaItemLive(newMediaLive: MutableList<MediaBrowserCompat.MediaItem>, newMediaItem: MediaBrowserCompat.MediaItem) = with(
            newMediaLive
        ) {
            add(newMediaItem)

            with(mediaItemLive) {
                clear()
                addAll(newMediaLive)
            }
        }

    /**
     * Station items and their streams share the station name as title, so this test works on
     * streams too.
     */
    private fun isNewMediaItemABroadcast(title: String) = mediaItemBroadcast.any { it.description.title == title }

    /**
     * Stores the chosen station as Gson JSON under SELECTED_STATION in the private cope_prefs
     * file, updates selectedStation and returns the station name.
     */
    override fun updateSelectedStation(context: Context, id: String, isDefaultBroadcast: Boolean) = context.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).run {
        if (isDefaultBroadcast) {
            selectDefaultBroadcast(context, this)
        } else {
            selectOtherBroadcast(id, this)
        }
    }

    /**
     * The default path stores the item returned by getDefaultBroadcastItem and sets
     * selectedStation to its converted form.
     */
    private fun selectDefaultBroadcast(context: Context, sharedPref: SharedPreferences): String? = context.getDefaultBroadcastItem().also {
        sharedPref.edit().putString("SELECTED_STATION", Gson().toJson(it)).apply()

        currentLiveManager.selectedStation = it.voToBoStationItem()
    }.name

    /**
     * Only stations already keyed in mediaItemStreaming can be found, which means
     * requestRadioStations must have run and the station must have had a streamings list;
     * otherwise nothing is stored and null is returned.
     */
    private fun selectOtherBroadcast(id: String, sharedPref: SharedPreferences): String? = mediaItemStreaming.keys.find { it.id.toString() == id }?.also {
        sharedPref.edit().putString("SELECTED_STATION", Gson().toJson(it)).apply()

        currentLiveManager.selectedStation = it
    }?.name

    /**
     * A stored station equal to the default leaves CurrentLiveManager unchanged. Any other becomes
     * selectedStation, and with broadcastFirst its first streaming's Android URL becomes the
     * selected URL, with a fixed fallback stream when it has none.
     */
    private fun initSelectedRadioStation(context: Context) {
        context.getBroadcastItem().apply {
            if (this != context.getDefaultBroadcastItem()) {
                currentLiveManager.selectedStation = voToBoStationItem()

                if (currentLiveManager.broadcastFirst) {
                    currentLiveManager.selectedStreamingUrl = currentLiveManager.selectedStation?.streamings?.firstOrNull()?.urlAndroid ?: "https://radio-stream.example/live/net2.mp3.m3u"
                }
            }
        }
    }

    /**
     * Reports initializing synchronously, then starts the requests in order on the IO dispatcher.
     * When the ringing type is not on-demand, initialization completes in the player-data
     * callback; when it is, the live list is built from selectedStreamingLive if set and
     * initialization is reported at once.
     */
    private fun initMediaInfo(coroutineScope: CoroutineScope, context: Context) {
        stateListener?.onInitializing()

        coroutineScope.launch(Dispatchers.IO) {
            requestRadioStations(coroutineScope, context)

            requestLiveBroadcasts(coroutineScope, context)

            if (!playerBridge.audioRingingType.isOnDemand) {
                requestPlayerInfo(coroutineScope) { initializeState(context) }
            } else {
                currentLiveManager.selectedStreamingLive?.also {
                    updateLiveStreamingsPlayingAod(context, it)
                }

                stateListener?.onIntialized()
            }
        }
    }

    /**
     * Runs when the listener does not report initialized, including when there is no listener at
     * all. An empty playing list gets a placeholder built from program and forced to carry the
     * playing flag; a null program yields fields made of the text "null".
     */
    override fun initializeState(context: Context) {
        if (stateListener?.currentState()?.isInitialized != true) {
            if (mediaItemPlaying.isEmpty()) {
                mediaItemPlaying.clear().also {
                    mediaItemPlaying.add(
                        MediaItem.buildPlayableMediaItem(
                            program?.id.toString(),
                            program?.title.toString(),
                            program?.description.toString(),
                            Uri.parse(program?.image.toString()),
                            Uri.parse(program?.url_streaming.toString()),
                            context.resources,
                            getMediaItemBundle(program?.type.toString(), program?.title.toString(), true)
                        )
                    )
                }
            }

            stateListener?.onIntialized()
        }
    }

    /**
     * Runs only while the live list is empty. Everything is passed as on-air entries with no
     * current item. The live list is rebuilt from them, and entries of types other than
     * audio-streaming and station-streaming are dropped.
     */
    private fun updateLiveStreamingsPlayingAod(context: Context, live: LiveBo) {
        if (mediaItemLive.isEmpty()) {
            val liveInfoVo = boToVoLiveInfo(live)
            val program = liveInfoVo.voLiveToProgram()
            var latestEpisode: MediaBrowserCompat.MediaItem? = null

            // voLiveToProgram can yield null, in which case no episode item is built.
            if (program != null) {
                with(program) {
                    latestEpisode = buildMediaItemByProgram(context, program, program.type.toString(), (liveInfoVo.metadata?.duration))
                }
            }

            var liveBroadcast: MediaBrowserCompat.MediaItem? = null

            // The selected station becomes an item unless its program form carries the default
            // broadcast's title.
            currentLiveManager.selectedStation?.also {
                it.toProgramVo(context)?.let {
                    it.takeUnless {
                        isDefaultBroadcast(it.title.toString(), context)
                    }
                }?.also {
                    liveBroadcast = buildMediaItemByProgram(context, it, it.type.toString(), DURATION_DEFAULT_VALUE)
                }
            }

            val onAirStreamings = mutableListOf<LiveItemVo>()

            // Keep one audio streaming per slug
            liveInfoVo.metadata?.streams?.onTheAir?.filter {
                it.type == "audio-streaming" || it.type == "station-streaming"
            }?.forEach {
                // On-air order is kept, so with slugs a, a, b the first a and the b remain.
                if (onAirStreamings.find { oa -> oa.slugId == it.slugId } == null) {
                    onAirStreamings.add(it)
                }
            }

            // Items enter in the order episode, station, on-air streams, which is the order the
            // live list keeps after filtering.
            mutableListOf<MediaBrowserCompat.MediaItem>().also {
                latestEpisode?.let { ep -> it.add(ep) }
                liveBroadcast?.let { lb -> it.add(lb) }
            }.also {
                it.addAll(
                    onAirStreamings.map { onAirStreaming ->
                        MediaItem.buildPlayableMediaItem(
                            onAirStreaming.id.toString(),
                            onAirStreaming.title.toString(),
                            onAirStreaming.description.toString(),
                            onAirStreaming.image?.let { img -> Uri.parse(img) },
                            Uri.parse(onAirStreaming.urlStreaming.toString()),
                            context.resources,
                            getMediaItemBundle(onAirStreaming.type.toString(), onAirStreaming.title.toString())
                        )
                    }
                )
            }.run {
                onUpdatePrograms(null, null, this, false)
            }
        }
    }

    /**
     * The first branch of either is empty, so that outcome leaves the lists unchanged; the second
     * flattens every component's items and builds one station entry and its streams per item.
     */
    private fun requestRadioStations(coroutineScope: CoroutineScope, context: Context) {
        stationsBridge.requestStations(coroutineScope) {
            it.either({ }, { stationBo ->
                stationBo.components?.flatMap { it.items.orEmpty() }?.forEach { station -> buildBroadcastMediaItem(station, context) }
            })
        }
    }

    /**
     * Appends, so a station delivered twice gets two browsable entries while its streaming map
     * entry is simply overwritten by key.
     */
    internal fun buildBroadcastMediaItem(broadcast: StationItemBo, context: Context) {
        mediaItemBroadcast.add(
            MediaItem.buildBrowsableMediaItem(
                broadcast.id.toString(),
                broadcast.name.toString()
            )
        )

        buildBroadcastStreamings(broadcast, context)
    }

    /**
     * Every stream is titled with the station name and typed station-streaming, which lets the
     * title-based station filters in this class find it. A station without a streamings list gets
     * no map entry.
     */
    private fun buildBroadcastStreamings(broadcast: StationItemBo, context: Context) {
        broadcast.streamings?.map {
            MediaItem.buildPlayableMediaItem(
                it.id.toString(),
                broadcast.name.toString(),
                context.getString(R.string.station_text, it.name),
                null,
                Uri.parse(it.urlAndroid.toString()),
                context.resources,
                getMediaItemBundle("station-streaming", broadcast.name.toString())
            )
        }?.also {
            mediaItemStreaming[broadcast] = it.toMutableList()
        }
    }

    /**
     * The completion callback is empty, so nothing here reacts to the result.
     */
    private fun requestLiveBroadcasts(coroutineScope: CoroutineScope, context: Context) {
        liveDomainBridge.requestLiveInfo(currentLiveManager.currentContentApiUrl, coroutineScope) { }
    }

    /**
     * Uses the Broadcast preference, or an empty string when absent. Without a context no request
     * is made and the listener never runs, so initialization started by initMediaInfo does not
     * complete.
     */
    override fun requestPlayerInfo(coroutineScope: CoroutineScope, listener: (() -> Unit)?) {
        weakContext.get()?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)?.getString("Broadcast", "")?.also {
            mainBridge.requestPlayerDataInfo(coroutineScope, it, true) { listener?.invoke() }
        }
    }

    override fun cancelRequestPlayerInfo() {
        mainBridge.cancelRequestPlayerDataInfo()
    }

    /**
     * Every item gets its type, the playing flag when it applies, a duration when not null and a
     * zero completion percentage.
     */
    private fun getMediaItemBundle(audioType: String, title: String, isMediaItemPlaying: Boolean = false, duration: Long? = DURATION_DEFAULT_VALUE) = Bundle().also {
        it.setAudioTypeExtra(audioType)
        it.setCurrentMediaItemPlayingExtra(title, isMediaItemPlaying)
        it.setDurationExtra(duration)
        it.setPercentageExtra()
    }

    private fun Bundle.setAudioTypeExtra(audioType: String) {
        putString("Audio Type", audioType)
    }

    private fun Bundle.setCurrentMediaItemPlayingExtra(title: String, isMediaItemPlaying: Boolean) {
        // Only the presence of this key is checked by the sorts in this class; an item is marked
        // when forced or when its title equals the current playing item's title.
        if (isMediaItemPlaying || mediaItemPlaying.firstOrNull()?.description?.title == title) {
            putInt("android.media.extra.PLAYBACK_STATUS", 0)
        }
    }

    private fun Bundle.setDurationExtra(duration: Long?) {
        // A null duration leaves the key out, and readers using getLong then get 0.
        duration?.let { putLong("Duration", it) }
    }

    private fun Bundle.setPercentageExtra() {
        putDouble("androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE", 0.0)
    }

    /**
     * Rebuilds every station's streams so their playing flags follow the current item. The pairs
     * are built before the old map is cleared, so no data is lost, but the old map object is left
     * empty. Streams without a Duration extra come back with Duration 0.
     */
    private fun refreshMediaItemBroadcast(context: Context) {
        mediaItemStreaming.map { (broadcast, streamings) ->
            broadcast to streamings.map {
                MediaItem.buildPlayableMediaItem(
                    it.description.mediaId.toString(),
                    it.description.title.toString(),
                    it.description.subtitle.toString(),
                    Uri.parse(it.description.iconUri.toString()),
                    Uri.parse(it.description.mediaUri.toString()),
                    context.resources,
                    getMediaItemBundle(it.description.extras?.getString("Audio Type").toString(), it.description.title.toString(), duration = it.description.extras?.getLong("Duration"))
                )
            }.toMutableList()
        }.also {
            mediaItemStreaming.clear()
        }.run {
            mediaItemStreaming = this.toMap().toMutableMap()
        }
    }

    /**
     * Rebuilding the item against itself keeps its playing flag, since its title matches its own
     * title.
     */
    private fun refreshMediaItemPlaying(context: Context) {
        mediaItemPlaying.map {
            MediaItem.buildPlayableMediaItem(
                it.description.mediaId.toString(),
                it.description.title.toString(),
                it.description.subtitle.toString(),
                Uri.parse(it.description.iconUri.toString()),
                Uri.parse(it.description.mediaUri.toString()),
                context.resources,
                getMediaItemBundle(it.description.extras?.getString("Audio Type").toString(), it.description.title.toString(), duration = it.description.extras?.getLong("Duration"))
            )
        }.let {
            mediaItemPlaying.clear()
            mediaItemPlaying.addAll(it)
        }
    }

    /**
     * After rebuilding, items carrying the playing flag move to the front and the rest keep their
     * order.
     */
    private fun refreshMediaItemLive(context: Context) {
        mediaItemLive.map {
            MediaItem.buildPlayableMediaItem(
                it.description.mediaId.toString(),
                it.description.title.toString(),
                it.description.subtitle.toString(),
                Uri.parse(it.description.iconUri.toString()),
                Uri.parse(it.description.mediaUri.toString()),
                context.resources,
                getMediaItemBundle(it.description.extras?.getString("Audio Type").toString(), it.description.title.toString(), duration = it.description.extras?.getLong("Duration"))
            )
        }.sortedByDescending { it.description.extras?.containsKey("android.media.extra.PLAYBACK_STATUS") }.let {
            mediaItemLive.clear()
            mediaItemLive.addAll(it)
        }
    }

    /**
     * Returns the live items not titled like any station, rebuilt with new ids, or null without a
     * context, which the caller turns into an empty list. parentId must parse as an Int or toInt
     * throws; for parentId "7" and three items the ids are "0", "7" and "14".
     */
    private fun getDefaultLives(parentId: String): List<MediaBrowserCompat.MediaItem>? {
        return weakContext.get()?.let { context ->
            mediaItemLive.filter { mediaItem ->
                !mediaItemBroadcast.any {
                    it.description.title == mediaItem.description.title
                }
            }.let { filtered ->
                filtered.map { mediaItem ->
                    MediaItem.buildPlayableMediaItem(
                        // Media id derived from the position in the filtered list and the broadcast id
                        (filtered.indexOf(mediaItem) * parentId.toInt()).toString(),
                        mediaItem.description.title.toString(),
                        mediaItem.description.subtitle.toString(),
                        Uri.parse(mediaItem.description.iconUri.toString()),
                        Uri.parse(mediaItem.description.mediaUri.toString()),
                        context.resources,
                        getMediaItemBundle(mediaItem.description.extras?.getString("Audio Type").toString(), mediaItem.description.title.toString())
                    )
                }
            }
        }
    }
}
