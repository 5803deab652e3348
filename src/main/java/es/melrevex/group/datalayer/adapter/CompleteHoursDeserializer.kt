/*
 * Gson adapter for CompleteHoursDto that accepts a second payload shape. A full object binds
 * directly with the injected Gson. When that throws, the element is reread as an array of items
 * whose type is a plain value, and mediaXTypeStringToMediaXDto converts those items. The result
 * becomes the only entry of an otherwise empty CompleteHoursDto.
 */
package es.melrevex.group.datalayer.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import es.melrevex.group.datalayer.domain.CompleteHoursDto
import es.melrevex.group.datalayer.domain.EntryDto
import es.melrevex.group.datalayer.domain.ItemTypeDto
import es.melrevex.group.datalayer.domain.MediaXDto
import es.melrevex.group.datalayer.domain.MediaXTypeStringDto
import java.lang.reflect.Type
import org.koin.core.KoinComponent
import org.koin.core.inject

class CompleteHoursDeserializer : JsonDeserializer<CompleteHoursDto>, KoinComponent {

    private val gson by inject<Gson>()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CompleteHoursDto {
        return try {
            gson.fromJson(json, CompleteHoursDto::class.java)
        } catch (e: Exception) {
            // A failure of this second read is not caught, so it leaves deserialize.
            val listMediaString: Array<MediaXTypeStringDto> =
                gson.fromJson(json, Array<MediaXTypeStringDto>::class.java)
            // Of the 30 arguments only the 25th is set: a one-element list whose EntryDto has null
            // first and the converted items second.
            CompleteHoursDto(null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, listOf(
                EntryDto(
                    null, mediaXTypeStringToMediaXDto(listMediaString.toList())
                )), null, null, null, null, null)
        }
    }

    /**
     * En caso de recibir el campo tipo como un simple string, lo mapeamos a ItemTypeDto
     */
    fun mediaXTypeStringToMediaXDto(mediaString: List<MediaXTypeStringDto>?): List<MediaXDto>? {
        // A null list skips this block and reaches the return null below, and an empty list maps
        // to an empty list. Each field is copied across in order, and only type is wrapped in
        // ItemTypeDto.
        mediaString?.run {
            return this.map { mediaXTypeStringDto ->
                MediaXDto(
                    mediaXTypeStringDto.footer,
                    mediaXTypeStringDto.id,
                    mediaXTypeStringDto.lastModifiedDate,
                    mediaXTypeStringDto.media,
                    mediaXTypeStringDto.authors,
                    mediaXTypeStringDto.publicationDate,
                    mediaXTypeStringDto.theme,
                    mediaXTypeStringDto.title,
                    ItemTypeDto(mediaXTypeStringDto.type),
                    mediaXTypeStringDto.contentApiUrl,
                    mediaXTypeStringDto.contentUrl,
                    mediaXTypeStringDto.lead,
                    mediaXTypeStringDto.socials,
                    mediaXTypeStringDto.thumb
                )
            }
        }
        return null
    }
}
