package es.melrevex.group.domainlayer.domain

/**
 * An ecclesiastical province and its dioceses.
 */
data class DiocesesListBo(
    val name: String? = null,
    val relatedToCategory: DiocesesCategoryBo? = null
)
