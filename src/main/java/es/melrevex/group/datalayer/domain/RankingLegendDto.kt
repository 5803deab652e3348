package es.melrevex.group.datalayer.domain

/**
 * Legend (positions and their meaning) of one group of a ranking.
 */
data class RankingLegendDto(
    val group: String?,
    val legend: List<LegendItemDto>?
)
