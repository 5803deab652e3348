/*
 * Gives every football pools line the same view type, 0.
 */
package es.melrevex.group.presentationlayer.feature.quiniela.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Lines of the football pools; every line uses the one row layout.
 */
sealed class ItemQuinielaViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * Line items extend Item1 to get view type 0.
     */
    open class Item1 : ItemQuinielaViewType(0)
}
