package es.melrevex.group.domainlayer.domain

/**
 * Bishops of one rank.
 */
data class BishopCategoryBo(
    val catName: String? = null,
    val catUID: String? = null,
    val items: List<BishopItemBo>? = null
)
