/*
 * Tests the home page's error path. The onboarding flag is set first, and the main activity is
 * built while the server is out of reach. The test waits for the error view's retry button. Once
 * the block ends the server is reachable again, so clicking retry must load the news blocks and
 * remove the error view. Class hooks run the server, and each test closes the app scope and stops
 * Koin.
 */
package es.melrevex.group.news

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.StartApp
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.news.view.ui.NewsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** News error path: a page that can't be fetched shows the error view, and its retry fetches it again. */
@RunWith(RobolectricTestRunner::class)
class NewsErrorTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    @After
    fun tearDown() {
        RuntimeEnvironment.getApplication().closeAppScope()
        stopKoin()
    }

    @Test
    fun `the home page with its server out of reach shows the error view, whose retry loads it`() {
        val app = RuntimeEnvironment.getApplication()
        // Marks onboarding as done, which these tests do so the main activity opens straight on
        // the home page.
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
        val activity = StartApp.outOfReach {
            // The wait stays inside the block so the error view appears while the server is still
            // unreachable.
            Robolectric.buildActivity(MainActivity::class.java).setup().get()
                .also { StartApp.waitFor<Boolean>("the error view") { it.findViewById<View>(R.id.view_error__btn__retry)?.isShown } }
        }
        val retry = activity.findViewById<View>(R.id.view_error__btn__retry)

        // the server is back: the retry loads the page
        retry.performClick()
        StartApp.home(activity)
        val home = activity.supportFragmentManager.fragments.single { it is NewsFragment }
        val blocks = home.requireView().findViewById<RecyclerView>(R.id.fragment_home__rv__blocks)
        assertTrue(StartApp.texts(blocks).toString(), StartApp.texts(blocks).contains("El líder gana en el descuento y amplía su ventaja"))
        // The button must be gone from the hierarchy, not only hidden.
        assertNull(activity.findViewById<View>(R.id.view_error__btn__retry))
    }
}
