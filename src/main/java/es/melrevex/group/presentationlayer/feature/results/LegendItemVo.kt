/*
 * Pairs an optional position with an optional title, typed as ItemLeagueFilterViewType.Item1 like
 * LeagueItemVo.
 */
package es.melrevex.group.presentationlayer.feature.results

import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemLeagueFilterViewType

data class LegendItemVo(
    val pos: Int?,
    val title: String?
) : ItemLeagueFilterViewType.Item1()
