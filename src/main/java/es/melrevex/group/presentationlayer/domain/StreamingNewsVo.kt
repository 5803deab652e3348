/*
 * Holds a streaming news entry with dates, URLs for each platform, a slug, an image and a type as
 * an immutable value.
 */
package es.melrevex.group.presentationlayer.domain

/**
 * The URL properties use snake_case names, unlike the camelCase URLs in StreamingItemVo.
 */
data class StreamingNewsVo(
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
    val contentApiUrl: String?,
    val image: String?,
    val type: TypeVo?
)
