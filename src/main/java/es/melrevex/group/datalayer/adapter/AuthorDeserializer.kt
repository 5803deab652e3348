/*
 * Gson adapter that binds an author object with the injected Gson. When that throws, as it does
 * for a plain string, the element's text becomes the sixth constructor argument and all other
 * arguments stay null.
 */
package es.melrevex.group.datalayer.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import es.melrevex.group.datalayer.domain.AuthorDto
import java.lang.reflect.Type
import org.koin.core.KoinComponent
import org.koin.core.inject

class AuthorDeserializer : JsonDeserializer<AuthorDto>, KoinComponent {

    private val gson by inject<Gson>()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AuthorDto {
        return try {
            gson.fromJson(json, AuthorDto::class.java)
        } catch (e: Exception) {
            AuthorDto(null, null, null, null, null, json?.asString, null, null)
        }
    }
}
