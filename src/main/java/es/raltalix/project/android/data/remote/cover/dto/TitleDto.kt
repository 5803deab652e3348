package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO representing a title block.
 *
 * @property content The title text content.
 */
@JsonClass(generateAdapter = true)
data class TitleDto(
    @Json(name = "content") val content: String?,
)
