package es.melrevex.group.presentationlayer.feature.results

import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemRankingViewType

/**
 * A row of a ranking table; all its figures are the strings the football API sends.
 */
data class TeamVo(
    val id: String?,
    val group: String?,
    val groupName: String?,
    val team: String?,
    val points: String?,
    val wins: String?,
    val draws: String?,
    val losses: String?,
    val gf: String?,
    val ga: String?,
    val avg: String?,
    val mark: String?,
    val pos: String?
) : ItemRankingViewType.Item1()
