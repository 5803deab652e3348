/*
 * Reads and writes FeaturedMediaDto as a JSON object with five array members. Four of them share
 * one List<TextDto> adapter, and the fifth uses a List<FeaturedContentModelsDto> adapter; both are
 * built from parameterized types when this adapter is constructed. fromJson routes each key by its
 * index in options into a local variable, and toJson writes the names back in the order they are
 * listed there.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturedMediaDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeaturedMediaDto>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("title", "subtitle", "presenter", "schedule", "__contentModels")

  /**
   * One adapter serves title, subtitle, presenter and schedule because they share the element
   * type; the name passed here is only the first of them.
   */
  private val listOfTextDtoAdapter = moshi.adapter<List<TextDto>>(
    Types.newParameterizedType(List::class.java, TextDto::class.java),
    emptySet(),
    "title"
  )

  private val listOfFeaturedContentModelsDtoAdapter = moshi.adapter<List<FeaturedContentModelsDto>>(
    Types.newParameterizedType(List::class.java, FeaturedContentModelsDto::class.java),
    emptySet(),
    "contentModels"
  )

  override fun fromJson(reader: JsonReader): FeaturedMediaDto {
    reader.beginObject()
    var title: List<TextDto>? = null
    var subtitle: List<TextDto>? = null
    var presenter: List<TextDto>? = null
    var schedule: List<TextDto>? = null
    var contentModels: List<FeaturedContentModelsDto>? = null

    while (reader.hasNext()) {
      // Index 4 is __contentModels, so reordering the options list would send values to the wrong
      // property.
      when (reader.selectName(options)) {
        0 -> title = listOfTextDtoAdapter.fromJson(reader)
        1 -> subtitle = listOfTextDtoAdapter.fromJson(reader)
        2 -> presenter = listOfTextDtoAdapter.fromJson(reader)
        3 -> schedule = listOfTextDtoAdapter.fromJson(reader)
        4 -> contentModels = listOfFeaturedContentModelsDtoAdapter.fromJson(reader)
        -1 -> {
          // An unknown name must be consumed before its value can be skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return FeaturedMediaDto(
      title,
      subtitle,
      presenter,
      schedule,
      contentModels,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeaturedMediaDto?) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("title")
    listOfTextDtoAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    listOfTextDtoAdapter.toJson(writer, value_.subtitle)
    writer.name("presenter")
    listOfTextDtoAdapter.toJson(writer, value_.presenter)
    writer.name("schedule")
    listOfTextDtoAdapter.toJson(writer, value_.schedule)
    writer.name("__contentModels")
    listOfFeaturedContentModelsDtoAdapter.toJson(writer, value_.contentModels)
    writer.endObject()
  }

  override fun toString(): String {
    // 38 counts 21 prefix characters, 16 for FeaturedMediaDto and the closing parenthesis.
    return buildString(38) {
      append("GeneratedJsonAdapter(").append("FeaturedMediaDto").append(')')
    }
  }
}
