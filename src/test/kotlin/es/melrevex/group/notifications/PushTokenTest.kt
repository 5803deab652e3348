/*
 * Checks that the app, when it starts, copies the push token the messaging library has already
 * recorded into its own cope_prefs preferences under token_preference. The test writes the
 * library's registration record (keyed by this app's sender id, with the installed version code)
 * into the library's preferences file. It then stops Koin and reruns Application.onCreate, and
 * polls the app's preferences, since the token is delivered on another thread.
 */
package es.melrevex.group.notifications

import android.content.Context
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.StartApp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Push token: the app keeps the device's token where the football alerts read it. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the app keeps the device's push token in its preferences when it starts`() {
        // the device registered with the push service earlier (Google Play services not being here):
        // the messaging library's own record of it, for this app's sender and version
        val sender = app.getString(R.string.gcm_defaultSenderId)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
        val registration = JSONObject().put("token", "device-token-1").put("appVersion", "$version").put("timestamp", System.currentTimeMillis())
        // Written with commit rather than apply so the record is already on disk when onCreate
        // runs below.
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString("|T|$sender|*", registration.toString()).commit()

        // the app starts again
        stopKoin()
        // Robolectric already ran onCreate once when it built the application, so Koin is stopped
        // just above to let this second start set it up again.
        app.onCreate()
        // the token comes from the library's own thread
        assertEquals("device-token-1", StartApp.waitFor("the token") { prefs.getString("token_preference", null) })
    }
}
