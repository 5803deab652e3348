/*
 * Holds one team entry as an ItemRankingViewType.Item1 subtype; every field is nullable, so any
 * reader must handle a missing value.
 */
package es.melrevex.group.presentationlayer.feature.results

import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemRankingViewType

data class TeamItemVo (
    val id: String?,
    val idComp: String?,
    val nameShow: String?,
    val translate: String?,
    val groupCode: String?,
    val basealias: String?,
    val fullName: String?,
    val shortName: String?,
    val alerts: String?,
    val shield: String?,
    val shieldBig: String?
) : ItemRankingViewType.Item1()
