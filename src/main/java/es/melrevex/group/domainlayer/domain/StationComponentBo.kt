package es.melrevex.group.domainlayer.domain

/**
 * A block of stations.
 */
data class StationComponentBo(
    val id: Int? = null,
    val lastModifiedDate: String? = null,
    val publicationDate: String? = null,
    val title: String? = null,
    val name: String? = null,
    val endDivider: Boolean? = null,
    val titleDivider: Boolean? = null,
    val ads: String? = null,
    val items: List<StationItemBo>? = null,
    val type: TypeBo? = null
)
