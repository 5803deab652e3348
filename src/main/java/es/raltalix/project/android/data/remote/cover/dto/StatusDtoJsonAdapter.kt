/*
 * Converts StatusDto to and from a JSON object with one "status" string, ignoring any other key.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatusDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): StatusDto {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unmatched name. The branch below therefore
      // skips the name and then its value, which keeps the reader on the next key.
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StatusDto(
        status = status
    )
  }

  /**
   * A null value throws, so callers that may pass null need this adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: StatusDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StatusDto)"
}
