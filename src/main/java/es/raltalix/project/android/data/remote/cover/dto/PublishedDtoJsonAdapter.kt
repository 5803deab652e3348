/*
 * Converts PublishedDto to and from a JSON object keyed "date", "timezone_type" and "timezone".
 * The snake-case keys map to the camel-case timeZoneType and timeZone properties.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PublishedDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublishedDto>() {
  /**
   * The position in this list is the index selectName returns: 0 is "date", 1 is "timezone_type"
   * and 2 is "timezone". Reordering the list without the when branches would put values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "timezone_type", "timezone")

  /**
   * A single String adapter serves both "date" and "timezone". The last argument only labels the
   * property in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  /**
   * Uses the boxed Integer type so a JSON number maps to a nullable Int.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "timeZoneType")

  override fun fromJson(reader: JsonReader): PublishedDto {
    var date: String? = null
    var timeZoneType: Int? = null
    var timeZone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Keys may arrive in any order. Any key that is absent leaves its field null.
        0 -> date = stringAdapter.fromJson(reader)
        1 -> timeZoneType = integerAdapter.fromJson(reader)
        2 -> timeZone = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublishedDto(
        date = date,
        timeZoneType = timeZoneType,
        timeZone = timeZone
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublishedDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("timezone_type")
    integerAdapter.toJson(writer, value_.timeZoneType)
    writer.name("timezone")
    stringAdapter.toJson(writer, value_.timeZone)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PublishedDto)"
}
