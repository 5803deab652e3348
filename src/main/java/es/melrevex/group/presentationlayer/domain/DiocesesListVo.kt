package es.melrevex.group.presentationlayer.domain

/**
 * An ecclesiastical province and the dioceses it groups.
 */
data class DiocesesListVo(
    val name: String?,
    val relatedToCategory: DiocesesCategoryVo
)
