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
        StartApp.settle(1000)
        val quiniela = QuinielaFragment.newInstance()
        activity.addFragment(quiniela, "Quiniela", true)
        StartApp.settle(1500)
        val root = quiniela.requireView()
        val lines = root.findViewById<RecyclerView>(R.id.fragment_quiniela__rv__content)
        // the quiniela leagues' matches of the current round, one line each
        assertEquals(6, lines.adapter!!.itemCount)
        assertTrue(StartApp.texts(root).containsAll(listOf("Jornada 6", "Sevilla FC", "Real Madrid")))

        // round picker: round 3, played, shows its signs and its winners
        root.findViewById<View>(R.id.view_header_navigator__label__current_league).performClick()
        StartApp.settle(500)
        val picker = quiniela.childFragmentManager.fragments.first { it is ResultsFilterFragment }.requireView()
        val rounds = picker.findViewById<RecyclerView>(R.id.fragment_select_round__rv__rounds)
        (0 until rounds.childCount).map { rounds.getChildAt(it) }.first { "Jornada 3" in StartApp.texts(it) }
            .findViewById<View>(R.id.item_filter_element_container).performClick()
        picker.findViewById<View>(R.id.fragment_select_round__btn__apply).performClick()
        StartApp.settle(1500)
        val texts = StartApp.texts(root)
        assertTrue(texts.contains("Jornada 3"))
        assertTrue(root.findViewById<android.widget.TextView>(R.id.fragment_quiniela__label__winners_2).text.toString().toInt() > 0)
    }
}
