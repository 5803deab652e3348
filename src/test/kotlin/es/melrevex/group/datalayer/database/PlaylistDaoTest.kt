/*
 * Starts Koin with the data layer module and runs one playlist entry through the playlist data
 * sources: insert, list, check, delete, then check again. The whole test runs in runBlocking on
 * Dispatchers.IO. tearDown closes the database before stopping Koin.
 */
package es.melrevex.group.datalayer.database

import android.app.Application
import es.melrevex.group.datalayer.datasource.DeleteMediaOnPlaylistDataSource
import es.melrevex.group.datalayer.datasource.InsertMediaOnPlaylistDataSource
import es.melrevex.group.datalayer.datasource.IsMediaOnPlaylistDataSource
import es.melrevex.group.datalayer.datasource.PlaylistDataSource
import es.melrevex.group.datalayer.di.dataLayerModule
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The playlist job on the app's own database, as dataLayerModule builds it and the playlist data
 * sources use it (off the main thread, as the use cases run them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistDaoTest : KoinComponent {

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(dataLayerModule)
        }
    }

    @After
    fun tearDown() {
        // The database is taken from Koin and closed while Koin still holds it.
        get<AppDatabase>().close()
        stopKoin()
    }

    @Test
    fun `a media added to the playlist is listed, found and removed`() = runBlocking(Dispatchers.IO) {
        // A fixed date keeps the entity equal to what is read back.
        val added = Date(1_700_000_000_000)
        // The first argument, 7, is the id that the string lookups with "7" below refer to.
        val entity = PlaylistEntity(7, "Title", "Subtitle", "01:00", "audio", "web", "api", "file.mp3", added)

        get<InsertMediaOnPlaylistDataSource>().request(entity)

        // The list read back must equal, by equals, a list holding just this entity.
        assertEquals(listOf(entity), get<PlaylistDataSource>().request(emptyMap()))
        assertTrue(get<IsMediaOnPlaylistDataSource>().request(mapOf(IsMediaOnPlaylistDataSource.ID to "7")))
        // An id never inserted is not on the playlist.
        assertFalse(get<IsMediaOnPlaylistDataSource>().request(mapOf(IsMediaOnPlaylistDataSource.ID to "8")))

        get<DeleteMediaOnPlaylistDataSource>().request(mapOf(DeleteMediaOnPlaylistDataSource.ID to "7"))

        assertFalse(get<IsMediaOnPlaylistDataSource>().request(mapOf(IsMediaOnPlaylistDataSource.ID to "7")))
        // After the delete the playlist is empty again.
        assertTrue(get<PlaylistDataSource>().request(emptyMap()).isEmpty())
    }
}
