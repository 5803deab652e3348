/*
 * Selects the results tab in the bottom navigation and waits for the default league's round, its
 * matches and its ranking, then checks that the pager has three pages. It moves to the next round,
 * taps a match's notify button and reads the scheduled alarm from Robolectric's AlarmManager
 * shadow. Finally it picks a league with groups, switches the pager to its ranking page and steps
 * from the first group's table to the second, where the next arrow is gone.
 */
package es.melrevex.group.football

import android.app.AlarmManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import es.melrevex.group.StartApp
import es.melrevex.group.news.NewsTest
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.programming.ProgrammingAlarmReceiver
import es.melrevex.group.presentationlayer.feature.results.view.ui.RankingFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.ResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Results job: the results tab shows the leagues, the matches and the ranking; a match reminder. */
@RunWith(RobolectricTestRunner::class)
class ResultsTest : MainScreenTest() {

    @Test
    fun `the results tab shows matches and ranking of the default league, and a reminder sets an alarm`() {
        val activity = main.setup().get()
        activity.findViewById<BottomNavigationView>(R.id.activity_main__bnv__navigation).selectedItemId = R.id.option_results
        val results = StartApp.shown<ResultsFragment>(activity.supportFragmentManager)
        val root = results.requireView()
        // the leagues (default one on the button), the current round's matches and the ranking
        val texts = StartApp.waitFor("the leagues, matches and ranking") {
            // takeIf gives null until all four texts are present, so the wait keeps trying and
            // then yields the whole text list for the count below.
            StartApp.texts(root).takeIf { it.containsAll(listOf("Primera División", "Jornada 6", "Liga de Campeones", "Descenso")) }
        }
        // Three of the four club names are enough, so the check passes if one of them is not among
        // the collected texts.
        assertTrue(texts.count { it in listOf("Real Madrid", "FC Barcelona", "Sevilla FC", "Athletic Club") } >= 3)
        assertEquals(3, root.findViewById<ViewPager>(R.id.fragment_results__viewpager).adapter!!.count)
        // next round: its matches are still to come; asking for a reminder schedules ProgrammingAlarmReceiver
        val round = root.findViewById<View>(R.id.fragment_results_matches__container__round)
        round.findViewById<View>(R.id.view_header_navigator__img__next_round).performClick()
        val matches = root.findViewById<RecyclerView>(R.id.fragment_results_matches__rv__content)
        // The notify button is shown for matches still to come, so its presence also confirms the
        // move to a future round. The row is null-checked because it may not be laid out yet.
        StartApp.waitFor("the next round's matches") {
            "Jornada 7" in StartApp.texts(root) && matches.getChildAt(0)?.findViewById<View>(R.id.item_match__btn__notify)?.isShown == true
        }
        matches.getChildAt(0).findViewById<View>(R.id.item_match__btn__notify).performClick()
        // The !! fails the test if the tap scheduled no alarm at all.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // The alarm's PendingIntent is unwrapped through its shadow to check which receiver the
        // saved intent is aimed at.
        assertEquals(ProgrammingAlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        // 86_400_000 ms is one day, so the reminder must fire more than a day from now.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 86_400_000L)

        // a league with groups: the ranking's arrow goes from each group's table to the next
        root.findViewById<View>(R.id.fragment_results__btn__league).performClick()
        val filter = StartApp.waitFor("the league picker") { results.childFragmentManager.findFragmentByTag("LeagueFilterFragment")?.view }
        // The NewsTest helpers find the league's text view in the filter once it is listed, and
        // tap it.
        NewsTest.tap(StartApp.waitFor("the leagues listed") { NewsTest.textView(filter, "Liga de Campeones") })
        filter.findViewById<View>(R.id.fragment_filter_leagues__btn__apply).performClick()
        root.findViewById<ViewPager>(R.id.fragment_results__viewpager).currentItem = 1
        val ranking = StartApp.waitFor("the first group's table") {
            // Several RankingFragment instances can sit among the child fragments; the one whose
            // view shows group A is the one taken.
            results.childFragmentManager.fragments.filterIsInstance<RankingFragment>().firstOrNull { it.view?.let { v -> "Grupo A" in StartApp.texts(v) } == true }?.requireView() }
        val next = ranking.findViewById<View>(R.id.view_header_navigator__img__next_round)
        assertEquals(View.VISIBLE, next.visibility)
        next.performClick()
        StartApp.waitFor("the second group's table") { "Grupo B" in StartApp.texts(ranking) }
        // On group B the next arrow is gone, since there is no further table to step to.
        assertEquals(View.GONE, next.visibility)
    }
}
