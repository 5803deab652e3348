/*
 * Tests search from the menu tab. The search helper builds a main activity, opens the menu tab,
 * types the query and fires the search editor action. It returns the SearchFragment once its
 * results list has rows. One test checks the server's relevance order and count, then uses the
 * order sheet to switch to newest first. The other sends an empty query as it is, checks the count
 * label against the adapter and checks that Cancel brings the hidden toolbar back. Class hooks run
 * the server, and each test closes the app scope and stops Koin.
 */
package es.melrevex.group.news

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import es.melrevex.group.StartApp
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.menu.view.ui.MenuFragment
import es.melrevex.group.presentationlayer.feature.search.view.ui.SearchFragment
import es.melrevex.group.presentationlayer.feature.search.view.ui.SearchOrderFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Search job: a query typed in the menu, its results from the server, then the order sheet. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    @After
    fun tearDown() {
        // the player's process-wide scope belongs to this Koin: the next test's app makes its own
        RuntimeEnvironment.getApplication().closeAppScope()
        // Stops Koin after the scope is closed, so the next test's application can start its own.
        stopKoin()
    }

    private fun search(query: String): SearchFragment {
        val app = RuntimeEnvironment.getApplication()
        // Marks onboarding as done so the main activity opens on its bottom navigation.
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.activity_main__bnv__navigation).selectedItemId = R.id.option_menu
        val input = StartApp.shown<MenuFragment>(activity.supportFragmentManager).requireView().findViewById<EditText>(R.id.fragment_menu__input__search)
        input.setText(query)
        // Fires the IME search action as the keyboard's search key would. This, not the typed text
        // alone, opens SearchFragment.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = StartApp.shown<SearchFragment>(activity.supportFragmentManager)
        val results = search.requireView().findViewById<RecyclerView>(R.id.fragment_search__rv__results)
        // The wait lasts until at least one result row is laid out. The empty query test depends
        // on this too, so it needs the server to return results for "".
        StartApp.waitFor("the results") { results.childCount > 0 }
        return search
    }

    @Test
    fun `a query shows the server's results and the order sheet reorders them`() {
        val search = search("victoria")
        val view = search.requireView()
        val results = view.findViewById<RecyclerView>(R.id.fragment_search__rv__results)
        // most relevant first: the word in the title before the word in the lead
        assertEquals(listOf("Entrevista al entrenador tras la victoria", "Vídeo: el gol de la jornada"), NewsTest.scrolledTexts(results))
        // The count label reads "2 resultados", matching the two titles above.
        assertTrue(StartApp.texts(view).contains("2 resultados"))

        view.findViewById<View>(R.id.fragment_search__container__order).performClick()
        // The order sheet opens in the search fragment's own child fragment manager, not the
        // activity's.
        val sheet = StartApp.shown<SearchOrderFragment>(search.childFragmentManager).requireView()
        assertTrue(StartApp.texts(sheet).containsAll(listOf("Más populares", "Más recientes")))
        sheet.findViewById<View>(R.id.fragment_search_order__container__more_recent).performClick()
        sheet.findViewById<View>(R.id.fragment_search_order__btn__apply).performClick()
        // Reordering happens after a new fetch, so the wait is until the video comes first before
        // the full list is compared.
        StartApp.waitFor("the results by date") { NewsTest.scrolledTexts(results).firstOrNull() == "Vídeo: el gol de la jornada" }
        // newest first
        assertEquals(listOf("Vídeo: el gol de la jornada", "Entrevista al entrenador tras la victoria"), NewsTest.scrolledTexts(results))
        // The label above the results must show the order that was chosen.
        assertEquals("Más recientes", view.findViewById<TextView>(R.id.fragment_search__label__order_by).text.toString())
    }

    @Test
    fun `an empty query is sent as it is and shows what the server finds`() {
        val search = search("")
        val view = search.requireView()
        val results = view.findViewById<RecyclerView>(R.id.fragment_search__rv__results)
        val count = results.adapter!!.itemCount
        assertTrue(count > 0)
        // The label is built from the adapter's item count. For five items it must read "5
        // resultados".
        assertTrue(StartApp.texts(view).contains("$count resultados"))

        // Cancel goes back to the menu, and the toolbar that the search hid comes back
        val activity = search.requireActivity() as MainActivity
        // The toolbar is hidden while the search is shown.
        assertFalse(activity.toolbar.isShown)
        view.findViewById<View>(R.id.fragment_search__label__cancel).performClick()
        // Cancel is done once no SearchFragment is left in the activity's fragment manager.
        StartApp.waitFor("the search to close") { activity.supportFragmentManager.fragments.none { it is SearchFragment } }
        assertTrue(activity.toolbar.isShown)
    }
}
