/*
 * Opens the goals playlist on the main activity and waits for its list to fill. It checks the
 * competition and round header and the first goal's title pattern. It then taps that goal and
 * waits for a fragment tagged PlayerFragment in the activity's fragment manager.
 */
package es.melrevex.group.football

import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.ui.GoalPLaylistFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Goals playlist job: the goals of the current round of the competition shown first; playing one opens the player with it. */
@RunWith(RobolectricTestRunner::class)
class GoalsPlaylistTest : MainScreenTest() {

    @Test
    fun `the goals of the current round are listed and a tapped goal goes to the player`() {
        val activity = main.setup().get()
        val goals = GoalPLaylistFragment.newInstance()
        activity.addFragment(goals, "Goles", true)
        val root = StartApp.waitFor("the goals screen") { goals.view }
        val list = root.findViewById<RecyclerView>(R.id.fragment_goal_playlist__rv__goals)
        // A child count above zero means at least one goal row is laid out, so getChildAt(0) below
        // returns a row.
        StartApp.waitFor("the round's goals") { list.childCount > 0 }
        assertTrue(StartApp.texts(root).containsAll(listOf("Liga de Campeones", "Jornada 4")))
        val title = list.getChildAt(0).findViewById<android.widget.TextView>(R.id.goal_title).text.toString()
        assertTrue(title.startsWith("Gol de "))
        list.getChildAt(0).performClick()
        // The player is looked up by tag in the activity's manager, so the tap must add it there
        // and not as a child of the playlist.
        StartApp.waitFor("the player") { activity.supportFragmentManager.findFragmentByTag("PlayerFragment") }
    }
}
