/*
 * Drives the app under Robolectric from its launcher intent, launching each activity the app
 * starts in turn, while real time and the main looper's clock both pass. The companion object also
 * serves other test classes. It starts the content server once per class and points ServerSetting
 * at it. It waits for conditions within a time limit and searches the view tree for buttons, rows
 * and texts. The start test follows the app with taps, then saves a PNG of the final window and
 * prints its texts.
 */
package es.melrevex.group

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import contentserver.ContentServer
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.utils.ServerSetting
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app in its host, Robolectric, as a user does: the Application from the manifest, then
 * the launcher activity, and every activity the app itself starts after it (splash, then main).
 * Writes a screenshot of the last window and prints the texts on screen. The content stand-in
 * server runs for it. README: mvn -B test -Dtest=StartApp [-Dscreenshot=FILE] [-Dseconds=N]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        /**
         * Set by startServer and read by stopServer, so each class must call the two as a pair.
         */
        private lateinit var server: ContentServer

        /** The last activity intent the app started. */
        var lastStarted: Intent? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the server pick a free port; the property then makes
            // ServerSetting.rewrite send every app URL to it.
            server = ContentServer.start(0)
            System.setProperty(ServerSetting.PROPERTY, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            stopKoin()
        }

        /**
         * Lets the app run for the given time: its background work in real time, the main looper's
         * clock in step with it.
         */
        fun settle(millis: Long) {
            // Each round sleeps 50 ms of real time, then runs the main looper 50 ms on, so a call
            // with 200 makes four rounds and background results posted to the main thread get
            // handled.
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }

        /** The longest a test waits for the app's background work: room for a loaded machine. */
        private const val WAIT_LIMIT = 90_000L

        /**
         * Lets the app run, as settle does, until the block gives a value other than null or false,
         * and gives that value; fails after WAIT_LIMIT, naming what it waited for.
         */
        fun <T> waitFor(what: String, block: () -> T?): T {
            val end = System.currentTimeMillis() + WAIT_LIMIT
            while (true) {
                val value = block()
                // A false result counts as not yet, so a Boolean block waits for true; the block
                // runs before the deadline check, so a value that is already there returns without
                // any settling.
                if (value != null && value != false) return value
                if (System.currentTimeMillis() > end) throw AssertionError("waited ${WAIT_LIMIT / 1000} s for $what")
                settle(100)
            }
        }

        /** Waits for the fragment manager to hold a fragment of the type with its view, and gives the last such. */
        inline fun <reified F : Fragment> shown(fragments: FragmentManager): F =
            waitFor("a ${F::class.java.simpleName}") { fragments.fragments.lastOrNull { it is F && it.view != null } as F? }

        /** Runs the main looper's clock on, for the app's own timers and layout passes: no background work. */
        fun advance(millis: Long) {
            // Only the looper's clock moves: no real time passes, so work on other threads gets no
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        }

        /** Waits for the main screen's home page to show its blocks. */
        fun home(activity: Activity) =
            waitFor("the home page") { activity.findViewById<RecyclerView>(R.id.fragment_home__rv__blocks)?.let { it.childCount > 0 } }

        /** Waits for the list to show a row with the text, and gives the row. */
        fun row(list: RecyclerView, text: String): View =
            waitFor("a row showing \"$text\"") { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } }

        /**
         * Launches the intent's activity, then each activity the app starts from it, in turn, for the
         * given time or until the activity on screen meets the condition.
         */
        fun followActivities(first: Intent, millis: Long = WAIT_LIMIT, tap: Boolean = false, until: (Activity) -> Boolean = { false }): Activity {
            val app = RuntimeEnvironment.getApplication()
            lastStarted = null
            var activity: Activity = launch(first)
            val end = System.currentTimeMillis() + millis
            // The condition is checked on the current activity before each round, so an activity
            // that already meets it returns without settling.
            while (System.currentTimeMillis() < end && !until(activity)) {
                settle(200)
                // Taps only while the first activity is still on screen, so later activities such
                // as the main screen are not tapped.
                if (tap && activity.componentName == first.component) firstTappable(activity.window.decorView)?.performClick()
                // continue goes back to the time and condition checks when nothing new was
                // started.
                val next = shadowOf(app).nextStartedActivity ?: continue
                lastStarted = next
                // Intents for other packages are kept in lastStarted but not launched, and the
                // current activity stays.
                if (next.component?.packageName == app.packageName) activity = launch(next)
            }
            // When time runs out, the last launched activity is returned even though the condition
            // was not met; callers assert on it.
            return activity
        }

        private fun launch(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /**
         * What a user taking the defaults taps on a first start: the first button on screen, or
         * else the first entry of a list (the onboarding's pages and its station picker).
         */
        private fun firstTappable(view: View): View? = when {
            // Depth-first search: hidden views and their children are skipped, and a disabled
            // button is passed over so the search goes on.
            !view.isShown -> null
            view is Button && view.isEnabled -> view
            // In a list, the first row itself if it takes clicks, otherwise a button inside that
            // row; later rows are not searched.
            view is RecyclerView && view.childCount > 0 -> view.getChildAt(0).takeIf { it.hasOnClickListeners() } ?: firstTappable(view.getChildAt(0))
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { firstTappable(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }

        /** Runs the block with the app pointed at a port of this machine that nothing listens on. */
        fun <T> outOfReach(block: () -> T): T {
            val server = System.getProperty(ServerSetting.PROPERTY)
            // The socket binds a free port and use closes it at once, so nothing listens there and
            // connections are refused.
            System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
            try {
                return block()
            } finally {
                System.setProperty(ServerSetting.PROPERTY, server)
            }
        }

        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            // Buttons are TextViews, so their labels appear too; blank texts are dropped, and the
            // order is depth-first.
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // -Dseconds sets the run time, 15 seconds by default, so 15000 ms.
        val activity = followActivities(launcher, (System.getProperty("seconds") ?: "15").toLong() * 1000, tap = true)
        val root = activity.window.decorView
        // coerceAtLeast keeps the size at least 1 by 1, since a window not yet laid out has width
        // or height 0 and createBitmap rejects that.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot") ?: "target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Activity on screen: ${activity.javaClass.name}")
        println("Screenshot: ${file.absolutePath}")
        println("Texts on screen:")
        texts(root).forEach { println("  $it") }
    }
}
