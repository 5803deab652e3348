package es.melrevex.group.domainlayer.domain

/**
 * What is playing now: track or program title and author.
 */
data class MediaInfoBo(
    val id: Int? = null,
    val title: String? = null,
    val type: String? = null,
    val author: String? = null,
    val contentUrl: String? = null,
    val contentApiUrl: String? = null,
    val media: List<MediaXBo>? = null,
    val trackMedia: List<MediaXBo>? = null
)
