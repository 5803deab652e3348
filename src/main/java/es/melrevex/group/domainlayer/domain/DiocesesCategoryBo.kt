package es.melrevex.group.domainlayer.domain

/**
 * Dioceses of an ecclesiastical province.
 */
data class DiocesesCategoryBo(
    val items: List<DiocesesItemsBo>? = null
)
