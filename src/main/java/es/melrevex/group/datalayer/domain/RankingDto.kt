package es.melrevex.group.datalayer.domain

/**
 * Answer of the ranking request: the table rows and the legends.
 */
data class RankingDto(
    val table: List<TeamDto>?,
    val legends: List<RankingLegendDto>?
)
