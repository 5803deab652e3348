/*
 * Defines the view type of the rows in the stations list.
 */
package es.melrevex.group.presentationlayer.feature.stations.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Rows of the stations list; every station uses the one row layout.
 */
sealed class ItemStationsViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * Its view type is 0, the only one this list has.
     */
    open class Item1 : ItemStationsViewType(0)
}
