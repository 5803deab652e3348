package es.melrevex.group.news

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.StartApp
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.news.view.ui.NewsFragment
import es.melrevex.group.utils.ServerSetting
import java.net.ServerSocket
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** News error path: a page that can't be fetched shows the error view, and its retry fetches it again. */
@RunWith(RobolectricTestRunner::class)
class NewsErrorTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    @After
    fun tearDown() {
        RuntimeEnvironment.getApplication().closeAppScope()
        stopKoin()
    }

    @Test
    fun `the home page with its server out of reach shows the error view, whose retry loads it`() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
        val server = System.getProperty(ServerSetting.PROPERTY)
        // a port of this machine that nothing listens on
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            StartApp.settle(1500)
            val retry = activity.findViewById<View>(R.id.view_error__btn__retry)
            assertTrue(retry.isShown)

            System.setProperty(ServerSetting.PROPERTY, server)
            retry.performClick()
            StartApp.settle(1500)
            val home = activity.supportFragmentManager.fragments.single { it is NewsFragment }
            val blocks = home.requireView().findViewById<RecyclerView>(R.id.fragment_home__rv__blocks)
            assertTrue(StartApp.texts(blocks).toString(), StartApp.texts(blocks).contains("El líder gana en el descuento y amplía su ventaja"))
            assertNull(activity.findViewById<View>(R.id.view_error__btn__retry))
        } finally {
            System.setProperty(ServerSetting.PROPERTY, server)
        }
    }
}
