package es.melrevex.group.football

import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.ui.GoalPLaylistFragment
import org.junit.Assert.assertNotNull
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
        StartApp.settle(1000)
        val goals = GoalPLaylistFragment.newInstance()
        activity.addFragment(goals, "Goles", true)
        StartApp.settle(2500)
        val root = goals.requireView()
        val texts = StartApp.texts(root)
        assertTrue(texts.containsAll(listOf("Liga de Campeones", "Jornada 4")))
        val list = root.findViewById<RecyclerView>(R.id.fragment_goal_playlist__rv__goals)
        assertTrue(list.adapter!!.itemCount > 0)
        val title = list.getChildAt(0).findViewById<android.widget.TextView>(R.id.goal_title).text.toString()
        assertTrue(title.startsWith("Gol de "))
        list.getChildAt(0).performClick()
        StartApp.settle(1500)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PlayerFragment"))
    }
}
