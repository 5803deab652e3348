package es.melrevex.group.domainlayer.domain

/**
 * A block of a news or program page.
 */
data class ComponentBo(
    val endDivider: Boolean? = null,
    val id: Int? = null,
    val items: List<ItemBo>? = null,
    val lastModifiedDate: String? = null,
    val link: String? = null,
    val links: List<LinkBo>? = null,
    val name: String? = null,
    val publicationDate: String? = null,
    val title: String? = null,
    val titleDivider: Boolean? = null,
    val htmls: List<HtmlCopeBo>? = null,
    val type: TypeBo? = null
)
