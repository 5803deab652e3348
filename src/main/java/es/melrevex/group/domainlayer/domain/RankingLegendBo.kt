package es.melrevex.group.domainlayer.domain

/**
 * Legend of the positions of a group.
 */
data class RankingLegendBo(
    val group: String? = null,
    val legend: List<LegendItemBo>? = null
)
