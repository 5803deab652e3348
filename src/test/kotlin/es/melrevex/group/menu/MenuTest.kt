/*
 * Opens the menu tab of the main activity and walks its items. For each distinct kind that maps to
 * a screen, it taps the row, checks the fragment on top and the activity toolbar, and pops back;
 * the settings screen also has its two switches checked against the preferences and the snackbar
 * text. It then opens a submenu through a row's more button and checks that exit finishes the
 * activity. Last, it checks that an external item starts a view intent for its URL, after
 * registering a browser-like activity.
 */
package es.melrevex.group.menu

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import es.melrevex.group.StartApp
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.MenuoptionVo
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui.BroadcastListFragment
import es.melrevex.group.presentationlayer.feature.calendar.view.ui.CalendarFragment
import es.melrevex.group.presentationlayer.feature.chronicles.view.ui.ChroniclesFragment
import es.melrevex.group.presentationlayer.feature.detail.view.ui.DetailNewsFragment
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.ui.GoalPLaylistFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.menu.view.adapter.MenuAdapter
import es.melrevex.group.presentationlayer.feature.menu.view.ui.MenuFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.PodcastFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.ProgramDetailsFragment
import es.melrevex.group.presentationlayer.feature.programming.view.ui.ProgrammingFragment
import es.melrevex.group.presentationlayer.feature.quiniela.view.ui.QuinielaFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.MyTeamAlertsFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.ResultsFragment
import es.melrevex.group.presentationlayer.feature.settings_menu.view.ui.SettingsFragment
import es.melrevex.group.presentationlayer.feature.tabs_content.view.ui.TabsContentFragment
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

/** Menu and settings job: the menu tab over the server's header, the screens its items open, the settings switches. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StartApp.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = StartApp.stopServer()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the preferences file the app reads, so the test can seed the onboarding flag and
     * read back the settings switches.
     */
    private val prefs = app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)

    @After
    fun tearDown() {
        // the process-wide player scope goes with the app, as at a process end
        RuntimeEnvironment.getApplication().closeAppScope()
        stopKoin()
    }

    /**
     * Returns the activity and the menu list once the adapter has an item. The safe casts let the
     * wait yield null while the list or its adapter is still missing.
     */
    private fun openMenu(): Pair<MainActivity, RecyclerView> {
        prefs.edit().putBoolean("on_boarding_prefs", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.activity_main__bnv__navigation).selectedItemId = R.id.option_menu
        val menu = StartApp.shown<MenuFragment>(activity.supportFragmentManager)
        StartApp.waitFor("the menu's items") { (menu.rvMenu?.adapter as? MenuAdapter)?.itemList?.isNotEmpty() }
        return activity to menu.rvMenu!!
    }

    private fun click(list: RecyclerView, position: Int, more: Boolean = false) {
        // Scrolling first gets the row bound, so a row far down the list has a view holder for the
        // lookup below.
        list.scrollToPosition(position)
        val row = StartApp.waitFor("menu row $position") { list.findViewHolderForAdapterPosition(position) }.itemView
        (if (more) row.findViewById(R.id.item_menu__img__more) else row).performClick()
        // Idling the main looper runs the work posted by the click, such as fragment transactions,
        // before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The last fragment in the manager's list is taken as the screen on top.
     */
    private fun MainActivity.top(): Fragment = supportFragmentManager.fragments.last()

    /** The settings switches store their choice and tell it. */
    private fun checkSettings(activity: MainActivity) {
        val settings = activity.top().requireView()
        settings.findViewById<Switch>(R.id.fragment_settings__switch__auto_play).performClick()
        // With false as the default, the assert passes only if the click stored true.
        assertTrue(prefs.getBoolean("autoplay_preference", false))
        assertTrue(shows(activity, activity.getString(R.string.label_autoplay_on)))
        // a snackbar queued behind another is held only weakly until it shows: the next switch
        // waits for this message to leave
        StartApp.waitFor("the autoplay message to leave") { activity.getString(R.string.label_autoplay_on) !in StartApp.texts(activity.window.decorView) }

        settings.findViewById<Switch>(R.id.fragment_settings__switch__notifications).performClick()
        assertTrue(prefs.getBoolean("notification_preference", false))
        assertTrue(shows(activity, activity.getString(R.string.label_notifications_on)))
    }

    /** Whether the text comes on screen. */
    private fun shows(activity: MainActivity, text: String): Boolean =
        StartApp.waitFor("\"$text\" on screen") { text in StartApp.texts(activity.window.decorView) }

    @Test
    fun `the menu tab lists its items, each kind opens its screen and the settings switches work`() {
        val (activity, list) = openMenu()
        // The results item sits at position 0, so the server's option lands at index 1.
        val items = (list.adapter as MenuAdapter).itemList!!.map { it as MenuoptionVo }
        // the server's channel/5 option, retitled, second after the results
        assertEquals("Noticias", items[1].option?.title)
        assertTrue(StartApp.texts(list).containsAll(listOf(activity.getString(R.string.menu_results), "Noticias")))

        val screens = mapOf(
            "results" to ResultsFragment::class, "channel" to TabsContentFragment::class,
            "chronicles" to ChroniclesFragment::class, "broadcast_list" to BroadcastListFragment::class,
            "team-alerts" to MyTeamAlertsFragment::class, "detail" to DetailNewsFragment::class,
            "horarios" to CalendarFragment::class, "program" to ProgramDetailsFragment::class,
            "list-audios" to PodcastFragment::class, "goal_playlist" to GoalPLaylistFragment::class,
            "quiniela" to QuinielaFragment::class, "programacion" to ProgrammingFragment::class,
            "settings" to SettingsFragment::class
        )
        // distinctBy keeps the first item of each kind, so each screen opens once; kinds missing
        // from screens are left to the checks further down.
        items.distinctBy { it.option?.icineticType }.filter { it.option?.icineticType in screens }.forEach { item ->
            click(list, items.indexOf(item))
            // The item's title is the assertion message, so a failure names the item.
            assertEquals(item.option?.title, screens[item.option?.icineticType], activity.top()::class)
            // the programme page has a toolbar of its own, the activity's hides
            assertEquals(item.option?.title, item.option?.icineticType != "program", activity.toolbar.isShown)
            if (item.option?.icineticType == "settings") checkSettings(activity)
            // Popping back to the menu before the next tap means top() then returns the next
            // item's screen.
            activity.supportFragmentManager.popBackStackImmediate()
        }

        // a kind with children: its "more" button opens a submenu with them
        val parent = items.first { !it.submenuoptions.isNullOrEmpty() }
        click(list, items.indexOf(parent), more = true)
        // The submenu is a new MenuFragment on top, and its list holds just the parent's children.
        val submenu = activity.top() as MenuFragment
        assertEquals(parent.submenuoptions!!.size, submenu.rvMenu!!.adapter!!.itemCount)
        activity.supportFragmentManager.popBackStackImmediate()

        // "exit" closes the app
        click(list, items.indexOfFirst { it.option?.icineticType == "exit" })
        assertTrue(activity.isFinishing)

        // "external" opens its link
        val external = items.first { it.option?.icineticType == "external" }
        val browser = ComponentName("browser", "Browser")
        // The shadow package manager has no activity for https VIEW intents until this one is
        // registered with a matching filter.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        click(list, items.indexOf(external))
        // nextStartedActivity takes the intent recorded by the application shadow; its data must
        // equal the item's content API URL.
        assertEquals(external.option?.contentApiUrl, shadowOf(app).nextStartedActivity?.dataString)
    }
}
