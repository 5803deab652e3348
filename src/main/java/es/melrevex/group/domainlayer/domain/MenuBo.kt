package es.melrevex.group.domainlayer.domain

/**
 * The app menu.
 */
data class MenuBo(
    override val id: Int? = null,
    val lastModifiedDate: String? = null,
    val menuoptions: List<MenuoptionBo>? = null,
    val publicationDate: String? = null,
    val title: String? = null,
    override val type: String? = null
) : PageBo()
