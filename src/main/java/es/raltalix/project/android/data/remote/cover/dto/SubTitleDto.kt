/*
 * Carries one nullable string read from the "content" key.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubTitleDto(
  @Json(name = "content")
  val content: String?
)
