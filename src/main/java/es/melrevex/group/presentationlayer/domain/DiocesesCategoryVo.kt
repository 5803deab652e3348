/*
 * The dioceses of one province; items is never null, and the mapper makes it empty when data is
 * missing.
 */
package es.melrevex.group.presentationlayer.domain

data class DiocesesCategoryVo(
    val items: List<DiocesesItemsVo>
)
