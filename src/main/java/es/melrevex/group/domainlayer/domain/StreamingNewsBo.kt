/*
 * Carries one streaming news entry: dates, per-platform URLs, slug, TypeBo type and image, each
 * nullable, with snake_case URL names beside camelCase contentApiUrl.
 */
package es.melrevex.group.domainlayer.domain

data class StreamingNewsBo(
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
    val contentApiUrl: String?,
    val slugId: String?,
    val type: TypeBo?,
    val image: String?
)
