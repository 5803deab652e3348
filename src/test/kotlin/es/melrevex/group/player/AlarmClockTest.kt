package es.melrevex.group.player

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import dev.carrion.wheelpicker.WheelPicker
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.alarm_clock.AlarmClockReceiver
import es.melrevex.group.presentationlayer.feature.alarm_clock.view.ui.AlarmClockFragment
import es.melrevex.group.presentationlayer.feature.alarm_clock.view.ui.EditAlarmActivity
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.player.service.CopeMusicService
import java.util.Calendar
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowAlarmManager

/** Alarm clock job: the time set in the alarm screen wakes the radio up. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class AlarmClockTest {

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
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
        // the user allows exact alarms
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @After
    fun tearDown() {
        LiveRadioTest.release(app)
        stopKoin()
    }

    @Test
    fun `an alarm edited on the wheels is scheduled and starts the radio when it fires`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addFragment(AlarmClockFragment.newInstance(), app.getString(R.string.label_alarm_clock), true)
        // the stored alarm is read in the background before the time shows
        val hours = StartApp.shown<AlarmClockFragment>(activity.supportFragmentManager).requireView().findViewById<TextView>(R.id.fragment_alarm__label__hour)
        StartApp.waitFor("the stored alarm's hour") { hours.text.isNotEmpty() }
        // no alarm is stored yet: the switch is off until the user turns it on
        val status = activity.findViewById<Switch>(R.id.fragment_alarm__switch__status)
        assertFalse(status.isChecked)
        status.performClick()
        val manager = shadowOf(app.getSystemService(AlarmManager::class.java))
        StartApp.waitFor("the alarm switched on") { manager.peekNextScheduledAlarm() }
        activity.findViewById<android.view.View>(R.id.fragment_alarm__label__edit).performClick()

        // The edit screen: 07:30 on its two wheels
        val edit = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EditAlarmActivity::class.java.name, edit.intent.component?.className)
        val editor = Robolectric.buildActivity(EditAlarmActivity::class.java, edit.intent).setup().get()
        StartApp.advance(300)
        editor.findViewById<WheelPicker>(R.id.activity_edit_alarm__wheel_picker__hours).snapToPosition(7)
        editor.findViewById<WheelPicker>(R.id.activity_edit_alarm__wheel_picker__minutes).snapToPosition(30)
        StartApp.advance(300)
        editor.findViewById<Button>(R.id.activity_edit_alarm__button_accept).performClick()
        assertTrue(editor.isFinishing)
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)

        // The alarm is set for the next 07:30 and goes to the alarm clock receiver
        val alarm = StartApp.waitFor("the alarm at 07:30") {
            manager.peekNextScheduledAlarm()?.takeIf { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.let { at -> at.get(Calendar.HOUR_OF_DAY) == 7 && at.get(Calendar.MINUTE) == 30 } }
        }
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        assertEquals(AlarmClockReceiver::class.java.name, shadowOf(alarm.operation!!).savedIntent.component?.className)

        // It fires: the system hands the alarm's intent to the manifest receiver (the host would
        // also hand it to the instances the view model registers with an empty filter, which a
        // device never matches), the media service starts and the radio plays
        AlarmClockReceiver().onReceive(app, shadowOf(alarm.operation!!).savedIntent)
        val player = LiveRadioTest.player(app)
        StartApp.waitFor("the radio playing") { player.currentMediaItem != null }
        assertEquals(CopeMusicService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        assertEquals(LiveRadioTest.liveAudio(), player.currentMediaItem?.playbackProperties?.uri.toString())
        assertTrue(player.playWhenReady)
    }
}
