package es.melrevex.group.domainlayer.domain

/**
 * A photo with its media in every preset.
 */
data class FotoBo(
    val footer: String? = null,
    val id: Int? = null,
    val lastModifiedDate: String? = null,
    val lead: String? = null,
    val media: List<MediaBo>? = null,
    val publicationDate: String? = null,
    val theme: ThemeBo? = null,
    val title: String? = null,
    val type: String? = null
)
