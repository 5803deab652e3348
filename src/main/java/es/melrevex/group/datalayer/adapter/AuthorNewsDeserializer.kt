/*
 * Gson adapter for author news that accepts two shapes. An object binds to AuthorNewsDto and fills
 * the first container slot. When that throws, as Gson does for a JSON array, the element is read
 * as an array of ItemAuthorDto and stored as a list in the second slot. If both reads fail, the
 * adapter returns null instead of throwing.
 */
package es.melrevex.group.datalayer.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import es.melrevex.group.datalayer.domain.AuthorNewsContainerDto
import es.melrevex.group.datalayer.domain.AuthorNewsDto
import es.melrevex.group.datalayer.domain.ItemAuthorDto
import java.lang.reflect.Type
import org.koin.core.KoinComponent
import org.koin.core.inject

class AuthorNewsDeserializer : JsonDeserializer<AuthorNewsContainerDto>, KoinComponent {

    private val gson by inject<Gson>()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AuthorNewsContainerDto? {
        return try {
            val authorDto = gson.fromJson(json, AuthorNewsDto::class.java)
            AuthorNewsContainerDto(authorDto, null)
        } catch (e: Exception) {
            try {
                val listAuthor = gson.fromJson(json, Array<ItemAuthorDto>::class.java)
                AuthorNewsContainerDto(null, listAuthor.toList())
            } catch (e: Exception) {
                null
            }
        }
    }
}
