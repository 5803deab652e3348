/*
 * Converts a PretitleDto to and from a JSON object holding one "content" string. It reads keys in
 * any order and skips any key it does not know.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PretitleDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PretitleDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "content")

  override fun fromJson(reader: JsonReader): PretitleDto {
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "content" appears twice, the later value wins. If it never appears, content stays
        // null.
        0 -> content = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the unmatched name, so the name is skipped
          // first and then its value. This leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PretitleDto(
        content = content
    )
  }

  /**
   * A null argument throws instead of writing JSON null, so callers that may hold null need
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PretitleDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PretitleDto)"
}
