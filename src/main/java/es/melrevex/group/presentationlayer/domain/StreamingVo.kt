/*
 * Describes one stream as an immutable value: an id, dates held as plain strings, a name and
 * several URL strings, then a slug, a content API URL, an image and a type.
 */
package es.melrevex.group.presentationlayer.domain

/**
 * Every property is nullable with no default, so callers must pass each one and handle nulls.
 */
data class StreamingVo(val id: Int?,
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
                       val type: String?)
