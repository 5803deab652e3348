/*
 * Gson adapter for an image field given in either of two shapes. An array of AssetMediaDto is
 * stored as a list in the second slot of ItemMediaDto; when binding an array throws, the element's
 * text goes in the first slot instead. ProgramDetailsDeserializer calls it directly for item
 * images.
 */
package es.melrevex.group.datalayer.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import es.melrevex.group.datalayer.domain.AssetMediaDto
import es.melrevex.group.datalayer.domain.ItemMediaDto
import java.lang.reflect.Type
import org.koin.core.KoinComponent
import org.koin.core.inject

class ImageDeserializer : JsonDeserializer<ItemMediaDto>, KoinComponent {

    private val gson by inject<Gson>()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ItemMediaDto? {
        return try {
            val arrayMedia = gson.fromJson(json, Array<AssetMediaDto>::class.java)
            ItemMediaDto(null, arrayMedia.toList())
        } catch (e: Exception) {
            ItemMediaDto(json?.asString, null)
        }
    }
}
