/*
 * Gives every match row the same view type, 0.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Rows of the matches list; every match uses the one row layout.
 */
sealed class ItemMatchViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * Match items extend Item1 to get view type 0.
     */
    open class Item1 : ItemMatchViewType(0)
}
