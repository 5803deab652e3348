/*
 * Binds a GoalFilter row in its selected form. It has the same views and click handling as
 * GoalFilterViewHolder but makes the selection mark visible. An item that is not a GoalFilter
 * leaves the row untouched, so a recycled view keeps its earlier text and listener.
 */
package es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.GoalFilter
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.actionview.GoalFilterActionView
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewtype.ItemGoalPlaylistViewType
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class GoalFilterViewHolderSelected(itemView: View) : BaseViewTypeHolder<ItemGoalPlaylistViewType, GoalFilterActionView>(itemView = itemView) {

    private val container: View = itemView

    private val title:TextView by lazy { itemView.findViewById<TextView>(R.id.title) }

    private val selectedImg:ImageView by lazy { itemView.findViewById<ImageView>(R.id.selected_img) }

    override fun onBind(
        item: ItemGoalPlaylistViewType,
        callback: (GoalFilterActionView) -> Unit
    ) {
        (item as? GoalFilter)?.let { filter ->
            title.text = filter.name
            // This is the only line that differs from the unselected holder. It lets the adapter
            // show the selected state by choosing the holder type, without any flag on the filter.
            selectedImg.setVisibility(true)
            // A tap sends the same ItemClickAction as the unselected row, so the receiver cannot
            // tell from the action whether the filter was already selected.
            container.setOnClickListener { callback(GoalFilterActionView.ItemClickAction(filter)) }
        }
    }

}
