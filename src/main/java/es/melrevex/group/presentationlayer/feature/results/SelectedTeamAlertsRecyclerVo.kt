/*
 * Holds one selected-team alert row (key, display title, enabled flag and row type) as an
 * ItemSelectedTeamAlertsViewType.Item1 subtype.
 */
package es.melrevex.group.presentationlayer.feature.results

import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemSelectedTeamAlertsViewType

data class SelectedTeamAlertsRecyclerVo(
    val key : String,
    val title : String,
    val enabled : Boolean,
    val type : SelectedTeamAlertsRecyclerType
) : ItemSelectedTeamAlertsViewType.Item1()
