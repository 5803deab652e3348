/*
 * Gives every alert item the base view type 0, and the adapter may choose other types by alert
 * kind.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Alert switches of one team; the adapter picks the view type from the alert kind.
 */
sealed class ItemSelectedTeamAlertsViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * Alert items extend Item1 to get base view type 0.
     */
    open class Item1 : ItemSelectedTeamAlertsViewType(0)
}
