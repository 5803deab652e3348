package es.melrevex.group.datalayer.domain

/**
 * The dioceses of a province.
 */
data class DiocesesCategoryDto(
    val items: List<DiocesesItemsDto>?
)
