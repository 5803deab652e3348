package es.melrevex.group.football

import android.content.Context
import android.view.View
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.results.view.ui.MyTeamAlertsFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.SelectedTeamAlertsFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.TeamAlertsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Team alerts job: my teams, the team list, one team's alert choices saved on the server for the app's token. */
@RunWith(RobolectricTestRunner::class)
class TeamAlertsTest : MainScreenTest() {

    @Before
    fun prefs() {
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putString("token_preference", "token-team-alerts").commit()
    }

    private fun MainActivity.top(): Fragment = supportFragmentManager.fragments.last()

    /** The row of a list that shows the text. */
    private fun RecyclerView.row(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { text in StartApp.texts(it) }

    @Test
    fun `a team's alerts chosen from the team list are saved for the token and listed in my teams`() {
        val activity = main.setup().get()
        StartApp.settle(1000)
        activity.addFragment(MyTeamAlertsFragment.newInstance(), "Alertas", true)
        StartApp.settle(1500)
        var root = activity.top().requireView()
        assertTrue(root.findViewById<View>(R.id.fragment_my_team_alerts__label__no_teams_title).isShown)

        // add teams: the results screen, its alerts tab lists the league's teams
        root.findViewById<View>(R.id.fragment_my_team_alerts__btn__add_teams).performClick()
        StartApp.settle(2000)
        val results = activity.top()
        results.requireView().findViewById<ViewPager>(R.id.fragment_results__viewpager).currentItem = 2
        StartApp.settle(1500)
        val teamsPage = results.childFragmentManager.fragments.first { it is TeamAlertsFragment }
        val teams = teamsPage.requireView().findViewById<RecyclerView>(R.id.fragment_teams_alerts__rv__content)
        assertEquals(6, teams.adapter!!.itemCount)
        teams.row("Athletic Club").performClick()
        StartApp.settle(1500)

        // the team's alert choices: none yet; switching on goals saves it and reads it back
        val selected = activity.top() as SelectedTeamAlertsFragment
        val alerts = selected.requireView().findViewById<RecyclerView>(R.id.fragment_selected_team_alerts__rv__alerts)
        assertFalse(alerts.row("Goles").findViewById<Switch>(R.id.item_selected_team_alerts__switch__enabled).isChecked)
        alerts.row("Goles").findViewById<Switch>(R.id.item_selected_team_alerts__switch__enabled).performClick()
        StartApp.settle(1500)
        assertTrue(alerts.row("Goles").findViewById<Switch>(R.id.item_selected_team_alerts__switch__enabled).isChecked)
        assertFalse(alerts.row("Descanso").findViewById<Switch>(R.id.item_selected_team_alerts__switch__enabled).isChecked)

        // my teams now lists the team
        activity.addFragment(MyTeamAlertsFragment.newInstance(), "Alertas", true)
        StartApp.settle(1500)
        assertTrue("Athletic Club" in StartApp.texts(activity.top().requireView()))
    }
}
