/*
 * Takes the news data source from the app's dataLayerModule and asks it for three things: a page
 * the content server has, a page it lacks, and a page while the server is out of reach. After each
 * request it checks the result, isSuccessful and the failure. A missing page and a refused
 * connection both give null with a FailureDto.ServerError.
 */
package es.melrevex.group.datalayer.base

import android.app.Application
import es.melrevex.group.StartApp
import es.melrevex.group.datalayer.di.NEWS
import es.melrevex.group.datalayer.di.dataLayerModule
import es.melrevex.group.datalayer.domain.NewsDto
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What a data source tells its repository when the server says no or can't be reached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRetrofitDataSourceTest : KoinComponent {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()
    }

    @Before
    fun setUp() {
        // Only the data layer module is loaded, with the Robolectric application as Android
        // context.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(dataLayerModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `a page the server doesn't have, and a server out of reach, give no data and a server error`() {
        val found = get<BaseDataSource<NewsDto>>(named(NEWS))
        // ServerSetting rewrites the request URL to the content server that startServer set up.
        assertEquals(5, found.request(mapOf("url" to "https://www.melrevex.es/api/es/appbeta/channel/5"))?.id)
        assertTrue(found.isSuccessful)

        val missing = get<BaseDataSource<NewsDto>>(named(NEWS))
        assertNull(missing.request(mapOf("url" to "https://www.melrevex.es/api/es/appbeta/channel/999")))
        assertFalse(missing.isSuccessful)
        // The cast throws if the failure is of another kind, which fails the test.
        val notFound = missing.failure as FailureDto.ServerError
        assertEquals("404", notFound.code)
        // the server's own words about it
        assertTrue(notFound.message, notFound.message.contains("No encontrado"))

        val unreachable = get<BaseDataSource<NewsDto>>(named(NEWS))
        // outOfReach points the app at a closed local port only for this one request, then
        // restores the server setting.
        assertNull(StartApp.outOfReach { unreachable.request(mapOf("url" to "https://www.melrevex.es/api/es/appbeta/channel/5")) })
        assertFalse(unreachable.isSuccessful)
        // Unlike the 404, an unreachable server gives the code "0".
        assertEquals("0", (unreachable.failure as FailureDto.ServerError).code)
    }
}
