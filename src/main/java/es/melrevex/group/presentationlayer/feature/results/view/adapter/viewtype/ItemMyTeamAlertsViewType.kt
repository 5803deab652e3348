/*
 * Gives every alert team row the same view type, 0.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Rows of the teams the user gets alerts for.
 */
sealed class ItemMyTeamAlertsViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    open class Item1 : ItemMyTeamAlertsViewType(0)
}
