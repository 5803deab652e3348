/*
 * Converts CoverVideoDto to and from a JSON object with id and track keys. It uses a boxed Long
 * adapter and a String adapter, both fetched from Moshi when this adapter is built.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoverVideoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoverVideoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "track")

  /**
   * Long::class.javaObjectType asks for java.lang.Long rather than the primitive, so the adapter
   * is typed to hold a null id.
   */
  private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")
  private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "track")

  override fun fromJson(reader: JsonReader): CoverVideoDto {
    reader.beginObject()
    var id: Long? = null
    var track: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> track = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return CoverVideoDto(
      id,
      track,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoverVideoDto?) {
    // A null value is rejected; callers that need null handling wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("track")
    stringAdapter.toJson(writer, value_.track)
    writer.endObject()
  }

  override fun toString(): String {
    // 35 is the exact length of GeneratedJsonAdapter(CoverVideoDto).
    return buildString(35) {
      append("GeneratedJsonAdapter(").append("CoverVideoDto").append(')')
    }
  }
}
