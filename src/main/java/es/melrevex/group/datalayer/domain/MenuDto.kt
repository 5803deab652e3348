package es.melrevex.group.datalayer.domain

/**
 * The app menu ("header" endpoint).
 */
data class MenuDto(
    val id: Int?,
    val lastModifiedDate: String?,
    val menuoptions: List<MenuoptionDto>?,
    val publicationDate: String?,
    val title: String?,
    val type: String?
)
