/*
 * Tests one video path from start to end. A video value with a single media file is built by hand
 * and handed to the main activity's video dialog. The test then checks the info sheet's texts and
 * the VideoPlayActivity intent that the dialog starts. It builds that activity from the captured
 * intent and waits for the player view's player. The player must hold the video's file and have
 * left the idle state. Class hooks start and stop the server, and each test closes the app scope
 * and stops Koin.
 */
package es.melrevex.group.menu

import android.app.Activity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import es.melrevex.group.StartApp
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.menu.PlaylistTest.Companion.mainActivity
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.MediaVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.ThemeVo
import es.melrevex.group.presentationlayer.feature.video.view.VideoInfoFragment
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Video job: a video opens its info sheet and VideoPlayActivity, whose player takes its file. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {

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
        // Stops Koin after the scope is closed, so the next test starts from an empty global
        // context.
        stopKoin()
    }

    @Test
    fun `a video shows its info sheet and plays its file`() {
        // Only the first media entry's file is checked later: the player's URI must end with its
        // path.
        val video = MediaXVo(
            id = 4001, title = "Vídeo: el gol de la jornada", type = "video", theme = ThemeVo("Deportes", "TE_0302"),
            media = listOf(MediaVo(id = 40011, file = "https://cdn.melrevex.es/videos/4001.mp4", preset = "P_HIGH"))
        )
        val main = mainActivity()
        main.showVideoLiveDialog(video)
        val sheet = StartApp.shown<VideoInfoFragment>(main.supportFragmentManager)
        assertTrue(StartApp.texts(sheet.requireView()).containsAll(listOf(video.title!!, "Deportes")))

        // The dialog starts the activity as well as showing the sheet, so the shadow application
        // has recorded a started intent.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, started.component?.className)
        // Built from the captured intent, so the activity gets the same extras the dialog put in.
        val activity: Activity = Robolectric.buildActivity(VideoPlayActivity::class.java, started).setup().get()
        val player = StartApp.waitFor("the video player") { activity.findViewById<PlayerView>(R.id.player_video_full__pv__view).player }
        assertTrue(player.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith("/videos/4001.mp4"))
        // ExoPlayer stays in STATE_IDLE until it is prepared, so leaving idle shows that loading
        // of the file has begun.
        StartApp.waitFor("the video loading") { player.playbackState != Player.STATE_IDLE }
    }
}
