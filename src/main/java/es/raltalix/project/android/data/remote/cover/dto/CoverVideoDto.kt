/*
 * Models a JSON object with a nullable numeric id and a nullable track string.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverVideoDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "track") val track: String?
)
