package es.melrevex.group.datalayer.domain

/**
 * Header of a page: its section links and menu options (the tabs of a programme).
 */
data class HeaderDto(
    val links: List<LinkDto>?,
    val menuoptions: List<MenuoptionDto>?
)
