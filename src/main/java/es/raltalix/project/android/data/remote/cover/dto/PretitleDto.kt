/*
 * Wraps a pretitle's optional text, read from the JSON "content" key.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PretitleDto(
    @Json(name = "content") val content: String?,
)
