package es.melrevex.group.domainlayer.domain

/**
 * A playable or viewable asset: audio, video, podcast or image.
 */
data class MediaXBo(
    val footer: String? = null,
    val id: Int? = null,
    val lastModifiedDate: String? = null,
    val media: List<MediaBo>? = null,
    val authors: List<AuthorBo>? = null,
    val publicationDate: String? = null,
    val theme: ThemeBo? = null,
    val title: String? = null,
    val type: String? = null,
    val contentApiUrl: String? = null,
    val contentUrl: String? = null,
    val thumb: List<MediaBo>? = null
)
