package es.melrevex.group.domainlayer.domain

/**
 * A highlighted audio of the full player.
 */
data class FeaturedBo(
    val id: Int? = null,
    val title: String? = null,
    val themeName: String? = null,
    val duration: Int? = null,
    val image: String? = null,
    val type: String? = null,
    val contentUrl: String? = null,
    val contentApiUrl: String? = null,
    val allowDownload: Boolean,
    val media: List<MediaFeaturedBo>? = null
)
