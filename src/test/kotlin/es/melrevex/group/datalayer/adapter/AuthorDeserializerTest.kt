/*
 * Checks that AuthorDeserializer accepts an author written as a bare JSON string, keeping it as
 * the name with no id.
 */
package es.melrevex.group.datalayer.adapter

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import es.melrevex.group.datalayer.domain.AuthorDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * With a plain Application, the app's own startup code does not run, so Koin holds only what setUp
 * provides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorDeserializerTest {

    /**
     * Lazy, so Gson is built inside the test, after setUp has started Koin.
     */
    private val gson: Gson by lazy { GsonBuilder().registerTypeAdapter(AuthorDto::class.java, AuthorDeserializer()).create() }

    @Before
    fun setUp() {
        startKoin { modules(module { single { Gson() } }) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `an author given as plain text keeps the text and nothing else`() {
        val author = gson.fromJson("\"Ana Pérez\"", AuthorDto::class.java)
        assertEquals("Ana Pérez", author.name)
        assertNull(author.id)
    }
}
