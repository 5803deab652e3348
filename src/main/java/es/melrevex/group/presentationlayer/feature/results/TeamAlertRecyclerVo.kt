/*
 * Holds one team alert row (id, display name, value and integer alert count) as an
 * ItemMyTeamAlertsViewType.Item1 subtype.
 */
package es.melrevex.group.presentationlayer.feature.results

import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemMyTeamAlertsViewType

data class TeamAlertRecyclerVo (
    val id : String,
    val nameShow : String,
    val value : String,
    val alertCount : Int,
) : ItemMyTeamAlertsViewType.Item1()
