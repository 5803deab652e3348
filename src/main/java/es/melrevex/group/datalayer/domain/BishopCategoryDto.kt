/*
 * Groups a nullable list of BishopItemDto entries under a category name and UID, each of which is
 * nullable.
 */
package es.melrevex.group.datalayer.domain

data class BishopCategoryDto(
    val items: List<BishopItemDto>?,
    val catName: String?,
    val catUID: String?,
)
