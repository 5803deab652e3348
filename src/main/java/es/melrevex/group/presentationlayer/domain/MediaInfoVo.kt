/*
 * Groups a media's details with its media items; trackMedia defaults to null when omitted.
 */
package es.melrevex.group.presentationlayer.domain

data class MediaInfoVo(
    val id: Int?,
    val title: String?,
    val type: String?,
    val author: String?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val media: List<MediaXVo>?,
    val trackMedia: List<MediaXVo>? = null
)
