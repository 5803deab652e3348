/*
 * Tests the programme details tab. Selecting the TdJ item in the bottom navigation shows
 * ProgramDetailsFragment, whose tab layout fills in once the programme loads. The Podcasts tab is
 * chosen by its title, and the podcast row is tapped. The player bridge, fetched from Koin, must
 * then report a podcast with the expected file. The test then moves to the results tab and pops
 * the back stack. The same fragment instance must come back with a new view whose tabs are filled
 * again. Class hooks run the server, and each test closes the app scope and stops Koin.
 */
package es.melrevex.group.news

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import es.melrevex.group.StartApp
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.PodcastFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.ProgramDetailsFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.ResultsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Programme details job: the TdJ tab's header and tabs, then a podcast played from its tab. */
@RunWith(RobolectricTestRunner::class)
class ProgramDetailsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    @After
    fun tearDown() {
        // the player's process-wide scope belongs to this Koin: the next test's app makes its own
        RuntimeEnvironment.getApplication().closeAppScope()
        stopKoin()
    }

    @Test
    fun `the TdJ tab shows the programme, plays a podcast and shows the programme again back from the results tab`() {
        val app = RuntimeEnvironment.getApplication()
        // Marks onboarding as done so the main activity opens on its bottom navigation.
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.activity_main__bnv__navigation).selectedItemId = R.id.option_tdj
        val program = StartApp.shown<ProgramDetailsFragment>(activity.supportFragmentManager)
        val details = program.requireView()
        val tabs = details.findViewById<TabLayout>(R.id.fragment_detail_program__tabs__sections)
        // The tabs come from the loaded programme, so the wait is until at least one exists.
        StartApp.waitFor("the programme's tabs") { tabs.tabCount > 0 }
        val texts = StartApp.texts(details)
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertTrue(texts.toString(), texts.contains("Tiempo de Juego"))
        assertTrue(titles.toString(), titles.containsAll(listOf("Portada", "Podcasts")))

        // Selects the tab by its title's index, so the order of the tabs doesn't matter.
        tabs.getTabAt(titles.indexOf("Podcasts"))!!.select()
        // The pager may keep more than one child page, so only the resumed PodcastFragment counts.
        // singleOrNull gives null while none, or more than one, matches, and the wait keeps going.
        val podcasts = StartApp.waitFor("the podcasts tab") { program.childFragmentManager.fragments.singleOrNull { it is PodcastFragment && it.isResumed } }
        val list = podcasts.requireView().findViewById<RecyclerView>(R.id.fragment_podcasts__rv__blocks)
        val podcast = "Tiempo de Juego: el podcast de la semana"
        StartApp.waitFor("the podcasts") { list.childCount > 0 }
        // The list must hold exactly this one podcast text.
        assertEquals(listOf(podcast), StartApp.texts(list))

        NewsTest.tap(NewsTest.textView(list, podcast)!!)
        // The bridge is the Koin binding qualified by this name, so it is the same instance the
        // tapped row's playback reaches.
        val player = GlobalContext.get().koin.get<PlayerDomainBridge>(named("playerDomainBridge"))
        StartApp.waitFor("the podcast in the player") { player.audioRingingType == AudioType.Podcast }
        // The URL is passed as the assertion message so a failure shows it.
        assertTrue(player.currentUrl, player.currentUrl.endsWith("/3001.mp3"))

        // the results tab takes the programme's place, and back brings the same programme with a new view
        activity.findViewById<BottomNavigationView>(R.id.activity_main__bnv__navigation).selectedItemId = R.id.option_results
        StartApp.shown<ResultsFragment>(activity.supportFragmentManager)
        activity.supportFragmentManager.popBackStackImmediate()
        // Reads through program.view rather than the details or tabs values from before, which
        // belong to the view that was replaced. A null view gives null, so the wait goes on until
        // the new view is shown with its tabs.
        StartApp.waitFor("the programme's tabs again") { program.view?.findViewById<TabLayout>(R.id.fragment_detail_program__tabs__sections)?.let { it.isShown && it.tabCount > 0 } }
    }
}
