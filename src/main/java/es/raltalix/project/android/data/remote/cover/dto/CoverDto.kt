/*
 * Models a JSON object with four nullable members; the @Json names map each key, including the
 * lowercase contentmodels, to a property.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverDto(
    @Json(name = "template") val template: String?,
    @Json(name = "modules") val modules: ModulesDto?,
    @Json(name = "broadcasts") val broadcasts: BroadcastsDto?,
    @Json(name = "contentmodels") val contentModels: ContentModelsDto?
)
