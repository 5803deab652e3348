/*
 * Gives every season, phase and round option the same view type, 0.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Options of the season, phase and round filter.
 */
sealed class ItemResultsFilterViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    open class Item1 : ItemResultsFilterViewType(0)
}
