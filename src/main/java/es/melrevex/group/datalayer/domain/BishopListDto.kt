package es.melrevex.group.datalayer.domain

/**
 * Bishops grouped by category.
 */
data class BishopListDto(
    val cardinal: BishopCategoryDto?,
    val archbishops: BishopCategoryDto?,
    val auxiliaryBishops: BishopCategoryDto?,
    val diocesanBishops: BishopCategoryDto?
)
