/*
 * Converts FeaturedManualDto to and from a JSON object whose only recognised key holds an array of
 * FeaturedMediaDto entries. The list adapter is built from a parameterized List<FeaturedMediaDto>
 * type so that Moshi resolves the element adapter, and every other key is skipped when reading.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturedManualDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeaturedManualDto>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("article_module_featured_podcasts")

  /**
   * Types.newParameterizedType keeps the element type that a plain List class would lose to
   * erasure.
   */
  private val listOfFeaturedMediaDtoAdapter = moshi.adapter<List<FeaturedMediaDto>>(
    Types.newParameterizedType(List::class.java, FeaturedMediaDto::class.java),
    emptySet(),
    "articleModuleFeaturedPodcasts"
  )

  override fun fromJson(reader: JsonReader): FeaturedManualDto {
    reader.beginObject()
    var articleModuleFeaturedPodcasts: List<FeaturedMediaDto>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> articleModuleFeaturedPodcasts = listOfFeaturedMediaDtoAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    // The list stays null when the key is missing, which is different from reading an empty JSON
    // array.
    reader.endObject()
    return FeaturedManualDto(
      articleModuleFeaturedPodcasts,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeaturedManualDto?) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("article_module_featured_podcasts")
    listOfFeaturedMediaDtoAdapter.toJson(writer, value_.articleModuleFeaturedPodcasts)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(39) {
      append("GeneratedJsonAdapter(").append("FeaturedManualDto").append(')')
    }
  }
}
