/*
 * Opens the main screen with the onboarding marked done, waits for the home page's analytics
 * event, then opens the station list, picks its second row, presses the activate button and checks
 * the play event. Events are read from AnalyticsRecorder, which the config installs as the
 * FirebaseAnalytics shadow. The instrumented package lets Robolectric replace that class's method.
 */
package es.melrevex.group.analytics

import android.content.Context
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.StartApp
import es.melrevex.group.player.LiveRadioTest
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui.BroadcastListFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Analytics job: a page served and a station played reach Firebase Analytics as the app words them. */
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w411dp-h1200dp",
    shadows = [AnalyticsRecorder.Firebase::class],
    instrumentedPackages = ["com.google.firebase.analytics.FirebaseAnalytics"]
)
class AnalyticsTest {

    companion object {
        /**
         * The data comes from the content server, which startServer also points ServerSetting at
         * for the whole class.
         */
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        LiveRadioTest.release(app)
        stopKoin()
    }

    @Test
    fun `the home page and a station played are reported`() {
        // Marks the onboarding as seen, so MainActivity opens the home page directly.
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.waitFor("the home page reported") { "screen_served" in AnalyticsRecorder.calls }
        // indexOf gives the first screen_served event, and the same index in bundles holds its
        // parameters.
        val served = AnalyticsRecorder.bundles[AnalyticsRecorder.calls.indexOf("screen_served")]
        assertEquals("Portada", served.getString("title"))
        assertEquals(5, served.getInt("id"))

        activity.addFragment(BroadcastListFragment.newInstance(BroadcastListFragment.BroadcastType.SELECTED_STATION), "Emisoras", true)
        // getChildAt(1) is the second row; waitFor keeps trying until that row exists, then it is
        // clicked.
        StartApp.waitFor("the stations") { activity.findViewById<RecyclerView>(R.id.fragment_broadcast__rv)?.getChildAt(1) }.performClick()
        activity.findViewById<Button>(R.id.fragment_broadcast__btn__active).performClick()
        StartApp.waitFor("the station's play reported") { "play_streamings" in AnalyticsRecorder.calls }
        val play = AnalyticsRecorder.bundles[AnalyticsRecorder.calls.indexOf("play_streamings")]
        // A default of true means a missing key fails the check instead of passing it.
        assertEquals(false, play.getBoolean("androidauto_connect", true))
        // the station's stream and its live data are asked for at once: the play is reported as the
        // programme on the air or as the station, whichever the mini player holds when it plays
        assertTrue(play.getString("type") in listOf("audio-streaming", "station-streaming"))
    }
}
