/*
 * Drives MainActivity under Robolectric from the menu tab to the calendar, dioceses and bishops
 * screens, and checks that each one shows text served by the server that StartApp runs for the
 * whole class. The one test keeps its ActivityController in a field, so tearDown can take the
 * activity down and stop Koin before another test runs. The helpers work together: find walks the
 * shown views for an exact text, tap waits for that text and clicks its nearest clickable parent,
 * top picks the screen now in front, and showsAll waits until every part appears on a screen. The
 * steps must run in order, because each tap needs the screen left by the one before it, and the
 * back-stack pops return to earlier screens.
 */
package es.melrevex.group.church

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.bishop_details.view.ui.BishopDetailsFragment
import es.melrevex.group.presentationlayer.feature.bishops.view.ui.BishopsFragment
import es.melrevex.group.presentationlayer.feature.calendar.view.ui.CalendarFragment
import es.melrevex.group.presentationlayer.feature.diocese_details.view.ui.DioceseDetailsFragment
import es.melrevex.group.presentationlayer.feature.dioceses.ui.DiocesesFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Church job: dioceses, bishops and their pages, and the calendar, from the menu tab, with the content stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ChurchTest {

    /**
     * One server serves every test in the class; it starts before the first test and stops after
     * the last.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    /**
     * This stays null if the test fails before the activity is built; the safe calls in tearDown
     * then skip the lifecycle steps, but stopKoin still runs.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // a later MainActivity of the same process starts as after the app's own onDestroy
        main?.pause()?.stop()?.destroy()
        // The Koin context belongs to the whole process, so this test's definitions would
        // otherwise carry into the next test.
        stopKoin()
    }

    /**
     * The last visible fragment in the manager's list is taken as the front screen; if no fragment
     * is visible, last throws NoSuchElementException.
     */
    private fun top(activity: MainActivity): Fragment = activity.supportFragmentManager.fragments.last { it.isVisible }

    /** Taps the row that shows the text, once it is on screen: the text's nearest parent that takes clicks. */
    private fun tap(root: View, text: String) {
        // This repeats find until the text is among the shown views.
        var view: View? = StartApp.waitFor("\"$text\" on screen") { find(root, text) }
        // A label inside a row rarely has a listener itself, so the loop climbs parents; if no
        // ancestor has one, view ends up null and the !! below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** Waits for the screen to show a text that contains each of the parts. */
    private fun showsAll(screen: Fragment, vararg parts: String) =
        StartApp.waitFor("${parts.toList()} on screen") { StartApp.texts(screen.requireView()).let { texts -> parts.all { part -> texts.any { it.contains(part) } } } }

    /**
     * This is a depth-first search that drops hidden views together with all their children, and
     * it needs the whole text to match, not just part of it.
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        // The sequence is lazy, so the search stops at the first child whose subtree holds the
        // text, following child order.
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun `dioceses, bishops and the calendar open from the menu with the server's content`() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes the flag synchronously, so it is already stored when MainActivity starts
        // on the next line.
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()

        // the menu tab: its calendar item, then the church items under the server's news option
        activity.findViewById<BottomNavigationView>(R.id.activity_main__bnv__navigation).selectedItemId = R.id.option_menu
        // The "Noticias" row only appears once the menu has its options, so waiting for it means
        // the server's menu has arrived.
        val menu = StartApp.waitFor("the menu's news option") { activity.supportFragmentManager.findFragmentByTag("MenuFragment")?.view?.takeIf { find(it, "Noticias") != null } }
        tap(menu, activity.getString(R.string.menu_horarios))
        val calendar = StartApp.shown<CalendarFragment>(activity.supportFragmentManager)
        // Robolectric's shadow records the HTML last passed to loadDataWithBaseURL; it is null
        // until the page is loaded, and that keeps the wait going.
        val html = StartApp.waitFor("the calendar page") { shadowOf(calendar.requireView().findViewById<WebView>(R.id.fragment_calendar__wb_content)).lastLoadDataWithBaseURL?.data }
        assertTrue(html, html.contains("Epifanía del Señor"))
        // The pop leaves the calendar and returns to the menu.
        activity.supportFragmentManager.popBackStackImmediate()
        var news: View? = StartApp.waitFor("the menu again") { activity.supportFragmentManager.findFragmentByTag("MenuFragment")?.view?.let { find(it, "Noticias") } }
        // This climbs from the news label to the row that holds the more icon; if it reaches a
        // parent that is not a View, the cast throws.
        while (news!!.findViewById<View>(R.id.item_menu__img__more) == null) news = news.parent as View
        news.findViewById<View>(R.id.item_menu__img__more).performClick()
        StartApp.waitFor("the church items") { find(top(activity).requireView(), "Obispos") }

        tap(top(activity).requireView(), "Diócesis")
        val dioceses = StartApp.shown<DiocesesFragment>(activity.supportFragmentManager).requireView()
        // The dioceses start behind a see-more control, so the Alcalá row is only shown after it
        // is tapped.
        tap(dioceses, activity.getString(R.string.layout_see_more))
        tap(dioceses, "Diócesis de Alcalá de Henares")
        showsAll(StartApp.shown<DioceseDetailsFragment>(activity.supportFragmentManager), "Plaza de los Santos Niños", "Mons. Luis Prieto")

        // The first pop closes the diocese details and the second closes the dioceses list, which
        // leaves the church items in front.
        activity.supportFragmentManager.popBackStackImmediate()
        activity.supportFragmentManager.popBackStackImmediate()
        tap(top(activity).requireView(), "Obispos")
        val bishops = StartApp.shown<BishopsFragment>(activity.supportFragmentManager).requireView()
        // each category starts collapsed
        StartApp.waitFor("the bishops' categories") { find(bishops, activity.getString(R.string.layout_see_more)) }
        // find skips views that are not shown, so this null proves the category is still
        // collapsed.
        assertNull(find(bishops, "Mons. Andrés Castillo"))
        tap(bishops, activity.getString(R.string.layout_see_more))
        tap(bishops, "Mons. Andrés Castillo")
        showsAll(StartApp.shown<BishopDetailsFragment>(activity.supportFragmentManager), "creado cardenal en 2017")
    }
}
