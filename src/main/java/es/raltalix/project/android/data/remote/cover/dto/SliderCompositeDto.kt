/*
 * Groups two slider arrays, "slider_podcasts_item" and "slider_programs_item", each a nullable
 * list of SliderItemDto.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SliderCompositeDto(
  @Json(name = "slider_podcasts_item")
  val sliderPodcastsItem: List<SliderItemDto>?,
  @Json(name = "slider_programs_item")
  val sliderProgramsItem: List<SliderItemDto>?
)
