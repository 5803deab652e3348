/*
 * Checks that the sleep timer stops the live radio. MainActivity starts with the autoplay
 * preference on, and the test waits until the player is playing. It then opens TimerFragment, sets
 * 1 minute 30 seconds on the wheels and starts the timer. It expects an alarm for
 * TimerAlarmReceiver about 90 seconds later and the button changed to its stop text. Sending the
 * alarm's PendingIntent must stop playback and leave no alarm scheduled. One server runs for the
 * class, and tearDown releases the player and stops Koin.
 */
package es.melrevex.group.player

import android.app.AlarmManager
import android.content.Context
import android.widget.Button
import android.widget.TextView
import dev.carrion.wheelpicker.WheelPicker
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.timer.TimerAlarmReceiver
import es.melrevex.group.presentationlayer.feature.timer.view.ui.TimerFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sleep timer job: a time set in the timer sheet schedules the alarm that stops the radio. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class SleepTimerTest {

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
        // With autoplay on, the radio starts from launch alone, and the wait for isPlaying below
        // depends on that.
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).putBoolean("autoplay_preference", true).commit()
    }

    @After
    fun tearDown() {
        LiveRadioTest.release(app)
        stopKoin()
    }

    @Test
    fun `the timer set in the timer sheet stops the radio when its alarm fires`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val player = LiveRadioTest.player(app)
        // The timer is only set once the radio is playing, so the final check shows that the alarm
        // is what stops it.
        StartApp.waitFor("the live stream playing") { player.isPlaying }

        activity.addFragment(TimerFragment.newInstance(), app.getString(R.string.label_timer), true)
        StartApp.shown<TimerFragment>(activity.supportFragmentManager)
        // The wheels are snapped only after this advance, and the button is clicked only after the
        // second one.
        StartApp.advance(300)
        // the title asks for the time after which the radio stops
        assertEquals(app.getString(R.string.fragment_timer__shutdown_radio_text), activity.findViewById<TextView>(R.id.fragment_timer__label__title).text.toString())
        // 1 minute 30 seconds on the wheels
        activity.findViewById<WheelPicker>(R.id.fragment_timer__rv__minutes).snapToPosition(1)
        // The positions are used as values here: 1 on the minutes wheel and 30 on the seconds
        // wheel make 90,000 ms.
        activity.findViewById<WheelPicker>(R.id.fragment_timer__rv__seconds).snapToPosition(30)
        StartApp.advance(300)
        val button = activity.findViewById<Button>(R.id.fragment_timer__btn__start_timer)
        // before is read just ahead of the click, so the trigger should fall 90,000 ms after it;
        // the upper bound of 91,000 allows up to one second between this read and the scheduling.
        val before = System.currentTimeMillis()
        button.performClick()

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // peekNextScheduledAlarm returns null until the click has scheduled an alarm, so the wait
        // keeps polling until then.
        val alarm = StartApp.waitFor("the timer's alarm") { alarms.peekNextScheduledAlarm() }
        assertEquals(TimerAlarmReceiver::class.java.name, shadowOf(alarm.operation!!).savedIntent.component?.className)
        // For example, if before is 1,000,000, a trigger at 1,090,400 is 90,400 ms later and
        // passes.
        assertTrue(alarm.triggerAtTime - before in 90_000L..91_000L)
        assertEquals(app.getString(R.string.fragment_timer__stop_countdown_btn), button.text.toString())

        // The alarm fires: the radio stops and the timer is over
        alarm.operation!!.send()
        // playWhenReady turning false shows that the player was told to stop, which may happen
        // before its state settles.
        StartApp.waitFor("the radio stopped") { !player.playWhenReady }
        // Once the timer has fired, no alarm may stay scheduled with the AlarmManager.
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
