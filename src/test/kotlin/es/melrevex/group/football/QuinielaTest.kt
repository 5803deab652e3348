/*
 * Opens the quiniela fragment and waits for the loading indicator to hide and for lines to appear,
 * then checks that the current round has six lines. It then picks round 3 in the filter sheet,
 * which lives in the fragment's child manager. Round 3 must show its header and a positive number
 * in the second winners label.
 */
package es.melrevex.group.football

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.quiniela.view.ui.QuinielaFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.ResultsFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Quiniela job: the current round's quiniela, then another round picked from the round list. */
@RunWith(RobolectricTestRunner::class)
class QuinielaTest : MainScreenTest() {

    @Test
    fun `the quiniela shows the current round's lines and a round picked from the list`() {
        val activity = main.setup().get()
        val quiniela = QuinielaFragment.newInstance()
        activity.addFragment(quiniela, "Quiniela", true)
        val root = StartApp.waitFor("the quiniela screen") { quiniela.view }
        val lines = root.findViewById<RecyclerView>(R.id.fragment_quiniela__rv__content)
        val loading = root.findViewById<View>(R.id.fragment_quiniela__pb__loading)
        StartApp.waitFor("the current round's lines") { !loading.isShown && lines.childCount > 0 }
        // the quiniela leagues' matches of the current round, one line each
        assertEquals(6, lines.adapter!!.itemCount)
        assertTrue(StartApp.texts(root).containsAll(listOf("Jornada 6", "Sevilla FC", "Real Madrid")))

        // round picker: round 3, played, shows its signs and its winners
        root.findViewById<View>(R.id.view_header_navigator__label__current_league).performClick()
        val picker = StartApp.shown<ResultsFilterFragment>(quiniela.childFragmentManager).requireView()
        val rounds = picker.findViewById<RecyclerView>(R.id.fragment_select_round__rv__rounds)
        StartApp.row(rounds, "Jornada 3").findViewById<View>(R.id.item_filter_element_container).performClick()
        picker.findViewById<View>(R.id.fragment_select_round__btn__apply).performClick()
        // Waiting for the loading view to hide as well as for the label keeps the winners label
        // from being read before round 3's data is bound.
        StartApp.waitFor("round 3") { !loading.isShown && "Jornada 3" in StartApp.texts(root) }
        // toInt() throws on an empty or non-numeric label, which fails the test just as a count of
        // zero would.
        assertTrue(root.findViewById<android.widget.TextView>(R.id.fragment_quiniela__label__winners_2).text.toString().toInt() > 0)
    }
}
