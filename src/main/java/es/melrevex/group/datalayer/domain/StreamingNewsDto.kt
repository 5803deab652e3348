/*
 * Describes a streaming news entry with dates kept as raw strings, per-platform URLs, a TypeDto
 * and an image.
 */
package es.melrevex.group.datalayer.domain

/**
 * Properties keep snake_case names like url_ios, so they match keys without SerializedName.
 */
data class StreamingNewsDto(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val name: String?,
    val url_ios: String?,
    val url_web: String?,
    val url_android: String?,
    val url_windows_media: String?,
    val url_config: String?,
    val url_streaming: String?,
    val slugId: String?,
    val type: TypeDto?,
    val contentApiUrl: String?,
    val image: String?
)
