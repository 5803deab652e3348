package es.melrevex.group.domainlayer.domain

/**
 * A block of the more-programs page.
 */
data class ComponentProgramBo(
    val id: Int? = null,
    val lastModifiedDate: String? = null,
    val publicationDate: String? = null,
    val name: String? = null,
    val endDivider: Boolean? = null,
    val titleDivider: Boolean? = null,
    val items: List<ItemProgramBo>? = null,
    val type: TypeBo? = null
)
