package es.melrevex.group

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.maintenance.MaintenanceFragment
import es.melrevex.group.presentationlayer.feature.onboarding.OnBoardingFragment
import es.melrevex.group.presentationlayer.feature.splash.view.ui.SplashActivity
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Launch job: the app from its launcher activity, as StartApp runs it, with the content stand-in. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private val app = RuntimeEnvironment.getApplication()
    private val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("APP_IN_MAINTENANCE" to false))
        stopKoin()
    }

    @Test
    fun `the first start shows the onboarding`() {
        val activity = StartApp.followActivities(launcher, 3000) as FragmentActivity
        assertTrue(activity is SplashActivity)
        assertTrue(activity.supportFragmentManager.fragments.any { it is OnBoardingFragment })
    }

    @Test
    fun `a later start opens the main screen and hands on the url`() {
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
        Robolectric.buildActivity(SplashActivity::class.java, launcher.putExtra("url", "https://www.melrevex.es/noticia")).setup()
        StartApp.settle(3000)
        // the splash itself starts MainActivity, with the url it was given
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        assertEquals("https://www.melrevex.es/noticia", started?.getStringExtra("url"))
    }

    @Test
    fun `remote config in maintenance shows the maintenance screen`() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("APP_IN_MAINTENANCE" to true, "MAINTENANCE_TEXT" to "En mantenimiento"))
        val activity = StartApp.followActivities(launcher, 2000) as FragmentActivity
        assertTrue(activity.supportFragmentManager.fragments.any { it is MaintenanceFragment })
    }
}
