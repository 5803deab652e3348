package es.melrevex.group.domainlayer.domain

/**
 * Bishop page.
 */
data class BishopDetailBo(
    val id: Int? = null,
    val lastModifiedDate: String? = null,
    val publicationDate: String? = null,
    val contentUrl: String? = null,
    val contentUrlAbsolute: String? = null,
    val contentApiUrl: String? = null,
    val type: String? = null,
    val name: String? = null,
    val bio: String? = null,
    val position: String? = null,
    val emeritus: Boolean? = null,
    val media: List<FotoBo>? = null
)
