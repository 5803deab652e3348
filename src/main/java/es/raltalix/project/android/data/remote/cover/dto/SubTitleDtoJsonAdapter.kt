/*
 * Converts SubTitleDto to and from a JSON object with one "content" string. Its shape matches
 * PretitleDtoJsonAdapter, so the same JSON decodes into either type.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubTitleDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubTitleDto>() {
  /**
   * selectName compares keys against these prepared names, so 0 means "content" and -1 means any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "content")

  override fun fromJson(reader: JsonReader): SubTitleDto {
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubTitleDto(
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubTitleDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The object always contains a "content" name. A null content is passed to the writer as a
    // null value.
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SubTitleDto)"
}
