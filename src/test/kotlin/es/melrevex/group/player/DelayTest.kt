/*
 * Checks the mini player's delay dialog on the live stream. With autoplay on, MainActivity starts
 * the stream; the test opens the dialog from the delay icon, picks the "2.0" row and saves. It
 * then checks that the player bridge holds a 2000 ms delay, the player is paused and the dialog
 * shows a countdown. Finally, it waits for playback to resume and for the dialog, found by its
 * "dialog" tag, to close.
 */
package es.melrevex.group.player

import android.content.Context
import android.view.View
import es.melrevex.group.StartApp
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.delay.DelayDialogFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // Release reads the bridge from Koin, so it has to come before stopKoin.
        LiveRadioTest.release(app)
        stopKoin()
    }

    @Test
    fun `a delay chosen in the delay dialog pauses the live stream, counts down and plays it again`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val player = LiveRadioTest.player(app)
        // The delay is only meaningful once the stream is actually playing.
        StartApp.waitFor("the live stream playing") { player.isPlaying }

        activity.findViewById<View>(R.id.delayImg).performClick()
        val dialog = StartApp.shown<DelayDialogFragment>(activity.supportFragmentManager)
        StartApp.row(dialog.requireView().findViewById(R.id.dialog_delay__rv), "2.0").performClick()
        dialog.requireView().findViewById<View>(R.id.dialog_delay__label__save).performClick()
        // Saving pauses playWhenReady; the wait covers the time the bridge takes to apply it.
        StartApp.waitFor("the stream held back") { !player.playWhenReady }

        // The stream is held back and the dialog counts the seconds left
        assertEquals(2000L, GlobalContext.get().koin.get<PlayerDomainBridge>(named("playerDomainBridge")).delay)
        assertFalse(player.playWhenReady)
        assertEquals(View.VISIBLE, dialog.timeRemainLabel.visibility)
        // The countdown may already have ticked once, so either 2 or 1 seconds left is accepted.
        assertTrue(dialog.timeRemainLabel.text.toString() in listOf("1", "2"))

        // Once the delay is over the stream plays again and the dialog closes
        StartApp.waitFor("the stream playing again") { player.playWhenReady }
        // The dialog is looked up by the tag it was shown with; null means it has been dismissed.
        StartApp.waitFor("the dialog closed") { activity.supportFragmentManager.findFragmentByTag("dialog") == null }
    }
}
