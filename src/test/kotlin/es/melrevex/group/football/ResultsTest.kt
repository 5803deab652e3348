package es.melrevex.group.football

import android.app.AlarmManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.programming.ProgrammingAlarmReceiver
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
        val root = StartApp.shown<ResultsFragment>(activity.supportFragmentManager).requireView()
        // the leagues (default one on the button), the current round's matches and the ranking
        val texts = StartApp.waitFor("the leagues, matches and ranking") {
            StartApp.texts(root).takeIf { it.containsAll(listOf("Primera División", "Jornada 6", "Liga de Campeones", "Descenso")) }
        }
        assertTrue(texts.count { it in listOf("Real Madrid", "FC Barcelona", "Sevilla FC", "Athletic Club") } >= 3)
        assertEquals(3, root.findViewById<ViewPager>(R.id.fragment_results__viewpager).adapter!!.count)
        // next round: its matches are still to come; asking for a reminder schedules ProgrammingAlarmReceiver
        val round = root.findViewById<View>(R.id.fragment_results_matches__container__round)
        round.findViewById<View>(R.id.view_header_navigator__img__next_round).performClick()
        val matches = root.findViewById<RecyclerView>(R.id.fragment_results_matches__rv__content)
        StartApp.waitFor("the next round's matches") {
            "Jornada 7" in StartApp.texts(root) && matches.getChildAt(0)?.findViewById<View>(R.id.item_match__btn__notify)?.isShown == true
        }
        matches.getChildAt(0).findViewById<View>(R.id.item_match__btn__notify).performClick()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(ProgrammingAlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 86_400_000L)
    }
}
