/*
 * One slider entry holding two nullable lists of FeaturedMediaDto, read from
 * "article_module_programs" and "article_module_podcasts".
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SliderItemDto(
  @Json(name = "article_module_programs")
  val articleModulePrograms: List<FeaturedMediaDto>?,
  @Json(name = "article_module_podcasts")
  val articleModulePodcasts: List<FeaturedMediaDto>?
)
