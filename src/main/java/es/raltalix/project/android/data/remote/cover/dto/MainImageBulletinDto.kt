/*
 * Models a response whose required "__contentModels" list holds FeaturedContentModelsDto entries.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainImageBulletinDto(
    @Json(name = "__contentModels") val contentModelsDto: List<FeaturedContentModelsDto>,
)
