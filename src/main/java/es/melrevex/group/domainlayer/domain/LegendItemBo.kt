/*
 * Pairs an optional position with an optional title for one legend entry.
 */
package es.melrevex.group.domainlayer.domain

data class LegendItemBo(
        val pos: Int?,
        val title: String?
)
