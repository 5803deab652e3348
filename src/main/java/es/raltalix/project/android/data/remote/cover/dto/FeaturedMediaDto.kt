/*
 * Models a JSON object with four nullable lists of TextDto and a list of FeaturedContentModelsDto
 * read from the __contentModels key.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedMediaDto(
    @Json(name = "title") val title: List<TextDto>?,
    @Json(name = "subtitle") val subtitle: List<TextDto>?,
    @Json(name = "presenter") val presenter: List<TextDto>?,
    @Json(name = "schedule") val schedule: List<TextDto>?,
    @Json(name = "__contentModels") val contentModels: List<FeaturedContentModelsDto>?
)
