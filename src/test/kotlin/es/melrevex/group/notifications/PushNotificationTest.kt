/*
 * Tests the push notification path of the messaging service together with the settings switch.
 * With notifications off in preferences, a message must post nothing. Turning the settings switch
 * on stores the preference and queues a subscription to the news topic. A message then posts a
 * notification that opens MainActivity with the message's url extra, and handing that intent to
 * the activity makes it start an ACTION_VIEW for the link. A later message's notification carries
 * its own link, and switching off queues the topic's removal. The activity controller is kept in a
 * field so tear-down can take it through pause, stop and destroy.
 */
package es.melrevex.group.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.widget.Switch
import com.google.firebase.messaging.RemoteMessage
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.notifications.CopeFirebaseMessagingService
import es.melrevex.group.presentationlayer.feature.settings_menu.view.ui.SettingsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Push notifications job: a message shows a notification that opens the main screen on its link; the settings switch and its topic. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    /**
     * Read when the test instance is created. JUnit makes a new instance for each test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)

    /**
     * Null until the test builds the activity, so the safe calls in tear-down skip a test that
     * never built it.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // a later MainActivity of the same process starts as after the app's own onDestroy
        main?.pause()?.stop()?.destroy()
        stopKoin()
    }

    @Test
    fun `notifications switched on in the settings show a message that opens its link`() {
        // Sets onboarding as done and notifications off, so the first message must be ignored.
        prefs.edit().putBoolean("on_boarding_prefs", true).putBoolean("notification_preference", false).commit()
        val url = "https://www.melrevex.es/noticia/1001"
        // the device has a browser for the link
        val browser = ComponentName("com.browser", "com.browser.Browser")
        // Registers an activity whose filter accepts VIEW intents for https links in the default
        // category. An intent for the link can then resolve to an activity on this device.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // A data-only message whose single entry, "url", is the link the notification must open.
        val message = RemoteMessage.Builder("000000000000@fcm.googleapis.com").addData("url", url).build()
        val notificationManager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Creates the service but never starts it. Its onMessageReceived is called directly below.
        val service = Robolectric.buildService(CopeFirebaseMessagingService::class.java).create().get()

        // switched off: a message shows nothing
        service.onMessageReceived(message)
        assertTrue(notificationManager.allNotifications.isEmpty())

        // the settings switch turns them on (and subscribes the "news" topic)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main!!.get()
        activity.addFragment(SettingsFragment.newInstance(), "Ajustes", true)
        val switch = StartApp.shown<SettingsFragment>(activity.supportFragmentManager).requireView()
            .findViewById<Switch>(R.id.fragment_settings__switch__notifications)
        assertFalse(switch.isChecked)
        // A click both flips the switch and runs its listener, which a bare setChecked may not do.
        switch.performClick()
        assertTrue(prefs.getBoolean("notification_preference", false))
        // One entry is awaited, since the queue is written from another thread.
        assertEquals(listOf("S!news"), topicOperations(1))

        service.onMessageReceived(message)
        assertEquals(1, notificationManager.allNotifications.size)
        // The notification's PendingIntent is read back to the Intent it was made from.
        val opens = shadowOf(notificationManager.allNotifications[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals(url, opens.getStringExtra("url"))

        // the main screen handles it: it opens the link
        main!!.newIntent(opens)
        // Drains the activities started so far until one has ACTION_VIEW. generateSequence ends at
        // the first null, and an empty result keeps the wait going. Other started intents are
        // consumed along the way.
        val link = StartApp.waitFor("the link opened") { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals(url, link.dataString)

        // a later message's notification opens its own link, not the first one's
        service.onMessageReceived(RemoteMessage.Builder("000000000000@fcm.googleapis.com").addData("url", "$url-2").build())
        // single() also checks that the new notification is the only one posted.
        assertEquals("$url-2", shadowOf(notificationManager.allNotifications.single().contentIntent).savedIntent.getStringExtra("url"))

        // switched off again: the topic is left
        switch.performClick()
        // Switching off adds a second entry after the first, and the order is checked.
        assertEquals(listOf("S!news", "U!news"), topicOperations(2))
    }

    /**
     * The topic changes the messaging library has taken and keeps until the push service confirms
     * them (it can't be reached here).
     */
    private fun topicOperations(count: Int): List<String> {
        val queue = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        // Reads the queue as one comma-separated string. Without the key the default "" splits
        // into one empty entry, which the filter drops. "S!news,U!news", for example, gives two
        // entries.
        fun operations() = queue.getString("topic_operation_queue", "")!!.split(",").filter { it.isNotEmpty() }
        // the library writes them from its own thread
        return StartApp.waitFor("$count topic operations") { operations().takeIf { it.size >= count } }
    }
}
