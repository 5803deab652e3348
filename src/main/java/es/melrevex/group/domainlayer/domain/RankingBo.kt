package es.melrevex.group.domainlayer.domain

/**
 * League table and its legends.
 */
data class RankingBo(
    val table: List<TeamBo>? = null,
    val legends: List<RankingLegendBo>? = null
)
