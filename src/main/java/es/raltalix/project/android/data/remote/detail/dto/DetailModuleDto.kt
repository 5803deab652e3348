package es.raltalix.project.android.data.remote.detail.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import es.raltalix.project.android.data.remote.cover.dto.AuthorDto
import es.raltalix.project.android.data.remote.cover.dto.CategoryDto
import es.raltalix.project.android.data.remote.cover.dto.ContentModelsDto
import es.raltalix.project.android.data.remote.cover.dto.PublishedDto

/**
 * DTO of the detail module.
 *
 * @property contentModels The content models of the detail module.
 */
@JsonClass(generateAdapter = true)
data class DetailModuleDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "template") val template: String?,
    @Json(name = "category") val category: CategoryDto?,
    @Json(name = "readTime") val readTime: Int?,
    @Json(name = "mainImageId") val mainImageId: Long?,
    @Json(name = "authors") val authors: List<AuthorDto>?,
    @Json(name = "publishedAt") val publishedAt: PublishedDto?,
    @Json(name = "firstPublishedAt") val firstPublishedAt: PublishedDto?,
    @Json(name = "contentmodels") val contentModels: ContentModelsDto?,
)
