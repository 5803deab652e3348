/*
 * Gives league filter entries and legend entries the same view type, 0.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Leagues of the league filter and the legend entries of a standings table.
 */
sealed class ItemLeagueFilterViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * Leagues and legend entries extend Item1 to get view type 0.
     */
    open class Item1 : ItemLeagueFilterViewType(0)
}
