/*
 * Converts between TextDto and a JSON object with "role" and "content" keys, reading and writing
 * both through one shared nullable String adapter. fromJson matches keys by index against a fixed
 * options table in a single pass. toJson writes both keys back in the same order.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [TextDto].
 */
class TextDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TextDto>() {
    /**
     * Position in this table is the index selectName returns: "role" is 0 and "content" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("role", "content")

    /**
     * This one String adapter serves both fields, even though it is requested under the name
     * "role".
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "role",
        )

    override fun fromJson(reader: JsonReader): TextDto {
        var role: String? = null
        var content: String? = null

        reader.beginObject()
        // A key that never appears leaves its field null, and a repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> role = stringAdapter.fromJson(reader)
                1 -> content = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for an unknown name without consuming it, so both the
                    // name and its value must be skipped before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TextDto(
            role = role,
            content = content,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TextDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 29) { append("GeneratedJsonAdapter(").append("TextDto").append(')') }
}
