/*
 * Starts the app from its launcher intent with StartApp.followActivities and checks which screen a
 * start ends on, for different Remote Config defaults and saved preferences. Each test sets the
 * defaults it needs before launching. tearDown puts those keys back, closes the app's scope and
 * stops Koin, so the next test starts a fresh app. Screens are told apart by the fragment types
 * the activity holds, and update prompts by Robolectric's latest alert dialog.
 */
package es.melrevex.group

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.presentationlayer.feature.force_update.ForceUpdateFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.maintenance.MaintenanceFragment
import es.melrevex.group.presentationlayer.feature.onboarding.OnBoardingFragment
import es.melrevex.group.presentationlayer.feature.splash.view.ui.SplashActivity
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Launch job: the app from its launcher activity, as StartApp runs it, with the content stand-in. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Fails at construction if the manifest declares no launcher activity, since every test starts
     * from this intent.
     */
    private val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @After
    fun tearDown() {
        // Overwrites the defaults a test may have set, so a maintenance flag or a version from one
        // test does not carry into the next start.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("APP_IN_MAINTENANCE" to false, "MIN_ANDROID_VERSION" to "", "LAST_ANDROID_VERSION" to "")
        )
        app.closeAppScope()
        stopKoin()
    }

    private inline fun <reified F : Fragment> shows(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.fragments.any { it is F }

    @Test
    fun `the first start shows the onboarding`() {
        val activity = StartApp.followActivities(launcher) { shows<OnBoardingFragment>(it) }
        assertTrue(activity is SplashActivity)
        assertTrue(shows<OnBoardingFragment>(activity))
    }

    @Test
    fun `going through the onboarding remembers it and opens the main screen`() {
        // With tap on, the first button or list entry of the launcher activity is tapped each
        // round, until the app starts MainActivity.
        val activity = StartApp.followActivities(launcher, tap = true) { it is MainActivity }
        val prefs = app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        assertTrue(activity is MainActivity)
        assertTrue(prefs.contains("on_boarding_prefs"))
        assertTrue(prefs.contains("autoplay_preference"))
    }

    @Test
    fun `a later start opens the main screen and hands on the url`() {
        // Marks the onboarding as seen, so the splash goes straight to the main screen; commit
        // writes it before the activity is built.
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
        // The splash is built directly rather than followed, so the activity it starts stays
        // queued for the shadow application to hand over.
        Robolectric.buildActivity(SplashActivity::class.java, launcher.putExtra("url", "https://www.melrevex.es/noticia")).setup()
        // the splash itself starts MainActivity, with the url it was given
        val started = StartApp.waitFor("the next activity") { shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        assertEquals("https://www.melrevex.es/noticia", started?.getStringExtra("url"))
    }

    @Test
    fun `remote config in maintenance shows the maintenance screen`() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("APP_IN_MAINTENANCE" to true, "MAINTENANCE_TEXT" to "En mantenimiento"))
        assertTrue(shows<MaintenanceFragment>(StartApp.followActivities(launcher) { shows<MaintenanceFragment>(it) }))
    }

    @Test
    fun `a minimum version above the app's forces the update`() {
        // A minimum of 9.0 is above the app's own version, so the start must end on the forced
        // update screen.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("MIN_ANDROID_VERSION" to "9.0"))
        assertTrue(shows<ForceUpdateFragment>(StartApp.followActivities(launcher) { shows<ForceUpdateFragment>(it) }))
    }

    @Test
    fun `versions are compared by their numbers, not as text`() {
        // the app is 1.0: 1.0.0 is that same version, neither above it nor newer
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("MIN_ANDROID_VERSION" to "1.0.0", "LAST_ANDROID_VERSION" to "1.0.0"))
        val activity = StartApp.followActivities(launcher) { shows<OnBoardingFragment>(it) }
        assertTrue(shows<OnBoardingFragment>(activity))
        // No dialog means no update was suggested, since 1.0.0 does not count as newer.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun `a newer version suggests the update once`() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("LAST_ANDROID_VERSION" to "9.0"))
        // Follows until the update dialog is showing, so the assertion below does not race the
        // start.
        StartApp.followActivities(launcher) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)
        // Clears the recorded dialog, so the next assertion sees only dialogs from the second
        // start.
        ShadowAlertDialog.reset()
        // the second start goes on to the onboarding without it
        StartApp.followActivities(launcher) { shows<OnBoardingFragment>(it) }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
