/*
 * Wraps the "rankings_listing" array as a nullable list of ListingDto entries.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingColumnDto(
  @Json(name = "rankings_listing")
  val rankingListing: List<ListingDto>?
)
