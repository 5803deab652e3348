/*
 * Polls live program data for one broadcast on a repeating coroutine, pushes each result into the
 * player repository and the current live manager, then notifies the registered app and service
 * callbacks. requestPlayerDataInfo stores a callback and starts the loop, and each tick takes
 * either a per-station live request or the streaming-today path. That path resolves the current
 * program in handleCorrect, may restart the audio, then looks up the live info, and updateData
 * hands it to the repository. The manager's selected URL and its initialized and refresh flags
 * carry state from one tick to the next.
 */
package es.melrevex.group.domainlayer.feature.main

import android.util.Log
import es.melrevex.group.domainlayer.BuildConfig
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.BesoccerTokenBo
import es.melrevex.group.domainlayer.domain.BroadcastItemBo
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.MediaInfoBo
import es.melrevex.group.domainlayer.domain.ProgramingBo
import es.melrevex.group.domainlayer.domain.StreamingItemBo
import es.melrevex.group.domainlayer.domain.StreamingResponse
import es.melrevex.group.domainlayer.domain.StreamingTodayBo
import es.melrevex.group.domainlayer.repository.PlayerRepository
import es.melrevex.group.player.AudioType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.inject
import org.koin.core.qualifier.named

class MainDomainLayerBridgeImpl : MainDomainLayerBridge {

    /**
     * Two separate callback slots, one for the app and one for the service; registering again
     * replaces the callback in that slot.
     */
    private var callbackApp: (() -> Unit)? = null
    private var callbackService: (() -> Unit)? = null

    override fun clearAppCallback() {
        callbackApp = null
    }

    override fun clearServiceCallback() {
        callbackService = null
    }

    /**
     * App callback runs before the service one, and an empty slot is skipped.
     */
    private fun invokeCallbacks() {
        callbackApp?.invoke()
        callbackService?.invoke()
    }

    /**
     * Holds the single polling loop so that a new request can cancel the old one.
     */
    @Suppress("SpellCheckingInspection")
    override var job: Job? = null

    /**
     * Pause between polling rounds, passed to delay and so read as milliseconds.
     */
    @Suppress("SpellCheckingInspection")
    internal val updateDataTime: kotlin.Long = BuildConfig.DELAY_UPDATE_DATA

    /**
     * A failure still falls through to requestLives with whichever content URL is currently
     * selected.
     */
    override fun requestStreamingsToday(scope: CoroutineScope) {
        streamingTodayUC.invoke(scope, UseCase.None) { either ->
            either.either({ handleFailure(scope, it) }, { handleCorrect(scope, it) })
        }
    }

    private val streamingTodayUC: UseCase<List<StreamingItemBo>, UseCase.None> by inject(named("streamingTodayUC"))

    /**
     * Both outcomes end in requestLives, so a live lookup always follows. On success the URL is
     * assigned first, because requestLives reads selectedContentApiUrl.
     */
    override fun requestStreamingsDynamic(scope: CoroutineScope) {
        streamingDynamicUC.invoke(scope, UseCase.None) { either ->
            either.either(
                {
                    requestLives(scope)
                },
                { streamingToday ->
                    currentLiveManager.currentStreaming = streamingToday.streamings?.firstOrNull()
                    // Falls back to a fixed default URL when the list is null or empty or the
                    // first item has no contentApiUrl.
                    currentLiveManager.selectedContentApiUrl =
                        streamingToday.streamings?.firstOrNull()?.contentApiUrl
                            ?: "https://www.radio.example/api/es/appbeta/streaming/net2"
                    // This guard is needed because first() on an empty list throws. With no
                    // selected live, a null type differs from any non-null first type and so also
                    // stops playback.
                    if (!streamingToday.streamings.isNullOrEmpty()) {
                        // A change of streaming type stops the current playback
                        if (currentLiveManager.selectedStreamingLive?.type != streamingToday.streamings.first().type) {
                            playerRepository.stop()
                        }
                    }
                    requestLives(scope)
                }
            )
        }
    }

    private val streamingDynamicUC: UseCase<StreamingTodayBo, UseCase.None> by inject(named("streamingDynamicUC"))

    /**
     * This method is to get programa info using mediaInfoUseCase
     * */
    private val mediaInfoUC: UseCase<MediaInfoBo, UseCase.None> by inject(named("mediaInfoApiUc"))

    /**
     * This method is to get programa info using mediaInfoUseCase
     * */
    private val mediaInfoCadena100UC: UseCase<MediaInfoBo, UseCase.None> by inject(named("mediaInfoCadena100ApiUc"))

    /**
     * This method is to get programa info using mediaInfoUseCase
     * */
    private val mediaInfoRockFMUC: UseCase<MediaInfoBo, UseCase.None> by inject(named("mediaInfoRockFMApiUc"))

    /**
     * This method is to get programa info using mediaInfoUseCase
     * */
    private val mediaInfoMegastarUC: UseCase<MediaInfoBo, UseCase.None> by inject(named("mediaInfoMgastarApiUc"))

    /**
     * This method is to get programa info using programingUseCase
     * */
    private val programingUC: UseCase<ProgramingBo, UseCase.None> by inject(named("programingApiUc"))

    /**
     * Internal so that VideoStreamingUpdateCallback can reach the repository.
     */
    internal val playerRepository: PlayerRepository by inject()

    /**
     * This method is to get Lives
     * */
    private val liveUC: UseCase<LiveBo, String?> by inject(named("liveInfoUC"))

    /**
     * This method is to get Lives from contentApiUrl
     * */
    private val liveMoreUC: UseCase<LiveBo, String?> by inject(named("liveMoreUC"))

    /**
     * This object is to get selected and current Broadcast
     * */
    private val currentLiveManager: CurrentLiveManager by inject(named("currentLiveManager"))

    private val tokenBesoccerUC: UseCase<BesoccerTokenBo, String> by inject(named("besoccerTokenUC"))

    override fun requestPlayerDataInfo(
        scope: CoroutineScope,
        broadcastName: String,
        isAuto: Boolean,
        callback: () -> Unit
    ) {
        // isAuto picks the slot, so the app and the service can each hold one callback at the same
        // time.
        if (isAuto) {
            callbackService = callback
        } else {
            callbackApp = callback
        }

        // Cancelling first keeps at most one loop running when this is called repeatedly.
        job?.cancel()
        job = scope.launch {
            // The broadcast is resolved once per launch, and every iteration reuses it.
            val broadcast = Broadcast.getBroadcastByName(broadcastName)
            // isActive is checked before each round, and the delay is cancellable, so cancelling
            // job ends the loop at either point.
            while (isActive) {
                when (broadcast) {
                    Broadcast.CADENA100 -> requestLivesCadena100(scope)
                    Broadcast.ROCKFM -> requestLivesRockFm(scope)
                    Broadcast.MEGASTAR -> requestLivesMegastar(scope)
                    else -> requestStreamingsToday(scope)
                }
                delay(updateDataTime)
            }
        }
    }

    /**
     * Only stops the loop. Callbacks stay registered until the clear methods are called.
     */
    override fun cancelRequestPlayerDataInfo() {
        job?.cancel()
    }

    /**
     * On failure the current program is cleared instead of kept, and the callbacks run on both
     * outcomes.
     */
    internal fun requestLives(scope: CoroutineScope) {
        liveUC.invoke(scope, currentLiveManager.selectedContentApiUrl) { either ->
            either.either(
                {
                    updateData(scope, null, Broadcast.ANY)
                    invokeCallbacks()
                },
                { live ->
                    updateData(scope, live, Broadcast.ANY)
                    invokeCallbacks()
                }
            )
        }
    }

    /**
     * Same pattern as requestLives, but it uses the manager's fixed station URL and tags the
     * update with that station.
     */
    internal fun requestLivesRockFm(scope: CoroutineScope) {
        liveUC.invoke(scope, currentLiveManager.rockFMApiUrl) { either ->
            either.either(
                {
                    updateData(scope, null, Broadcast.ROCKFM)
                    invokeCallbacks()
                },
                { live ->
                    updateData(scope, live, Broadcast.ROCKFM)
                    invokeCallbacks()
                }
            )
        }
    }

    internal fun requestLivesCadena100(scope: CoroutineScope) {
        liveUC.invoke(scope, currentLiveManager.cadena100ApiUrl) { either ->
            either.either(
                {
                    updateData(scope, null, Broadcast.CADENA100)
                    invokeCallbacks()
                },
                { live ->
                    updateData(scope, live, Broadcast.CADENA100)
                    invokeCallbacks()
                }
            )
        }
    }

    internal fun requestLivesMegastar(scope: CoroutineScope) {
        liveUC.invoke(scope, currentLiveManager.megastarApiUrl) { either ->
            either.either(
                {
                    updateData(scope, null, Broadcast.MEGASTAR)
                    invokeCallbacks()
                },
                { live ->
                    updateData(scope, live, Broadcast.MEGASTAR)
                    invokeCallbacks()
                }
            )
        }
    }

    /**
     * The failure value is not inspected; any failure leads to a live lookup.
     */
    private fun handleFailure(scope: CoroutineScope, failure: FailureBo) {
        requestLives(scope)
        invokeCallbacks()
    }

    private fun handleCorrect(scope: CoroutineScope, streamings: List<StreamingItemBo>) {
        // Until a selection is initialized, the current program is picked from the list. After
        // that, the previously selected live is located within it.
        val response = if (!currentLiveManager.selectedStreamingInitialized) {
            streamings.getCurrentProgramTDJ()
        } else {
            streamings.getSelectedProgram(currentLiveManager.selectedStreamingLive)
        }
        var program: BroadcastItemBo? = null
        when (response) {
            is StreamingResponse.Correct -> {
                currentLiveManager.currentStreaming = response.currentProgram?.streamings?.firstOrNull()
                // Audio is replayed only when the manager reports a refresh is needed, and
                // autoPlay keeps the player's current active state. The flag is cleared so later
                // ticks don't restart playback.
                if (currentLiveManager.isRequireRefreshStreaming()) {
                    playerRepository.playAudio(
                        autoPlay = playerRepository.isPlayerActiveNow(),
                        url = currentLiveManager.currentStreamingUrl,
                        typeAudio = AudioType.Streaming,
                        delay = playerRepository.getDelay(),
                        scope = scope
                    )
                    currentLiveManager.requireRefreshStreaming = false
                }
                // Only the first Correct response with a program initializes the selection. Later
                // ones keep it.
                if (!currentLiveManager.selectedStreamingInitialized && response.currentProgram != null) {
                    initSelectedContent(response.currentProgram)
                }
                program = response.currentProgram
            }
            is StreamingResponse.ProgramEnded -> {
                // Example: the program ends, so initialized becomes false and refresh becomes
                // true, and a new request goes out. Its handleCorrect then takes the initial-pick
                // branch, replays the audio and re-initializes. The return skips this round's live
                // lookup and callbacks, since the new request performs them.
                currentLiveManager.selectedStreamingInitialized = false
                currentLiveManager.requireRefreshStreaming = true
                requestStreamingsToday(scope)
                return
            }
            is StreamingResponse.Error -> {
                // Marking the selection initialized after an error sends the next tick down the
                // getSelectedProgram branch. program stays null here.
                currentLiveManager.resetUrls()
                currentLiveManager.selectedStreamingInitialized = true
            }
        }
        // A found live is applied directly. Otherwise it falls back to requestLives with the
        // selected content URL.
        streamings.requestLivesCopeTdj(scope, program) { scope, liveBo ->
            liveBo?.also { updateData(scope, it, Broadcast.ANY) } ?: requestLives(scope)
        }
        invokeCallbacks()
    }

    /**
     * Sets both URLs, then the initialized flag, so handleCorrect stops re-initializing on later
     * ticks.
     */
    private fun initSelectedContent(broadcast: BroadcastItemBo) {
        currentLiveManager.selectedContentApiUrl =
            broadcast.streamings?.firstOrNull()?.contentApiUrl ?: "https://www.radio.example/api/es/appbeta/streaming/net2"
        // When broadcastFirst is set, the selected station's first stream URL wins, then this
        // broadcast's, then the fixed default.
        currentLiveManager.selectedStreamingUrl = if (!currentLiveManager.broadcastFirst) {
            broadcast.streamings?.firstOrNull()?.urlAndroid
                ?: "https://stream.radio.example/live/net2.mp3.m3u"
        } else {
            currentLiveManager.selectedStation?.streamings?.firstOrNull()?.urlAndroid
                ?: broadcast.streamings?.firstOrNull()?.urlAndroid
                ?: "https://stream.radio.example/live/net2.mp3.m3u"
        }
        currentLiveManager.selectedStreamingInitialized = true
    }

    /**
     * The broadcast argument does not change the outcome, and the current video streaming is
     * cleared on every call.
     */
    internal fun updateData(scope: CoroutineScope, liveBo: LiveBo?, broadcast: Broadcast) {
        if (liveBo != null) {
            playerRepository.setCurrentProgram(liveBo)
            // Only streaming-type lives become the selected streaming live
            if (liveBo.metadata?.type in listOf(
                    "audio-streaming",
                    "video-streaming",
                    "station-streaming",
                    "v",
                    "s"
                )
            ) {
                currentLiveManager.selectedStreamingLive = liveBo
            }
            playerRepository.setCurrentVideoStreaming(null)
        } else {
            playerRepository.setCurrentProgram(null)
            playerRepository.setCurrentVideoStreaming(null)
        }
    }

    /**
     * The result is only logged, and nothing else reacts to it.
     */
    override fun sendBesoccerToken(scope: CoroutineScope, token: String) {
        tokenBesoccerUC.invoke(scope, token) { either ->
            either.either(
                {
                    Log.d("besoccer_alerts", "$it")
                },
                { resp ->
                    Log.d("besoccer_alerts", resp.saved)
                }
            )
        }
    }
}
