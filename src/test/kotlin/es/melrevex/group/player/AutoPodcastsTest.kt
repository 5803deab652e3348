/*
 * Walks the media service's podcasts tab as Android Auto would, section by section down to a
 * playable podcast, and plays it through the media session. The local children helper sends a
 * browse request and waits for the service to send its answer, since the lists load in the
 * background. Playback is started on the session callback taken from Koin, and the shared player
 * is polled until it plays the expected audio path.
 */
package es.melrevex.group.player

import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.BrowseResult
import es.melrevex.group.StartApp
import es.melrevex.group.presentationlayer.feature.player.service.CopeMusicService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Android Auto's podcasts tab: sections, a section's lists, a list's podcasts, one of which plays.
 * A class of its own: the app's repository is a process-wide object that keeps the Koin of the
 * first test that used it, so this path needs a process (one per test class) that starts with it.
 */
@RunWith(RobolectricTestRunner::class)
class AutoPodcastsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        LiveRadioTest.release(app)
        stopKoin()
    }

    @Test
    fun `the podcasts tab leads to the podcasts and plays one`() {
        // Creates the service and delivers one start command with flags 0 and start id 1.
        val controller = Robolectric.buildService(CopeMusicService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        // onLoadChildren may answer after it returns, so the result is polled until the service
        // has sent a list, which is then returned.
        fun children(id: String): List<MediaItem> {
            val result = BrowseResult<MutableList<MediaItem>>().also { service.onLoadChildren(id, it) }
            return StartApp.waitFor("the children of $id") { result.sent }
        }
        val section = children("music_service_podcast_id").first()
        val list = children(section.mediaId!!).first()
        // Lists can mix browsable and playable items; only a playable one can be handed to the
        // session.
        val podcast = children(list.mediaId!!).first { it.isPlayable }
        assertEquals("Tiempo de Juego: el podcast de la semana", podcast.description.title)

        LiveRadioTest.sessionCallback(GlobalContext.get().koin.get<MediaSessionCompat>()).onPlayFromMediaId(podcast.mediaId, null)
        val player = LiveRadioTest.player(app)
        // Only the path is compared because the host and port come from the test server's address.
        StartApp.waitFor("the podcast playing") { player.playWhenReady && player.currentMediaItem?.playbackProperties?.uri?.path == "/audios/3001.mp3" }
        // Destroying the service ends it before tearDown releases the player and stops Koin.
        controller.destroy()
    }
}
