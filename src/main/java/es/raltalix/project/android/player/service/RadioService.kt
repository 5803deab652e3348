/*
 * Runs the radio playback. onCreate builds an ExoPlayer whose HTTP requests carry only a Referer
 * header, with a cache and an ad loader in front, and wraps it in RadioPlayer and a session. It
 * then starts the first day fetch and StartupTask. Schedule data flows from fetchAllStreamingByDay
 * through FetchAllStreamingByDayJob to loadStreams or setMediaItems, while the 30 s
 * periodicFetchLoop goes through fetchCurrentStreamingByDay to resolveCurrentItem. Two loops are
 * guarded by flag-and-job pairs, fetchActive with audioTypeJob and hlsActive with adStreamJob, and
 * D hands titles to updateMetadataLoop through pendingTitle and pendingSubtitle.
 */
package es.raltalix.project.android.player.service

import Y1.B_2
import Y1.C_2
import Y1.I_2
import Y1.y_2
import ads.PlayerAdsManager
import analytics.AnalyticsManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.media3.exoplayer.ExoPlayer
import audio.AudioTypes
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.gms.internal.measurement.T1_2
import datasource.MediaDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import l3.J0_2
import l3.l1_2
import media.MediaItems
import media.Sessions
import metadata.StreamTitles
import playback.PlaybackUseCase
import radio.AdMetadataUpdate
import radio.AdsLoaderProvider
import radio.MetadataUpdate
import radio.PendingMetadataUpdate
import radio.PlayItemAction
import radio.RadioPlayer
import radio.RadioServiceBase
import radio.StartupTask
import radio.StationLoadTask
import radio.StreamTitleUpdate
import station.Stations
import ui.UiMediaManager
import usecase.GetAllStreamingByDayUseCase
import util.Dates

class RadioService : RadioServiceBase(), J0_2.b_2.a_2, I_2.c_2, AdEvent.AdEventListener {

    /**
     * Passed to StreamingMapper by both result handlers.
     */
    @Inject
    lateinit var baseImageUrl: String

    @Inject
    lateinit var getAllStreamingByDayUseCase: GetAllStreamingByDayUseCase

    @Inject
    lateinit var playbackUseCase: PlaybackUseCase

    @Inject
    lateinit var mediaDataSource: MediaDataSource

    @Inject
    lateinit var playerAdsManager: PlayerAdsManager

    @Inject
    lateinit var cache: f2.a_2

    @Inject
    lateinit var uiMediaManager: UiMediaManager

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    /**
     * Sent as the Referer header on the HTTP source built in onCreate, and attached to items
     * through MediaItems.withReferer.
     */
    @Inject
    lateinit var refererValue: String

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Fallback title when StreamTitles.title returns null; a blank value gives a null title
     * instead.
     */
    @Inject
    lateinit var defaultClaim: String

    /**
     * Passed to StreamTitles.subtitle when D stores a pending subtitle.
     */
    val claims = ArrayList<Pair<String, String>>()

    /**
     * Loop condition of periodicFetchLoop, written only by setFetchActive.
     */
    private var fetchActive = true
    /**
     * True after onLost, or at startup when the active network lacks internet; the next
     * onAvailable refetches and clears it.
     */
    private var networkLost = false

    private var playerWrapper: RadioPlayer? = null
    /**
     * Null before onCreate and after onDestroy, so every use goes through a null check.
     */
    var mediaSession: J0_2.b_2? = null
    /**
     * Running periodicFetchLoop coroutine; non-null means a loop exists, which keeps
     * setFetchActive from starting a second one.
     */
    private var audioTypeJob: Job? = null
    /**
     * Set when ads end while d().b1(8) is false; l2 then runs stopAndTrack once a(8) is true and
     * clears it.
     */
    private var fetchAfterAds = false
    /**
     * Loop condition of updateMetadataLoop and, in D, the gate between posting a title now or
     * storing it as pending.
     */
    private var hlsActive = false
    /**
     * Running updateMetadataLoop coroutine, started and cancelled in g0 and cancelled in
     * onDestroy.
     */
    private var adStreamJob: Job? = null
    /**
     * Filled by D when a title cannot be posted yet; updateMetadataLoop posts them only when both
     * are non-null, then clears both.
     */
    private var pendingTitle: String? = null
    private var pendingSubtitle: String? = null

    /**
     * Registered for STOP_ALARM in onCreate and unregistered in onDestroy; it calls pause on the
     * session's d().
     */
    private val pauseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mediaSession?.d()?.pause()
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // registerDefaultNetworkCallback reports the current default network right away, so
            // the value set in onCreate decides whether that first report triggers a fetch.
            if (networkLost) {
                CoroutineScope(Dispatchers.Main).launch {
                    NetworkAvailableFetchAction(service = this@RadioService).run()
                }
                // Cleared right after launching, so further onAvailable calls without an onLost in
                // between do nothing.
                networkLost = false
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networkLost = true
        }
    }

    /**
     * Order matters: the Referer properties and the cache are wired into the factories before the
     * media source factory reaches the builder, the builder is finished last, and networkLost is
     * set before the callback is registered.
     */
    override fun onCreate() {
        super.onCreate()
        val audioAttributes = Y1.e_2(1, 0, 1, 1, 0)
        val exoPlayerBuilder = ExoPlayer.Builder(this)
        val factory = e2.p_2.a_2()
        val requestProperties = mapOf("Referer" to refererValue)
        // Referer becomes the only default request property of the HTTP source
        val defaultRequestProperties = factory.a
        // Emptying and refilling happen under the object's lock, so other code locking on it never
        // sees a half-filled map.
        synchronized(defaultRequestProperties) {
            defaultRequestProperties.b = null
            defaultRequestProperties.a.clear()
            defaultRequestProperties.a.putAll(requestProperties)
        }
        val dataSourceFactory = e2.o_2.a_2(this, factory)
        playerAdsManager.initialize(this, this)

        val extractorsFactory = C2.l_2()
        val mediaSourceFactory = u2.p_2(dataSourceFactory, extractorsFactory)
        val cacheDataSourceFactory = f2.c_2.a_2()
        cacheDataSourceFactory.a = cache
        cacheDataSourceFactory.e = dataSourceFactory
        cacheDataSourceFactory.d = true
        mediaSourceFactory.b = cacheDataSourceFactory
        val delegateFactoryLoader = mediaSourceFactory.a
        // b and c are cleared only when a different factory instance is set, so they are kept when
        // the same one is assigned again.
        if (cacheDataSourceFactory !== delegateFactoryLoader.d) {
            delegateFactoryLoader.d = cacheDataSourceFactory
            delegateFactoryLoader.b.clear()
            delegateFactoryLoader.c.clear()
        }
        val adsLoaderProvider = AdsLoaderProvider(this)
        // Unchecked cast: it throws ClassCastException if the injected PlayerAdsManager does not
        // implement Y1.c_2.
        val adViewProvider = playerAdsManager as Y1.c_2
        mediaSourceFactory.d = adsLoaderProvider
        mediaSourceFactory.e = adViewProvider

        // Each assignment is preceded by the same J.i0_2.k check on !x, and x becomes true only
        // after all of them, so new settings must come before that final assignment.
        J.i0_2.k(!exoPlayerBuilder.x)
        exoPlayerBuilder.d = h2.h_2(mediaSourceFactory)
        J.i0_2.k(!exoPlayerBuilder.x)
        exoPlayerBuilder.k = audioAttributes
        exoPlayerBuilder.l = true
        J.i0_2.k(!exoPlayerBuilder.x)
        exoPlayerBuilder.m = true
        J.i0_2.k(!exoPlayerBuilder.x)
        exoPlayerBuilder.q = 15_000L
        J.i0_2.k(!exoPlayerBuilder.x)
        exoPlayerBuilder.r = 15_000L
        J.i0_2.k(!exoPlayerBuilder.x)
        exoPlayerBuilder.x = true
        val player: I_2 = androidx.media3.exoplayer.f_2(exoPlayerBuilder)

        // The session and the ads manager both get this wrapper; playerWrapper keeps it for
        // release in onDestroy.
        val radioPlayer = RadioPlayer(player)
        playerWrapper = radioPlayer
        J.i0_2.f(player.Y0())
        val extras = Bundle.EMPTY
        val customLayout = I6.S_2.e

        val notificationIntent = Intent("es.raltalix.project.android.OPEN_MAIN_ACTIVITY").apply {
            // The assignment replaces any existing flags rather than adding to them.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, and FLAG_IMMUTABLE is
        // required for PendingIntents from Android 12 on.
        val notificationPendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        if (b2.S_2.a_7 >= 31) {
            J.i0_2.f(l1_2.a_2.a(notificationPendingIntent))
        }
        val bitmapLoader = l3.a_2(e2.k_2(this))

        // Built only after radioPlayer and the pending intent exist; the service itself is passed
        // as callback and, right after, to d().L.
        mediaSession = J0_2.b_2(
            /* service= */ this,
            /* id= */ "",
            /* player= */ radioPlayer,
            /* sessionActivity= */ notificationPendingIntent,
            /* customLayout= */ customLayout,
            /* callback= */ this,
            /* tokenExtras= */ extras,
            /* sessionExtras= */ extras,
            /* bitmapLoader= */ bitmapLoader,
            true,
            true,
            1
        ).also { mediaSession ->
            mediaSession.d()?.L(this)
        }
        playerAdsManager.attachPlayer(radioPlayer)

        // The overload with flags exists from API 33; RECEIVER_NOT_EXPORTED keeps other apps from
        // sending STOP_ALARM to this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(pauseReceiver, IntentFilter("STOP_ALARM"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(pauseReceiver, IntentFilter("STOP_ALARM"))
        }

        // Without known capabilities the next available network triggers a refetch
        networkLost = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.let { networkCapabilities ->
                !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
            ?: true

        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        // Runs regardless of networkLost; a later onAvailable may trigger another fetch.
        fetchAllStreamingByDay()
        CoroutineScope(Dispatchers.IO).launch(block = StartupTask(this))
    }

    /**
     * Every event is logged, but only a failed ad break fetch or the end of all ads acts:
     * stopAndTrack runs now if d().b1(8) is true, otherwise fetchAfterAds defers it to l2.
     */
    override fun onAdEvent(adEvent: AdEvent) {
        Af.a_2.a("AdEvent").e("AD EVENT: ${adEvent.type}")
        when (adEvent.type) {
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR, AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                mediaSession?.let { session ->
                    fun stopAfterAds() = stopAndTrack()
                    fun markFetchAfterAds() {
                        fetchAfterAds = true
                    }

                    if (session.d().b1(8)) {
                        stopAfterAds()
                    } else {
                        markFetchAfterAds()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Consumes the deferred request once, so later calls do nothing until the next ad end sets the
     * flag again.
     */
    override fun l2(availableCommands: I_2.a_2) {
        if (availableCommands.a(8) && fetchAfterAds) {
            stopAndTrack()
            fetchAfterAds = false
        }
    }

    /**
     * Every controller gets the one session, or null before onCreate and after onDestroy.
     */
    override fun o0(controller: l1_2.e_2): J0_2.b_2? = mediaSession

    override fun s0(controller: l1_2.e_2): J0_2.b_2? = mediaSession

    /**
     * Only the first entry of metadata.a is read, and only when it is a Q2.n_2 and the current
     * item is a streaming item.
     */
    override fun D(metadata: C_2) {
        val firstEntry = metadata.a[0]
        if (firstEntry is Q2.n_2) {
            if (MediaItems.isStreaming(mediaSession?.d()?.a())) {
                // The first string is split on " - ": "Artist - Song" gives ["Artist", "Song"],
                // and with no strings text is null.
                val text = firstEntry.c.firstOrNull()?.split(" - ")
                val session = mediaSession
                // With no ad playing and HLS active, the title goes out at once with the raw
                // parts; otherwise it waits in the pending fields for updateMetadataLoop.
                if (session != null && !Sessions.isAdPlaying(session) && hlsActive) {
                    val title = StreamTitles.title(firstEntry)
                        ?: defaultClaim.takeUnless { it.isBlank() }
                    mediaSession?.d()?.a()?.let { item ->
                        mediaSession?.let {
                            Sessions.post(it, StreamTitleUpdate(this, item, title, text))
                        }
                    }
                } else {
                    pendingTitle = StreamTitles.title(firstEntry)
                        ?: defaultClaim.takeUnless { it.isBlank() }
                    // Only the first two parts are used, so the "C" in "A - B - C" is dropped.
                    pendingSubtitle = StreamTitles.subtitle(
                        text?.getOrNull(0),
                        text?.getOrNull(1),
                        claims
                    )
                }
            }
        }
    }

    override fun t2(isPlaying: Boolean) {
        // Analytics are skipped while an ad plays and when sessionImpl.w gives no controller.
        mediaSession?.let { session ->
            val sessionImpl = session.a
            val controller = sessionImpl.w?.let { sessionImpl.x(it) }
            // Only playback changes seen by the media notification controller are tracked
            if (controller != null &&
                Bundle(controller.f).getBoolean("androidx.media3.session.MediaNotificationManager") &&
                !Sessions.isAdPlaying(mediaSession)
            ) {
                analyticsManager.trackPlayback(mediaSession?.d()?.a(), isPlaying)
            }
        }
    }

    /**
     * The refetch loop runs only while the new item is the main streaming. HLS means a
     * non-on-demand streaming item whose URI ends in m3u8: ".../live.m3u8" qualifies,
     * ".../live.m3u8?t=1" does not.
     */
    override fun g0(reason: Int, mediaItem: y_2?) {
        setFetchActive(MediaItems.isMainStreaming(mediaItem))
        val isHlsActive = !MediaItems.isOnDemand(mediaItem) &&
            MediaItems.isStreaming(mediaItem) &&
            mediaItem?.b?.a?.toString()?.endsWith("m3u8") == true
        if (isHlsActive) {
            // Set before the launch because updateMetadataLoop exits at once while it is false;
            // the null check keeps a single loop.
            hlsActive = true
            if (adStreamJob == null) {
                adStreamJob = CoroutineScope(Dispatchers.Main).launch {
                    updateMetadataLoop()
                }.also { it.start() }
            }
        } else {
            // The job is cleared so the next HLS item starts a fresh loop.
            adStreamJob?.cancel()
            hlsActive = false
            adStreamJob = null
        }
        hlsActive = isHlsActive
    }

    /**
     * A missing or non-live AudioType extra stops the refetch loop; g0 and T both call
     * setFetchActive, and the later call wins.
     */
    override fun T(mediaMetadata: B_2) {
        var isActive = false
        val audioType = mediaMetadata.I?.getString("AudioType")
        if (audioType != null && AudioTypes.isLive(AudioTypes.parse(audioType))) {
            isActive = true
        }
        setFetchActive(isActive)
    }

    /**
     * Loops are cancelled first, then the receiver and network callback are unregistered and the
     * session, player and ads manager are released; super.onDestroy runs last.
     */
    override fun onDestroy() {
        Af.a_2.a("RadioService").e("RadioService: onDestroy")
        audioTypeJob?.cancel()
        audioTypeJob = null
        adStreamJob?.cancel()
        hlsActive = false
        adStreamJob = null
        unregisterReceiver(pauseReceiver)
        connectivityManager.unregisterNetworkCallback(networkCallback)
        mediaSession?.let { session ->
            session.d().release()
            try {
                synchronized(l1_2.b) {
                    l1_2.c.remove(session.a.i)
                }
                session.a.w()
            } catch (e: Exception) {
                // a failing session release does not stop the shutdown
            }
            // Reached even if the release calls above throw, so later callbacks see no session.
            mediaSession = null
        }
        playerWrapper?.let {
            it.release()
            playerWrapper = null
        }
        playerAdsManager.release()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Removing the app's task stops the service whether or not audio is playing.
        stopSelf()
    }

    /**
     * Repeated calls with true keep the running loop, and false cancels and clears it.
     */
    fun setFetchActive(isActive: Boolean) {
        if (isActive) {
            if (audioTypeJob == null) {
                audioTypeJob = CoroutineScope(Dispatchers.Main).launch {
                    periodicFetchLoop()
                }.also { it.start() }
            }
        } else {
            audioTypeJob?.cancel()
            audioTypeJob = null
        }
        this.fetchActive = isActive
    }

    fun fetchAllStreamingByDay() {
        Af.a_2.a("FetchIncidencia").e("fetchAllStreamingByDay")
        // Each call launches in a new main-thread scope, so overlapping calls run concurrently.
        CoroutineScope(Dispatchers.Main).launch {
            FetchAllStreamingByDayJob(service = this@RadioService).run()
        }
    }

    /**
     * Runs inside the caller's coroutine instead of launching one, unlike fetchAllStreamingByDay.
     */
    suspend fun fetchCurrentStreamingByDay() {
        Af.a_2.a("FetchIncidencia").e("fetchCurrentStreamingByDay")
        val allStreamingByDay = getAllStreamingByDayUseCase.execute(Dates.today())
        T1_2.j(allStreamingByDay, FetchCurrentStreamingResultHandler(service = this)::handle)
    }

    fun stopAndTrack() {
        analyticsManager.trackPlayback(mediaSession?.d()?.a1(), true)
        mediaSession?.d()?.t0()
    }

    fun setMediaItems(mediaItems: List<y_2>) {
        mediaSession?.let { session ->
            Sessions.post(session) {
                mediaSession?.d()?.O()
                mediaSession?.d()?.J0(playerAdsManager.withAds(mediaItems))
            }
        }
    }

    /**
     * One cycle takes 15 s. At its start, unless ad metadata is present, the pending title and
     * subtitle are posted together and cleared, or a plain MetadataUpdate is sent. At 5 s an
     * AdMetadataUpdate follows if ad metadata is present. hlsActive is checked only between
     * cycles.
     */
    private suspend fun updateMetadataLoop() {
        while (hlsActive) {
            if (!Sessions.hasAdMetadata(mediaSession)) {
                mediaSession?.d()?.a()?.let { item ->
                    if (pendingSubtitle != null && pendingTitle != null) {
                        mediaSession?.let {
                            Sessions.post(it, PendingMetadataUpdate(it, item, this, item.d.m.toString()))
                        }
                        pendingTitle = null
                        pendingSubtitle = null
                    } else {
                        mediaSession?.let {
                            Sessions.post(it, MetadataUpdate(it, item, item.d.m.toString()))
                        }
                    }
                }
            }
            delay(5_000)
            if (Sessions.hasAdMetadata(mediaSession)) {
                mediaSession?.d()?.a()?.let { item ->
                    mediaSession?.let {
                        Sessions.post(
                            it,
                            AdMetadataUpdate(it, item, item.d.c.toString(), item.d.m.toString())
                        )
                    }
                }
            }
            delay(10_000)
        }
    }

    /**
     * The first fetch comes 30 s after start, not immediately.
     */
    private suspend fun periodicFetchLoop() {
        while (fetchActive) {
            delay(30_000)
            fetchCurrentStreamingByDay()
        }
    }

    suspend fun resolveCurrentItem(mainItem: y_2) {
        val currentItem = mediaSession?.d()?.a()

        // With the same key as the current item, mainItem is rebuilt through its a() builder with
        // b taken from the AudioAd extra while an ad plays, or from the current item's b.a
        // otherwise. A different key gives mainItem with the referer attached.
        val resolvedItem = (
            if (MediaItems.mediaKey(currentItem) == MediaItems.mediaKey(mainItem)) {
                with(mainItem.a()) {
                    b = if (Sessions.isAdPlaying(mediaSession))
                        Uri.parse(
                            mediaSession?.d()?.a()?.d?.I?.getString("AudioAd")
                        )
                    else
                        mediaSession?.d()?.a()?.b?.a
                    a()
                }
            } else {
                MediaItems.withReferer(mainItem, refererValue)
            }
            )!!
        mediaSession?.let {
            Sessions.post(it, PlayItemAction(this, resolvedItem))
        }
    }

    /**
     * A stored station other than the national default is loaded by StationLoadTask, and streams
     * is not used; otherwise the main streaming from streams is set with the referer.
     */
    suspend fun loadStreams(streams: ArrayList<y_2>) {
        val storedStation = getSharedPreferences(
            "app_prefs",
            Context.MODE_PRIVATE
        )
            .getString(
                /* key= */ "station_prefs",
                /* defValue= */ "emisoras/emisora-nacional"
            )
        if (
            storedStation != "emisoras/emisora-nacional" &&
            storedStation != null &&
            !storedStation.isBlank()
        ) {
            CoroutineScope(Dispatchers.Main).launch(block = StationLoadTask(this, storedStation))
        } else {
            val mainItem = Stations.mainStreaming(streams)
            setMediaItems(E.e_2.u(MediaItems.withReferer(mainItem, refererValue)))
        }
    }

    /**
     * Returned as an Int so the handlers can add it to the program count: 4 programs plus a custom
     * station give setItemCount(5). The test matches the one in loadStreams.
     */
    fun isCustomStation(): Int {
        val storedStation = getSharedPreferences(
            "app_prefs",
            Context.MODE_PRIVATE
        )
            .getString(
                /* key= */ "station_prefs",
                /* defValue= */ "emisoras/emisora-nacional"
            )
        return if (
            storedStation != "emisoras/emisora-nacional" &&
            storedStation != null &&
            !storedStation.isBlank()
        )
            1
        else
            0
    }
}
