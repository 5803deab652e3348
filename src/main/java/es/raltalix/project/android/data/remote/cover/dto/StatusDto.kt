/*
 * Carries a single nullable "status" string.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusDto(
  @Json(name = "status")
  val status: String?
)
