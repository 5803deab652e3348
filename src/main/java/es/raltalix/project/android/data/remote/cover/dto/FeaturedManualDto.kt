/*
 * Wraps one nullable list of FeaturedMediaDto read from the article_module_featured_podcasts key.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedManualDto(
    @Json(name = "article_module_featured_podcasts") val articleModuleFeaturedPodcasts: List<FeaturedMediaDto>?
)
