package es.melrevex.group.domainlayer.domain

/**
 * Bishops by rank.
 */
data class BishopListBo(
    val cardinal: BishopCategoryBo? = null,
    val archbishops: BishopCategoryBo? = null,
    val auxiliaryBishops: BishopCategoryBo? = null,
    val diocesanBishops: BishopCategoryBo? = null
)
