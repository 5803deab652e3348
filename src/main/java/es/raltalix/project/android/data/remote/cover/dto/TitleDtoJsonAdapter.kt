/*
 * Reads and writes TitleDto as a JSON object with a single "content" key, using one nullable
 * String adapter that Moshi supplies at construction. fromJson ignores every other key. toJson
 * rejects a null DTO, so callers that need null output must wrap this adapter with nullSafe().
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [TitleDto].
 */
class TitleDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TitleDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "content",
        )

    override fun fromJson(reader: JsonReader): TitleDto {
        var content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only entry in options; a repeated "content" key keeps its last
                // value, and a missing one leaves content null.
                0 -> content = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TitleDto(
            content = content,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TitleDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * The capacity equals the final length: 21 characters of "GeneratedJsonAdapter(", 8 of
     * "TitleDto" and 1 for the closing parenthesis make 30.
     */
    override fun toString(): String = buildString(capacity = 30) { append("GeneratedJsonAdapter(").append("TitleDto").append(')') }
}
