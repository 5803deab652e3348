/*
 * Adds a podcast to the playlist through the share menu and sees it listed. It then acts out a
 * process restart: the activity is finished, the database is closed, the app scope and Koin are
 * torn down, and Application.onCreate runs again. The new playlist must show the podcast's title,
 * theme and duration read from the database file. Deleting the podcast through the share menu
 * opened from its row must leave the list empty with the empty view shown. ArtistAuthorTest also
 * uses the companion's helpers.
 */
package es.melrevex.group.menu

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.StartApp
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.datalayer.database.AppDatabase
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.MediaVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.ThemeVo
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.playlist.view.ui.PlaylistFragment
import es.melrevex.group.presentationlayer.feature.share_menu.view.ui.ShareMenuFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Playlist job: a media added from its share menu is listed, kept over a restart, and removed. */
@RunWith(RobolectricTestRunner::class)
class PlaylistTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StartApp.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = StartApp.stopServer()

        /** A podcast as the program pages hand it to the share menu. */
        val podcast = MediaXVo(
            id = 3001, title = "El consultorio de los oyentes", type = "podcast",
            theme = ThemeVo(name = "Tiempo de Juego", uid = "TE_0402"),
            media = listOf(MediaVo(id = 30011, file = "https://cdn.melrevex.es/audios/3001.mp3", duration = "40:00")),
            contentApiUrl = "https://www.melrevex.es/api/es/appbeta/podcast/3001", contentUrl = "/podcasts/3001"
        )

        /**
         * Stores the onboarding flag before the activity is built, so it opens on its main screen.
         */
        fun mainActivity(): MainActivity {
            RuntimeEnvironment.getApplication().getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("on_boarding_prefs", true).commit()
            return Robolectric.buildActivity(MainActivity::class.java).setup().get()
        }

        /** Taps the row of the share menu showing the given label; the menu closes when its work is done. */
        fun tapShareRow(menu: ShareMenuFragment, label: String) {
            StartApp.row(menu.requireView().findViewById(R.id.fragment_share_menu__rv), label).performClick()
            // Waiting for the dismissal keeps a later read of the playlist from running ahead of
            // the menu's add or delete.
            StartApp.waitFor("the share menu to close") { !menu.isAdded }
        }

        fun showShareMenu(activity: FragmentActivity, media: MediaXVo): ShareMenuFragment =
            ShareMenuFragment.newInstance(media.id!!, media).also {
                it.show(activity.supportFragmentManager, ShareMenuFragment.TAG)
                // show() commits its transaction later, so the menu's view exists only after this
                // wait.
                StartApp.waitFor<View>("the share menu") { it.view }
            }
    }

    @After
    fun tearDown() {
        // the process-wide player scope goes with the app, as at a process end
        RuntimeEnvironment.getApplication().closeAppScope()
        stopKoin()
    }

    private fun openPlaylist(activity: MainActivity): PlaylistFragment =
        PlaylistFragment.newInstance {}.also {
            activity.addFragment(it, "Playlist", true)
            StartApp.waitFor<View>("the playlist") { it.view }
        }

    private fun titles(playlist: PlaylistFragment): List<String> {
        val list = playlist.requireView().findViewById<RecyclerView>(R.id.fragment_playlist__rv)
        // Only laid-out rows are read, so the result holds the texts of rows on screen rather than
        // every adapter item.
        return (0 until list.childCount).flatMap { StartApp.texts(list.getChildAt(it)) }
    }

    @Test
    fun `a media added from the share menu is listed, survives a restart and is removed`() {
        val app = RuntimeEnvironment.getApplication()
        var activity = mainActivity()
        tapShareRow(showShareMenu(activity, podcast), activity.getString(R.string.btn_playlist_add))
        val added = openPlaylist(activity)
        StartApp.waitFor("the podcast in the playlist") { titles(added).contains(podcast.title) }

        // the app's process ends and starts again: the playlist is read back from its database file
        activity.finish()
        // The database is closed while Koin can still hand it out, before stopKoin; its file has
        // to stay on disk for the reload.
        GlobalContext.get().koin.get<AppDatabase>().close()
        app.closeAppScope()
        stopKoin()
        // The database file must exist before the restart, so that what follows reads back what
        // was written.
        assertTrue(app.getDatabasePath("database").exists())
        // Calling the application's onCreate again plays the part of the new process starting.
        app.onCreate()
        activity = mainActivity()
        val playlist = openPlaylist(activity)
        // Title, theme name and duration together show that the row was rebuilt from stored
        // fields, not just from the title.
        StartApp.waitFor("the playlist read back") { titles(playlist).containsAll(listOf(podcast.title!!, "Tiempo de Juego", "40:00")) }

        // its share button opens the share menu, which takes it off the list
        val list = playlist.requireView().findViewById<RecyclerView>(R.id.fragment_playlist__rv)
        list.getChildAt(0).findViewById<View>(R.id.item_playlist__img__share).performClick()
        // The share menu opened from a row is a child of the playlist fragment, unlike the one
        // shown on the activity earlier.
        val menu = StartApp.shown<ShareMenuFragment>(playlist.childFragmentManager)
        tapShareRow(menu, activity.getString(R.string.btn_playlist_delete))
        // The adapter's count must reach zero, not just the number of laid-out rows.
        StartApp.waitFor("the playlist emptied") { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, playlist.requireView().findViewById<View>(R.id.fragment_playlist__empty__ll).visibility)
    }
}
