/*
 * Gson adapter that fills exactly one of ItemTypeDto's two fields, depending on the JSON shape.
 */
package es.melrevex.group.datalayer.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import es.melrevex.group.datalayer.domain.ItemTypeDto
import es.melrevex.group.datalayer.domain.TypeDto
import java.lang.reflect.Type
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * "type" comes as text for items and as an object for components, the two shapes that
 * ProgramDetailsDeserializer reads into ItemTypeDto: an object is a TypeDto, anything else its text.
 */
class ItemTypeDeserializer : JsonDeserializer<ItemTypeDto>, KoinComponent {

    private val gson by inject<Gson>()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ItemTypeDto {
        return if (json is JsonObject) {
            // An object with name and uid is read field by field into TypeDto, and typeString
            // stays unset.
            ItemTypeDto(typeObject = gson.fromJson(json, TypeDto::class.java))
        } else {
            // Any other value, e.g. "type": "news", gives typeString "news" and leaves typeObject
            // unset.
            ItemTypeDto(typeString = json?.asString)
        }
    }
}
