package es.melrevex.group.domainlayer.domain

/**
 * Page header: tab links and menu options.
 */
data class HeaderBo(
    val links: List<LinkBo>? = null,
    val menuoptions: List<MenuoptionBo>? = null
)
