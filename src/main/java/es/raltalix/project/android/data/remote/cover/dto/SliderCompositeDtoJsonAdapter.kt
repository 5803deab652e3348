/*
 * Converts SliderCompositeDto to and from a JSON object with two arrays of SliderItemDto, one for
 * podcasts and one for programs, and skips any other key. Both arrays pass through the same list
 * adapter. toJson always writes the two keys, podcasts first.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SliderCompositeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SliderCompositeDto>() {
  /**
   * Index 0 is the podcasts key and index 1 is the programs key. The when branches in fromJson
   * rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slider_podcasts_item",
      "slider_programs_item")

  /**
   * Both properties share this adapter because they have the same element type. The name argument
   * only labels errors.
   */
  private val listOfSliderItemDtoAdapter: JsonAdapter<List<SliderItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SliderItemDto::class.java),
      emptySet(), "sliderPodcastsItem")

  override fun fromJson(reader: JsonReader): SliderCompositeDto {
    var sliderPodcastsItem: List<SliderItemDto>? = null
    var sliderProgramsItem: List<SliderItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sliderPodcastsItem = listOfSliderItemDtoAdapter.fromJson(reader)
        // Either key may be absent, which leaves that list null independently of the other.
        1 -> sliderProgramsItem = listOfSliderItemDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SliderCompositeDto(
        sliderPodcastsItem = sliderPodcastsItem,
        sliderProgramsItem = sliderProgramsItem
    )
  }

  override fun toJson(writer: JsonWriter, value_: SliderCompositeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slider_podcasts_item")
    listOfSliderItemDtoAdapter.toJson(writer, value_.sliderPodcastsItem)
    writer.name("slider_programs_item")
    listOfSliderItemDtoAdapter.toJson(writer, value_.sliderProgramsItem)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SliderCompositeDto)"
}
