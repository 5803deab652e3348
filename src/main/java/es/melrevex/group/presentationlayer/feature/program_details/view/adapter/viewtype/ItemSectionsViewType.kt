/*
 * Gives all section link rows the same view type, 0.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Links of a programme's sections page; every link uses the one row layout.
 */
sealed class ItemSectionsViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * Link items extend Item1 to get view type 0.
     */
    open class Item1 : ItemSectionsViewType(0)
}
