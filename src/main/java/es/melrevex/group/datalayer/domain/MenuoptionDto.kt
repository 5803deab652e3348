package es.melrevex.group.datalayer.domain

/**
 * One entry of the menu; submenuoptions nest entries of the same shape.
 */
data class MenuoptionDto(
    val id: Int?,
    val lastModifiedDate: String?,
    val links: List<OptionDto>?,
    val linksta: List<OptionDto>?,
    val linkstb: List<OptionDto>?,
    val linkstc: List<OptionDto>?,
    val option: OptionDto?,
    val publicationDate: String?,
    val submenuoptions: List<MenuoptionDto>?,
    val txtlinksta: String?,
    val type: TypeDto?
)
