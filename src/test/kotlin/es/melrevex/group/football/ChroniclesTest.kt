/*
 * Drives the chronicles screen inside the main activity that MainScreenTest builds. The test adds
 * the fragment, chooses a competition in the filter sheet the fragment opens as a child, and
 * expects the season, round and headline of that competition. Tapping the previous-round arrow in
 * the round header must then bring in the earlier round's headline and drop the current one.
 */
package es.melrevex.group.football

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.chronicles.view.ui.ChroniclesFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.ResultsFilterFragment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Chronicles job: the chronicles of a competition, season and round, and of the round before. */
@RunWith(RobolectricTestRunner::class)
class ChroniclesTest : MainScreenTest() {

    @Test
    fun `the chronicles show the current round's articles of the competition and season, then the round before`() {
        val activity = main.setup().get()
        val chronicles = ChroniclesFragment.newInstance()
        activity.addFragment(chronicles, "Crónicas", true)
        val root = StartApp.waitFor("the chronicles screen") { chronicles.view }
        // the competition picker: Primera División, whose current round is 6
        val league = root.findViewById<Button>(R.id.fragment_chronicles__btn__league)
        // An empty label means the competitions have not loaded yet, so the picker is opened only
        // after the label fills.
        StartApp.waitFor("the competitions") { league.text.isNotEmpty() }
        league.performClick()
        // The picker belongs to the chronicles fragment's child fragment manager, not the
        // activity's, so it is looked up there.
        val picker = StartApp.shown<ResultsFilterFragment>(chronicles.childFragmentManager).requireView()
        val options = picker.findViewById<RecyclerView>(R.id.fragment_select_round__rv__rounds)
        StartApp.row(options, "Primera División").findViewById<View>(R.id.item_filter_element_container).performClick()
        picker.findViewById<View>(R.id.fragment_select_round__btn__apply).performClick()
        StartApp.waitFor("the current round's chronicles") {
            StartApp.texts(root).containsAll(listOf("Primera División", "2025/2026", "Jornada 6", "El líder gana en el descuento y amplía su ventaja"))
        }
        // The search is scoped to the round container, so the arrow tapped is the one in this
        // round header.
        root.findViewById<View>(R.id.fragment_chronicles__container__round).findViewById<View>(R.id.view_header_navigator__img__previous_round).performClick()
        val texts = StartApp.waitFor("the round before's chronicles") {
            StartApp.texts(root).takeIf { it.containsAll(listOf("Jornada 5", "Remontada histórica en el derbi del norte")) }
        }
        // The texts returned by the wait must no longer hold the round 6 headline, which shows the
        // list was replaced rather than added to.
        assertFalse(texts.contains("El líder gana en el descuento y amplía su ventaja"))
    }
}
