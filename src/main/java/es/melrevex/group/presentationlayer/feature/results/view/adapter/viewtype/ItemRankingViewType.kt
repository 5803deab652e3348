/*
 * Gives standings rows and alert team rows the same view type, 0.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Rows of a standings table and of the team list to pick alerts from; one row layout each.
 */
sealed class ItemRankingViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * TeamVo extends Item1, so every team row gets view type 0.
     */
    open class Item1 : ItemRankingViewType(0)
}
