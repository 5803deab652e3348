package es.melrevex.group.church

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.MenuoptionVo
import es.melrevex.group.presentationlayer.domain.OptionVo
import es.melrevex.group.presentationlayer.feature.bishop_details.view.ui.BishopDetailsFragment
import es.melrevex.group.presentationlayer.feature.bishops.view.ui.BishopsFragment
import es.melrevex.group.presentationlayer.feature.calendar.view.ui.CalendarFragment
import es.melrevex.group.presentationlayer.feature.diocese_details.view.ui.DioceseDetailsFragment
import es.melrevex.group.presentationlayer.feature.dioceses.ui.DiocesesFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.menu.view.ui.BaseMenuFragment
import es.melrevex.group.presentationlayer.feature.menu.view.ui.MenuFragment
import org.junit.After
import org.junit.AfterClass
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

/** Church job: dioceses, bishops and their pages, and the calendar, from the menu, with the content stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChurchTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // a later MainActivity of the same process starts as after the app's own onDestroy
        main?.pause()?.stop()?.destroy()
        stopKoin()
    }

    private fun top(activity: MainActivity): Fragment = activity.supportFragmentManager.fragments.last { it.isVisible }

    /** Taps the row that shows the text: the text's nearest parent that takes clicks. */
    private fun tap(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("\"$text\" not on screen: ${StartApp.texts(root.rootView)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        StartApp.settle(1500)
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun `dioceses, bishops and the calendar open from the menu with the server's content`() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        StartApp.settle(1000)

        // The server menu's church items: "link" items 2594 and 2595, and the calendar ("horarios")
        val links = arrayListOf(
            MenuoptionVo(2594, option = OptionVo("https://www.melrevex.es/api/es/appbeta/religion/tu-iglesia/diocesis", "/religion/tu-iglesia/diocesis", "link", null, null, 25941, null, null, "Diócesis")),
            MenuoptionVo(2595, option = OptionVo("https://www.melrevex.es/api/es/appbeta/religion/tu-iglesia/obispos", "/religion/tu-iglesia/obispos", "link", null, null, 25951, null, null, "Obispos")),
            MenuoptionVo(2009, option = OptionVo(null, null, "horarios", null, null, 20091, null, null, "Calendario litúrgico")))
        activity.addFragment(MenuFragment.newInstance(bundleOf("type" to BaseMenuFragment.Type.SUBMENU, "submenu_item" to links)), "Iglesia", true)
        StartApp.settle(1000)
        tap(top(activity).requireView(), "Calendario litúrgico")
        val calendar = top(activity) as CalendarFragment
        val html = shadowOf(calendar.requireView().findViewById<WebView>(R.id.fragment_calendar__wb_content)).lastLoadData?.data
        assertTrue(html, html!!.contains("Epifanía del Señor"))
        activity.supportFragmentManager.popBackStackImmediate()

        tap(top(activity).requireView(), "Diócesis")
        assertTrue(top(activity) is DiocesesFragment)
        tap(top(activity).requireView(), "Diócesis de Alcalá de Henares")
        val diocese = top(activity) as DioceseDetailsFragment
        val dioceseTexts = StartApp.texts(diocese.requireView())
        assertTrue(dioceseTexts.toString(), dioceseTexts.any { it.contains("Plaza de los Santos Niños") })
        assertTrue(dioceseTexts.toString(), dioceseTexts.any { it.contains("Mons. Luis Prieto") })

        activity.supportFragmentManager.popBackStackImmediate()
        activity.supportFragmentManager.popBackStackImmediate()
        StartApp.settle(500)
        tap(top(activity).requireView(), "Obispos")
        assertTrue(top(activity) is BishopsFragment)
        tap(top(activity).requireView(), "Mons. Andrés Castillo")
        val bishop = top(activity) as BishopDetailsFragment
        val bishopTexts = StartApp.texts(bishop.requireView())
        assertTrue(bishopTexts.toString(), bishopTexts.any { it.contains("creado cardenal en 2017") })
    }
}
