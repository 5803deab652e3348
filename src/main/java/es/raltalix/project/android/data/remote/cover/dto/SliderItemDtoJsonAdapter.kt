/*
 * Converts SliderItemDto to and from a JSON object whose "article_module_programs" and
 * "article_module_podcasts" arrays decode as FeaturedMediaDto lists. Both arrays go through one
 * shared list adapter. Keys may come in any order, and unknown keys are skipped.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SliderItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SliderItemDto>() {
  /**
   * Programs is index 0 and podcasts is index 1, the reverse of the order in
   * SliderCompositeDtoJsonAdapter. Branches copied from that adapter must therefore be swapped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("article_module_programs",
      "article_module_podcasts")

  /**
   * Created once per adapter instance and reused for both arrays. The name argument only labels
   * errors.
   */
  private val listOfFeaturedMediaDtoAdapter: JsonAdapter<List<FeaturedMediaDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeaturedMediaDto::class.java),
      emptySet(), "articleModulePrograms")

  override fun fromJson(reader: JsonReader): SliderItemDto {
    var articleModulePrograms: List<FeaturedMediaDto>? = null
    var articleModulePodcasts: List<FeaturedMediaDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> articleModulePrograms = listOfFeaturedMediaDtoAdapter.fromJson(reader)
        1 -> articleModulePodcasts = listOfFeaturedMediaDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SliderItemDto(
        articleModulePrograms = articleModulePrograms,
        articleModulePodcasts = articleModulePodcasts
    )
  }

  /**
   * Always writes both names, programs first. A null argument throws instead of producing JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: SliderItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("article_module_programs")
    listOfFeaturedMediaDtoAdapter.toJson(writer, value_.articleModulePrograms)
    writer.name("article_module_podcasts")
    listOfFeaturedMediaDtoAdapter.toJson(writer, value_.articleModulePodcasts)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SliderItemDto)"
}
