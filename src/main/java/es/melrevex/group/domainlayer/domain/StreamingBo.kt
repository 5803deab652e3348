/*
 * Describes one streaming entry as an immutable value, with its type kept as plain text, not a
 * TypeBo.
 */
package es.melrevex.group.domainlayer.domain

/**
 * Every field is nullable, including each URL.
 */
data class StreamingBo(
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
        val type: String?,
        val image: String?
)
