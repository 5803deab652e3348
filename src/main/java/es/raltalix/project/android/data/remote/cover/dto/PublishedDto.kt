/*
 * Holds a date string with a timezone type and name. Every field is nullable, so missing keys
 * decode to null.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublishedDto(
  @Json(name = "date")
  val date: String?,
  @Json(name = "timezone_type")
  val timeZoneType: Int?,
  @Json(name = "timezone")
  val timeZone: String?
)
