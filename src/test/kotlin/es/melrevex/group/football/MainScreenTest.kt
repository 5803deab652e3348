/*
 * Base for the football screen tests. It starts one server per test class and stores the
 * onboarding flag before each test so that MainActivity opens on its main screen. After each test
 * it destroys the activity and tears down the app scope and Koin, so the next test starts fresh.
 */
package es.melrevex.group.football

import android.content.Context
import es.melrevex.group.StartApp
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the football tests share: the content stand-in, and the main screen of an app past its onboarding. */
@Config(qualifiers = "h2000dp")
abstract class MainScreenTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    protected val app = RuntimeEnvironment.getApplication()
    /**
     * Only built here; each test calls setup() itself, so the flag stored by skipOnboarding is
     * already in place when the activity is created.
     */
    protected val main = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun skipOnboarding() {
        // commit() writes synchronously, unlike apply(), so the flag is on disk before the test
        // creates the activity.
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
    }

    @After
    fun tearDown() {
        main.pause().stop().destroy()
        // the player scope is process-wide: it goes with this test's Koin
        app.closeAppScope()
        stopKoin()
    }
}
