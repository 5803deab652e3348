/*
 * Gson adapter that splits one JSON array into two typed lists. The same array is bound twice,
 * once as MediaXDto and once as MediaDto, and each pass keeps only the elements whose
 * distinguishing fields are set. An element with an id, type or title goes to mediaXList, and one
 * with a duration, file or thumb goes to mediaList. An element with both kinds of field lands in
 * both lists.
 */
package es.melrevex.group.datalayer.adapter

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import es.melrevex.group.datalayer.domain.MediaContainerDTO
import es.melrevex.group.datalayer.domain.MediaDto
import es.melrevex.group.datalayer.domain.MediaXDto
import java.lang.reflect.Type
import org.koin.core.KoinComponent
import org.koin.core.inject

open class MediaDeserializer : JsonDeserializer<MediaContainerDTO>, KoinComponent {

    private val gson by inject<Gson>()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MediaContainerDTO {
        val containerDTO = MediaContainerDTO()
        try {
            val listMediaXArray = gson.fromJson(json, Array<MediaXDto>::class.java)
            val listMediaXDto = listMediaXArray.toMutableList()
            val item = listMediaXDto.filter { media ->
                media.id != null || media.type != null || media.title != null
            }
            containerDTO.mediaXList = item
            val listMediaArray = gson.fromJson(json, Array<MediaDto>::class.java)
            val listMediaDto = listMediaArray.toMutableList()
            val mediaItem = listMediaDto.filter { media ->
                media.duration != null || media.file != null || media.thumb != null
            }
            containerDTO.mediaList = mediaItem
        } catch (e: Exception){
            Log.e(e.toString(), e.message?:"")
        } catch (e: Throwable) {
        }
        return containerDTO
    }
}
