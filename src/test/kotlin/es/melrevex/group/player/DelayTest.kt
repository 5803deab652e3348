package es.melrevex.group.player

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.StartApp
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.delay.DelayDialogFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.Config

/** Delay job: the mini player's delay dialog holds the live stream back by the chosen time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class DelayTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StartApp.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = StartApp.stopServer()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // autoplay on: the live stream starts with the main screen
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).putBoolean("autoplay_preference", true).commit()
    }

    @After
    fun tearDown() {
        LiveRadioTest.release(app)
        stopKoin()
    }

    @Test
    fun `a delay chosen in the delay dialog pauses the live stream, counts down and plays it again`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(2000)
        val player = LiveRadioTest.player(app)
        assertTrue(player.isPlaying)

        activity.findViewById<View>(R.id.delayImg).performClick()
        StartApp.settle(300)
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as DelayDialogFragment
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.dialog_delay__rv)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_delay__label__seconds).text == "2.0" }
        row.performClick()
        dialog.requireView().findViewById<View>(R.id.dialog_delay__label__save).performClick()
        StartApp.settle(600)

        // The stream is held back and the dialog counts the seconds left
        assertEquals(2000L, GlobalContext.get().koin.get<PlayerDomainBridge>(named("playerDomainBridge")).delay)
        assertFalse(player.playWhenReady)
        assertEquals(View.VISIBLE, dialog.timeRemainLabel.visibility)
        assertTrue(dialog.timeRemainLabel.text.toString() in listOf("1", "2"))

        // Once the delay is over the stream plays again and the dialog closes
        StartApp.settle(2500)
        assertTrue(player.playWhenReady)
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
    }
}
