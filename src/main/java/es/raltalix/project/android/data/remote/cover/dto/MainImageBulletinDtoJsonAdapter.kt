/*
 * Reads and writes MainImageBulletinDto, whose single list under the "__contentModels" key is
 * required. fromJson scans the object's keys, decodes that list with one Moshi list adapter and
 * skips every other key, then builds the DTO only if the list was found. toJson writes that one
 * key back.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MainImageBulletinDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MainImageBulletinDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("__contentModels")
    private val featuredContentModelsAdapter = moshi.adapter<List<FeaturedContentModelsDto>>(
        Types.newParameterizedType(List::class.java, FeaturedContentModelsDto::class.java),
        emptySet(), "contentModelsDto",
    )

    /**
     * Absence and an explicit null fail differently: {"__contentModels": null} throws through
     * unexpectedNull inside the loop, while {} reaches missingProperty after endObject.
     * {"__contentModels": [], "x": 1} yields an empty list.
     */
    override fun fromJson(reader: JsonReader): MainImageBulletinDto {
        var contentModels: List<FeaturedContentModelsDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both Util errors name the Kotlin property contentModelsDto, the JSON key
                // "__contentModels" and the reader's current path.
                0 -> contentModels = featuredContentModelsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentModelsDto", "__contentModels", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return MainImageBulletinDto(
            contentModelsDto = contentModels ?: throw Util.missingProperty("contentModelsDto", "__contentModels", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MainImageBulletinDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("__contentModels"); featuredContentModelsAdapter.toJson(writer, value.contentModelsDto)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MainImageBulletinDto)"
}
