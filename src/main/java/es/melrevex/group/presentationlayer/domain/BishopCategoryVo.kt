/*
 * One named category of bishops, identified by catUID; items may be null.
 */
package es.melrevex.group.presentationlayer.domain

data class BishopCategoryVo(
    val catName: String?,
    val catUID: String?,
    val items: List<BishopItemVo>?
)
