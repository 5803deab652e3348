/*
 * Pairs an optional group label with its optional list of legend items.
 */
package es.melrevex.group.presentationlayer.feature.results

data class RankingLegendVo(
    val group: String?,
    val legend: MutableList<LegendItemVo>?
)
