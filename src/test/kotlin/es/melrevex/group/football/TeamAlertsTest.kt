/*
 * Stores a token before each test, then opens the my-team-alerts screen and checks its empty
 * state. The add-teams button leads to the results screen, whose third pager page lists the
 * league's teams. Tapping a team opens its alert choices, where switching goals on is saved and
 * read back. A newly created my-team-alerts fragment must then list that team.
 */
package es.melrevex.group.football

import android.content.Context
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.results.view.ui.MyTeamAlertsFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.ResultsFragment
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
        // JUnit runs the base class's @Before first, so both the onboarding flag and the token are
        // stored before any activity is created.
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putString("token_preference", "token-team-alerts").commit()
    }

    @Test
    fun `a team's alerts chosen from the team list are saved for the token and listed in my teams`() {
        val activity = main.setup().get()
        activity.addFragment(MyTeamAlertsFragment.newInstance(), "Alertas", true)
        val root = StartApp.shown<MyTeamAlertsFragment>(activity.supportFragmentManager).requireView()
        StartApp.waitFor("my teams loaded") { !root.findViewById<View>(R.id.fragment_my_team_alerts__pb__loading).isShown }
        // No alerts are saved yet for this token, so the no-teams title is the one shown.
        assertTrue(root.findViewById<View>(R.id.fragment_my_team_alerts__label__no_teams_title).isShown)

        // add teams: the results screen, its alerts tab lists the league's teams
        root.findViewById<View>(R.id.fragment_my_team_alerts__btn__add_teams).performClick()
        val results = StartApp.shown<ResultsFragment>(activity.supportFragmentManager)
        // the pager gets its pages once the leagues have loaded
        StartApp.waitFor("the results' pages") { results.requireView().findViewById<ViewPager>(R.id.fragment_results__viewpager).takeIf { it.adapter != null } }.currentItem = 2
        val teamsPage = StartApp.shown<TeamAlertsFragment>(results.childFragmentManager)
        val teams = teamsPage.requireView().findViewById<RecyclerView>(R.id.fragment_teams_alerts__rv__content)
        val athletic = StartApp.row(teams, "Athletic Club")
        // The league's list holds six teams.
        assertEquals(6, teams.adapter!!.itemCount)
        athletic.performClick()

        // the team's alert choices: none yet; switching on goals saves it and reads it back
        val selected = StartApp.shown<SelectedTeamAlertsFragment>(activity.supportFragmentManager)
        val alerts = selected.requireView().findViewById<RecyclerView>(R.id.fragment_selected_team_alerts__rv__alerts)
        val loading = selected.requireView().findViewById<View>(R.id.fragment_selected_team_alerts__container__loading)
        // The row is looked up again on each call, so a row rebound after the reload is still
        // found.
        fun alert(text: String) = StartApp.row(alerts, text).findViewById<Switch>(R.id.item_selected_team_alerts__switch__enabled)
        StartApp.waitFor("the team's alert choices") { !loading.isShown && alerts.childCount > 0 }
        assertFalse(alert("Goles").isChecked)
        alert("Goles").performClick()
        // Switches read before the loading view hides again could reflect the click rather than
        // the state read back.
        StartApp.waitFor("the alerts saved and read back") { !loading.isShown }
        assertTrue(alert("Goles").isChecked)
        // Only the switched alert changes; "Descanso" stays off.
        assertFalse(alert("Descanso").isChecked)

        // my teams now lists the team
        val mine = MyTeamAlertsFragment.newInstance()
        activity.addFragment(mine, "Alertas", true)
        StartApp.waitFor("the team in my teams") { mine.view?.let { "Athletic Club" in StartApp.texts(it) } }
    }
}
