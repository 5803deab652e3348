/*
 * Tests the weekly schedule and programme reminders. The main activity adds ProgrammingFragment,
 * whose tab layout has one tab per weekday, Monday first, and whose child fragment manager holds
 * the day pages. The test checks that today's tab is selected and what it lists. It then looks
 * from today through Sunday for the first row with a reminder bell, taps it and checks the alarm
 * scheduled for ProgrammingAlarmReceiver. Firing that alarm must post a notification with the
 * programme's title, and the notification must open SplashActivity. The h2000dp qualifier gives a
 * tall screen, so more of a day's rows are laid out without scrolling.
 */
package es.melrevex.group.news

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import java.util.Calendar
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import es.melrevex.group.StartApp
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.splash.view.ui.SplashActivity
import es.melrevex.group.presentationlayer.feature.programming.ProgrammingAlarmReceiver
import es.melrevex.group.presentationlayer.feature.programming.view.ui.ProgrammingDayFragment
import es.melrevex.group.presentationlayer.feature.programming.view.ui.ProgrammingFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Programming job: the week's schedule by day, and a reminder set on a programme. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ProgrammingTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    @After
    fun tearDown() {
        // the player's process-wide scope belongs to this Koin: the next test's app makes its own
        RuntimeEnvironment.getApplication().closeAppScope()
        // Stops Koin after the scope is closed, so the next test's application starts its own.
        stopKoin()
    }

    @Test
    fun `the schedule shows the week and a reminder notifies the programme`() {
        val app = RuntimeEnvironment.getApplication()
        // Marks onboarding as done so the main activity opens directly.
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addFragment(ProgrammingFragment.newInstance(), "Programación", true)
        val programming = StartApp.shown<ProgrammingFragment>(activity.supportFragmentManager)
        val tabs = programming.requireView().findViewById<TabLayout>(R.id.fragment_programming__tablayout__week)
        // The day page is created asynchronously, so dayPage can be null. The wait lasts until a
        // page is resumed and its list has rows.
        StartApp.waitFor("the week's programmes") { dayPage(programming)?.rvProgramming?.let { it.childCount > 0 } }
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo"), titles)
        // the page shown is today's (Monday first), with its programmes
        val today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
        assertEquals(today, tabs.selectedTabPosition)
        val shown = dayPage(programming)!!.rvProgramming
        val programmes = NewsTest.scrolledTexts(shown)
        // the weekend has its own mornings
        assertTrue(programmes.toString(), programmes.containsAll(listOf(if (today < 5) "Mañanas en la radio" else "Fin de semana", "Tiempo de Juego")))

        // a reminder on the next programme still to come this week: the first row with a bell from
        // today's page on (only a Sunday afternoon has none left, as every row before is past)
        val row = (today..6).asSequence().mapNotNull { day ->
            tabs.getTabAt(day)!!.select()
            // the week is loaded: the day's page comes with the pager's scroll
            StartApp.advance(500)
            // Only laid-out children are searched, so a row beyond the screen's height isn't
            // found. This is where the tall-screen qualifier matters.
            val rows = dayPage(programming)!!.rvProgramming
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull {
                // A row qualifies when its bell container is shown and its live container isn't,
                // so the programme on air now is passed over.
                it.findViewById<View>(R.id.item_programming__container__play).isShown && !it.findViewById<View>(R.id.item_programming__container__live).isShown
            }
        }.firstOrNull()
        // The lookup runs lazily, day by day, and stops at the first day with a matching row.
        // Finding none is accepted only when today is Sunday, position 6.
        if (row == null) return assertEquals(6, today)
        val title = row.findViewById<TextView>(R.id.item_programming__label__title).text.toString()
        row.findViewById<View>(R.id.item_programming__container__play).performClick()
        // The tap must have scheduled an alarm; !! fails if Robolectric's AlarmManager holds none.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        val reminder = shadowOf(alarm.operation).savedIntent
        assertEquals(ProgrammingAlarmReceiver::class.java.name, reminder.component?.className)
        // The alarm must be set for a future time.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())

        // the alarm going off posts the notification, which opens the app
        alarm.operation!!.send()
        val notification = StartApp.waitFor("the reminder's notification") {
            // Exactly one notification must be posted; singleOrNull keeps the wait going while
            // there are none.
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.singleOrNull()
        }
        assertEquals(title, shadowOf(notification).contentTitle)
        notification.contentIntent.send()
        // Sending the notification's content intent must start SplashActivity, the app's entry
        // screen.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** The day page on screen. */
    private fun dayPage(programming: Fragment) =
        programming.childFragmentManager.fragments.filterIsInstance<ProgrammingDayFragment>().singleOrNull { it.isResumed && it.view != null }
}
