/*
 * Opens an artist detail fragment and then an author detail fragment on one main activity, each
 * built from a bundle carrying its url_detail. For each page it waits until the name, both tab
 * titles, the news header in capitals and items from both tabs are shown. The activity comes from
 * PlaylistTest's helper.
 */
package es.melrevex.group.menu

import androidx.core.os.bundleOf
import es.melrevex.group.StartApp
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.menu.PlaylistTest.Companion.mainActivity
import es.melrevex.group.presentationlayer.feature.artists_details.view.ui.ArtistsDetailsFragment
import es.melrevex.group.presentationlayer.feature.author_details.view.ui.AuthorDetailsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Artist and author pages job: each page from the server, with its tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ArtistAuthorTest {

    /**
     * A single server serves every test in the class; it starts before the first test and stops
     * after the last.
     */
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
        // Stopping Koin lets the next test's application start with a fresh context.
        stopKoin()
    }

    @Test
    fun `the artist page shows the artist's news and bio, the author page the author's news and media`() {
        val activity = mainActivity()
        val artist = ArtistsDetailsFragment.newInstance(bundleOf("url_detail" to "https://www.melrevex.es/api/es/appbeta/artist/1"))
        // The artist fragment is added under its class's TAG, the author fragment under a literal
        // name.
        activity.addFragment(artist, ArtistsDetailsFragment.TAG, true)
        // the news tab and the bio tab (a group gets "Historia")
        StartApp.waitFor("the artist's page") {
            // The page counts as loaded only when the news item and the bio text are both among
            // the collected texts.
            artist.view?.let { StartApp.texts(it).containsAll(listOf(
                "Los Ríos", "Noticias", "Historia", "NOTICIAS DE LOS RÍOS", "Los Ríos presentan nuevo disco y gira por toda España",
                "Grupo de pop-rock formado en Valencia. Han publicado cinco discos y recorrido España con sus giras."
            )) }
        }

        val author = AuthorDetailsFragment.newInstance(bundleOf("url_detail" to "https://www.melrevex.es/api/es/appbeta/author/1"))
        activity.addFragment(author, "AuthorDetailsFragment", true)
        // the news tab with the author's articles, the multimedia tab with the author's audios and podcasts
        StartApp.waitFor("the author's page") {
            // The author's page needs both an article from the news tab and an item from the
            // multimedia tab.
            author.view?.let { StartApp.texts(it).containsAll(listOf(
                "Juan Martín", "Noticias", "Multimedia", "NOTICIAS DE JUAN MARTÍN", "Remontada histórica en el derbi del norte",
                "Los goles de la jornada, narrados en Tiempo de Juego"
            )) }
        }
    }
}
