/*
 * Maps DetailDto to and from a flat JSON object of ten keys: "id" as a nullable Long and the other
 * nine as nullable Strings that share one adapter. fromJson collects each recognized key into a
 * local named after its JSON key, then builds the DTO once the object closes. toJson writes all
 * ten keys in the options order. Two keys are renamed on the way, "mainimage" to imageUrl and
 * "rrssimage" to rrssImageUrl. toJson writes them back under the JSON names, so a round trip keeps
 * the original keys.
 */
package es.raltalix.project.android.data.remote.detail.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [DetailDto].
 */
class DetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailDto>() {
    /**
     * The when in fromJson depends on this order: each entry's position is the index selectName
     * returns, so "slug" is 3 and "horario" is 9. Inserting a key here shifts every branch after
     * it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "sectionType",
            "slug",
            "description",
            "mainimage",
            "rrssimage",
            "entradilla",
            "presentador",
            "horario",
        )

    /**
     * javaObjectType asks for the boxed Long, which lets the adapter yield null instead of
     * requiring a primitive value.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            setOf(),
            "id",
        )

    /**
     * One String adapter serves all nine text fields, even though it is requested with the name
     * "title".
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "title",
        )

    override fun fromJson(reader: JsonReader): DetailDto {
        var id: Long? = null
        var title: String? = null
        var sectionType: String? = null
        var slug: String? = null
        var description: String? = null
        var mainimage: String? = null
        var rrssimage: String? = null
        var entradilla: String? = null
        var presentador: String? = null
        var horario: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped along with their values. Any absent key
            // keeps its field null, and a duplicate key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> sectionType = stringAdapter.fromJson(reader)
                3 -> slug = stringAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                5 -> mainimage = stringAdapter.fromJson(reader)
                6 -> rrssimage = stringAdapter.fromJson(reader)
                7 -> entradilla = stringAdapter.fromJson(reader)
                8 -> presentador = stringAdapter.fromJson(reader)
                9 -> horario = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DetailDto(
            id = id,
            title = title,
            sectionType = sectionType,
            slug = slug,
            description = description,
            imageUrl = mainimage,
            rrssImageUrl = rrssimage,
            entradilla = entradilla,
            presentador = presentador,
            horario = horario,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DetailDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("sectionType")
        stringAdapter.toJson(writer, value_.sectionType)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("mainimage")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("rrssimage")
        stringAdapter.toJson(writer, value_.rrssImageUrl)
        writer.name("entradilla")
        stringAdapter.toJson(writer, value_.entradilla)
        writer.name("presentador")
        stringAdapter.toJson(writer, value_.presentador)
        writer.name("horario")
        stringAdapter.toJson(writer, value_.horario)
        writer.endObject()
    }

    /**
     * The capacity matches the final string: 21 characters of "GeneratedJsonAdapter(", 9 of
     * "DetailDto" and 1 for the parenthesis make 31.
     */
    override fun toString(): String = buildString(capacity = 31) { append("GeneratedJsonAdapter(").append("DetailDto").append(')') }
}
