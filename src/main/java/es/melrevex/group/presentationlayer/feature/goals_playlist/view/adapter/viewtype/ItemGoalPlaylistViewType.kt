/*
 * Sealed base for goals playlist rows; subclasses hand their view type number to BaseViewTypeItem.
 */
package es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Goals, competitions and rounds of the goals playlist and its pickers. The pickers mark the chosen
 * entry with TYPE_SELECTED.
 */
sealed class ItemGoalPlaylistViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * Open, so row classes extend it, and each of them starts as TYPE_ONE_SECTION.
     */
    open class Item1 : ItemGoalPlaylistViewType(GoalPlaylistViewType.TYPE_ONE_SECTION.type)

    enum class GoalPlaylistViewType(val type: Int) {
        /**
         * These numbers are the view type values the adapter sees, so they must stay distinct.
         */
        TYPE_ONE_SECTION(0),
        TYPE_SELECTED(1)
    }
}
