/*
 * Pairs a position number with a title, and both may be null.
 */
package es.melrevex.group.datalayer.domain

data class LegendItemDto(
    val pos: Int?,
    val title: String?
)
