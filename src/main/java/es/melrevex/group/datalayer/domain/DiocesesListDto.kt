package es.melrevex.group.datalayer.domain

/**
 * An ecclesiastical province and its dioceses.
 */
data class DiocesesListDto(
    val name: String?,
    val relatedToCategory: DiocesesCategoryDto?
)
