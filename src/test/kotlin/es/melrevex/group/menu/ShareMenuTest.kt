/*
 * Tests the share menu for one podcast in a running main activity. It waits for the menu's rows,
 * taps the share row and checks the send intent that starts. It then adds the podcast to the
 * playlist and removes it again, each from a new menu. The activity, the podcast and the menu
 * helpers come from PlaylistTest's companion. The server runs once for the whole class, between
 * the companion's class hooks. Each test ends by closing the app scope and stopping Koin, so the
 * next test's application builds its own container.
 */
package es.melrevex.group.menu

import android.content.Intent
import es.melrevex.group.StartApp
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.menu.PlaylistTest.Companion.mainActivity
import es.melrevex.group.menu.PlaylistTest.Companion.podcast
import es.melrevex.group.menu.PlaylistTest.Companion.showShareMenu
import es.melrevex.group.menu.PlaylistTest.Companion.tapShareRow
import es.melrevex.group.presentationlayer.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Share menu job: its rows for a media, sharing it, and the playlist row that follows the playlist. */
@RunWith(RobolectricTestRunner::class)
class ShareMenuTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StartApp.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = StartApp.stopServer()
    }

    @After
    fun tearDown() {
        // the process-wide player scope goes with the app, as at a process end
        RuntimeEnvironment.getApplication().closeAppScope()
        // stopKoin clears Koin's global context, which would otherwise outlive this test's
        // Robolectric application.
        stopKoin()
    }

    @Test
    fun `the share menu shares the media and adds it to or removes it from the playlist`() {
        val activity = mainActivity()
        val menu = showShareMenu(activity, podcast)
        StartApp.waitFor("the share menu's rows") {
            StartApp.texts(menu.requireView()).containsAll(listOf(podcast.title!!, activity.getString(R.string.btn_playlist_add),
                activity.getString(R.string.btn_download_audio), activity.getString(R.string.btn_share)))
        }

        tapShareRow(menu, activity.getString(R.string.btn_share))
        val shared = StartApp.waitFor("the share intent") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The app may wrap the send intent in a chooser. In that case the ACTION_SEND intent
        // inside EXTRA_INTENT is checked, otherwise the started intent itself.
        val send = if (shared.action == Intent.ACTION_CHOOSER) shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else shared
        assertEquals(Intent.ACTION_SEND, send.action)
        // The expected text is the podcast title plus a link built from the site root and the
        // podcast's contentUrl.
        assertEquals(activity.getString(R.string.im_listening_to, podcast.title, "https://www.radio.example" + podcast.contentUrl),
            send.getStringExtra(Intent.EXTRA_TEXT))
        // Sharing dismisses the menu, so by now it is either being removed or already detached.
        assertTrue(menu.isRemoving || !menu.isAdded)

        // added, the next menu for the same media offers to remove it, and removed, to add it again
        tapShareRow(showShareMenu(activity, podcast), activity.getString(R.string.btn_playlist_add))
        val again = showShareMenu(activity, podcast)
        tapShareRow(again, activity.getString(R.string.btn_playlist_delete))
        val last = showShareMenu(activity, podcast)
        // Each tap acts on its own menu instance. This last menu, shown after the removal, must
        // offer the add row again.
        StartApp.row(last.requireView().findViewById(R.id.fragment_share_menu__rv), activity.getString(R.string.btn_playlist_add))
    }
}
