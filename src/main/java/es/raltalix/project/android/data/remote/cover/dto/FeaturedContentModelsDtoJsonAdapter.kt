/*
 * Serializes FeaturedContentModelsDto as a JSON object with id and type keys. fromJson matches
 * keys through the options table by index, and toJson hands both fields to their adapters, id
 * first.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeaturedContentModelsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeaturedContentModelsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")
  private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): FeaturedContentModelsDto {
    reader.beginObject()
    // Both properties start null and stay null when their key is absent; a repeated key overwrites
    // the earlier value.
    var id: Long? = null
    var type: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> type = stringAdapter.fromJson(reader)
        -1 -> {
          // selectName leaves an unknown name unread, so skipName and skipValue advance past the
          // whole member.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return FeaturedContentModelsDto(
      id,
      type,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeaturedContentModelsDto?) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String {
    // 46 equals 21 prefix characters, plus 24 for the class name, plus the closing parenthesis.
    return buildString(46) {
      append("GeneratedJsonAdapter(").append("FeaturedContentModelsDto").append(')')
    }
  }
}
