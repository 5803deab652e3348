/*
 * Binds a GoalFilter row in its unselected form. It shows the filter name, hides the selection
 * mark and sends taps back through the callback passed to onBind. Items that are not a GoalFilter
 * are skipped, so the views keep whatever they showed before.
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

class GoalFilterViewHolder(itemView: View) : BaseViewTypeHolder<ItemGoalPlaylistViewType, GoalFilterActionView>(itemView = itemView) {

    private val container: View = itemView

    private val title:TextView by lazy { itemView.findViewById<TextView>(R.id.title) }

    private val selectedImg:ImageView by lazy { itemView.findViewById<ImageView>(R.id.selected_img) }

    override fun onBind(
        item: ItemGoalPlaylistViewType,
        callback: (GoalFilterActionView) -> Unit
    ) {

        (item as? GoalFilter)?.let { filter ->
            title.text = filter.name
            // The mark is hidden on purpose here. GoalFilterViewHolderSelected differs from this
            // holder only in showing it.
            selectedImg.setVisibility(false)
            // The listener is replaced on each bind, so a recycled row sends the filter it shows
            // now and not an earlier one.
            container.setOnClickListener { callback(GoalFilterActionView.ItemClickAction(filter)) }
        }
    }

}
