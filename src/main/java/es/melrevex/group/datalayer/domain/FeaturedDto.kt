package es.melrevex.group.datalayer.domain

/**
 * A featured content of the player highlights.
 */
data class FeaturedDto(
    val id: Int?,
    val title: String?,
    val theme: ThemeDto?,
    val duration: Int?,
    val image: String?,
    val type: String?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val allowDownload: Boolean?,
    val media: List<MediaFeaturedDto>?
)
