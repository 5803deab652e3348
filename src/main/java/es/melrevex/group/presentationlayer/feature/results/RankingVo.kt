/*
 * Bundles an optional standings table with optional per-group legend lists.
 */
package es.melrevex.group.presentationlayer.feature.results

data class RankingVo(
    val table: MutableList<TeamVo>?,
    val legends: MutableList<RankingLegendVo>?
)
