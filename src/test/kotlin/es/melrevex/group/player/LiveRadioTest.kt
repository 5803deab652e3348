/*
 * Checks live radio two ways: through the UI and through the media service as Android Auto would
 * browse it. The companion holds helpers the other player tests share: the expected live audio
 * URL, the sports rows expected from the server's schedule, the shared player, the cleanup that
 * ends playback between tests, and reflective access to a session's callback. Each UI test builds
 * MainActivity, drives fragments and polls with StartApp.waitFor, because data and playback arrive
 * asynchronously. Each test ends with release and stopKoin, in that order.
 */
package es.melrevex.group.player

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.media.BrowseResult
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.JsonParser
import es.melrevex.group.StartApp
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui.BroadcastListFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.player.view.ui.FullPlayerFragment
import es.melrevex.group.presentationlayer.feature.player.view.ui.PlayerLiveNowFragment
import es.melrevex.group.presentationlayer.feature.player.service.CancelNotificationBroadcastReceiver
import es.melrevex.group.presentationlayer.feature.player.service.CopeMusicService
import es.melrevex.group.utils.ServerSetting
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Live radio job: choosing a station plays its stream, in the app and through the media service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class LiveRadioTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StartApp.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = StartApp.stopServer()

        /** The audio the stand-in server gives for a live .m3u stream. */
        fun liveAudio() = System.getProperty(ServerSetting.PROPERTY) + "/media/directo.mp3"

        /** The stand-in's schedule, read once. */
        private val schedule by lazy { LiveRadioTest::class.java.classLoader.getResourceAsStream("server-data/schedule.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject } }

        /** The sports programmes the stand-in's schedule has later today, as the full player's rows read. */
        fun sportsToCome(): List<String> {
            // The schedule is read in Madrid time, so "later today" and weekday or weekend follow
            // that zone, not the host's.
            val now = LocalDateTime.now(ZoneId.of("Europe/Madrid"))
            // Only TY_SPORTS programmes are kept, indexed by id so each slot's third field can
            // look its programme up.
            val sports = schedule.getAsJsonArray("programs").map { it.asJsonObject }.filter { it["typeProgram"].asString == "TY_SPORTS" }.associateBy { it["id"].asInt }
            // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so 6 and 7 pick the weekend
            // slots.
            val slots = schedule.getAsJsonObject("week").getAsJsonArray(if (now.dayOfWeek.value > 5) "weekend" else "weekday").map { it.asJsonArray }
            // Each slot is [start, end, programId]; only slots starting strictly after now are
            // kept. Each sports slot gives three texts: the time range, the host and the title.
            // For example ["22:00","24:00",5] with programme 5 a sports one gives "22:00 - 00:00",
            // its host and its title. A slot whose id is not a sports programme gives nothing.
            return slots.filter { LocalTime.parse(it[0].asString) > now.toLocalTime() }.flatMap { slot ->
                sports[slot[2].asInt]?.let { listOf(slot[0].asString + " - " + slot[1].asString.replace("24:00", "00:00"), it["host"].asString, it["title"].asString) }.orEmpty()
            }
        }

        /**
         * The player comes from the application's scope, so it is the same instance the app and
         * the service use until closeAppScope.
         */
        fun player(app: Application): SimpleExoPlayer = app.getAppScope().get()

        /** Ends what a test played: the app's player objects live as long as the process. */
        fun release(app: Application) {
            // The bridge is released first, while the scope that holds the player is still open;
            // closing the scope afterwards gives the next test fresh player objects.
            GlobalContext.get().koin.get<PlayerDomainBridge>(named("playerDomainBridge")).release()
            app.closeAppScope()
        }

        /**
         * The host has no media session service that hands a controller's commands on to the
         * session, so a test hands them to the session's callback itself, as the system does.
         */
        fun sessionCallback(session: MediaSessionCompat): MediaSessionCompat.Callback {
            // Reads MediaSessionCompat's private mImpl field and calls getCallback on it; this
            // depends on those internal names of the support library in use.
            val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(session)
            return impl.javaClass.getMethod("getCallback").apply { isAccessible = true }.invoke(impl) as MediaSessionCompat.Callback
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
    }

    @After
    fun tearDown() {
        release(app)
        stopKoin()
    }

    @Test
    fun `choosing a station in the broadcast list plays its stream, the mini player shows the station and the full player the sports to come`() {
        // Taken before the activity starts so that, if the clock passes a slot's start during the
        // test, the list shown can still match either the earlier or the later expectation.
        val sportsAtStart = sportsToCome()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // SELECTED_STATION opens the list used to choose the national station.
        activity.addFragment(BroadcastListFragment.newInstance(BroadcastListFragment.BroadcastType.SELECTED_STATION), "Emisoras", true)
        val list = StartApp.waitFor("the stations") { activity.findViewById<RecyclerView>(R.id.fragment_broadcast__rv) }
        val stations = listOf("Madrid", "Sevilla", "Radio Música Uno", "Radio Rock")
        StartApp.waitFor("the local and music stations listed") { StartApp.texts(list).containsAll(stations) }
        // The second child row is expected to be the national station, which the test then selects
        // and confirms with the active button.
        val row = list.getChildAt(1)
        assertEquals("Cadena nacional", row.findViewById<TextView>(R.id.item_stations_omb__text__name).text.toString())
        row.performClick()
        activity.findViewById<Button>(R.id.fragment_broadcast__btn__active).performClick()

        // The station's .m3u, resolved through the stand-in server, is what the player plays
        val player = player(app)
        val title = activity.findViewById<TextView>(R.id.labelTitle)
        // Both the player's item and the mini player's title are waited for, since they update
        // independently.
        StartApp.waitFor("the station in the player and the mini player") { player.currentMediaItem != null && title.text.toString() == "Cadena nacional" }
        // The player plays the resolved audio, not the .m3u itself.
        assertEquals(liveAudio(), player.currentMediaItem?.playbackProperties?.uri.toString())
        assertTrue(player.playWhenReady)
        // The mini player shows the station chosen
        assertEquals("Cadena nacional", title.text.toString())
        assertEquals("Emisora Cadena nacional", activity.findViewById<TextView>(R.id.labelSubTitle).text.toString())
        // ... on screen, whole within the mini player's height, beside its play/pause (a spinner
        // while the stream loads)
        fun whole(id: Int) = activity.findViewById<View>(id).let { view -> Rect().let { view.isShown && view.getGlobalVisibleRect(it) && it.height() == view.height } }
        StartApp.waitFor("the title, subtitle and play/pause whole on screen") { listOf(R.id.labelTitle, R.id.labelSubTitle, R.id.imgPlayPause).all(::whole) }

        // The full player's "Más directos" page lists the sports programmes still to come today
        activity.findViewById<View>(R.id.activity_main__mp__player).let { mini ->
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { mini.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, 10f, 0)) }
        }
        val full = StartApp.shown<FullPlayerFragment>(activity.supportFragmentManager)
        val liveNow = StartApp.shown<PlayerLiveNowFragment>(full.childFragmentManager).requireView()
        StartApp.waitFor("the full player's lives") { "Cadena nacional" in StartApp.texts(liveNow.findViewById(R.id.fragment_full_player_live_now__rv__live)) }
        // Either expectation is accepted, because a slot may start between the first computation
        // and now.
        StartApp.waitFor("the sports programmes to come") { StartApp.texts(liveNow.findViewById(R.id.fragment_full_player_live_now__rv__next)) in listOf(sportsAtStart, sportsToCome()) }
        // The full player is dismissed so the next fragment is added on top of the main screen.
        full.dismiss()

        // the local list (a user's local station) offers the same stations
        activity.addFragment(BroadcastListFragment.newInstance(BroadcastListFragment.BroadcastType.SELECTED_LOCAL), "Local", true)
        // The last fragment added is the local list, and all four stations must appear among its
        // texts.
        StartApp.waitFor("the local list's stations") { StartApp.texts(activity.supportFragmentManager.fragments.last().requireView()).containsAll(stations) }
    }

    @Test
    fun `the media service answers the browse tree, plays a station from it and shows its notification`() {
        val controller = Robolectric.buildService(CopeMusicService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        // The caller package given is Android Auto's, with uid 1 and no hints.
        val root = service.onGetRoot("com.google.android.projection.gearhead", 1, null)
        val tabs = BrowseResult<MutableList<MediaItem>>().also { service.onLoadChildren(root.rootId, it) }
        // The root's three tabs are read at once, without waiting, so the service is expected to
        // send them synchronously.
        assertEquals(listOf("music_service_live_id", "music_service_broadcast_id", "music_service_podcast_id"), tabs.sent.map { it.mediaId })
        val stations = BrowseResult<MutableList<MediaItem>>().also { service.onLoadChildren("music_service_broadcast_id", it) }
        // The stations tab loads in the background and is polled; its Madrid entry is browsable
        // and holds the playable streams.
        val madrid = StartApp.waitFor("the stations") { stations.sent }.first { it.description.title == "Madrid" }
        val streams = BrowseResult<MutableList<MediaItem>>().also { service.onLoadChildren(madrid.mediaId!!, it) }
        val stream = streams.sent.first { it.description.title == "Madrid" && it.isPlayable }

        // Android Auto plays it through the media session
        val session = GlobalContext.get().koin.get<MediaSessionCompat>()
        // The service must expose the very session held in Koin, or a car's controller would drive
        // a different session.
        assertEquals(session.sessionToken, service.sessionToken)
        sessionCallback(session).onPlayFromMediaId(stream.mediaId, null)
        val player = player(app)
        // Playback is done only when the session reports STATE_PLAYING and the service has gone to
        // the foreground with its notification.
        StartApp.waitFor("the station playing") { session.controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING && shadowOf(service).lastForegroundNotification != null }
        assertEquals(liveAudio(), player.currentMediaItem?.playbackProperties?.uri.toString())
        assertTrue(player.playWhenReady)
        // The bridge keeps the browse item's URI while the player plays the audio that URI
        // resolves to, so the two differ.
        assertEquals(stream.description.mediaUri.toString(), GlobalContext.get().koin.get<PlayerDomainBridge>(named("playerDomainBridge")).currentUrl)
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.controller.playbackState.state)
        // the live tab now lists the programme on the air, playable as a stream
        val lives = BrowseResult<MutableList<MediaItem>>().also { service.onLoadChildren("music_service_live_id", it) }
        // done is waited for rather than sent, so an empty answer would still end the wait and
        // fail the assertion below.
        StartApp.waitFor("the live tab") { lives.done }
        assertTrue(lives.sent.isNotEmpty() && lives.sent.all { it.isPlayable && it.description.extras?.getString("Audio Type") == "audio-streaming" })
        // its notification, in the foreground, closes through the cancel-notification receiver
        val notification = shadowOf(service).lastForegroundNotification
        // The player notification is posted in the foreground with id 4.
        assertEquals(4, shadowOf(service).lastForegroundNotificationId)
        // Swiping the notification away sends its delete intent to
        // CancelNotificationBroadcastReceiver.
        assertEquals(CancelNotificationBroadcastReceiver::class.java.name, shadowOf(notification.deleteIntent).savedIntent.component?.className)

        // A pause from the session (headset, notification, car) pauses the player
        sessionCallback(session).onPause()
        StartApp.waitFor("the player paused") { !player.playWhenReady }
        // The service is destroyed before tearDown releases the player and stops Koin.
        controller.destroy()
    }
}
