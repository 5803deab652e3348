/*
 * Shows one goal as a clickable label and reports a click with the goal wrapped in
 * ItemGoalClickAction.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.widget.TextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView.ItemGoalClickAction
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class GoalsSungViewHolder(itemView: View) : BaseViewTypeHolder<GoalVo, NewsActionView>(itemView) {

    private val container: View = itemView
    private val goalLabel: TextView = itemView.findViewById(R.id.item_goals_sung__label__goal)

    override fun onBind(item: GoalVo, callback: (NewsActionView) -> Unit) {
        // The Elvis operator falls back to title only when shortTitle is null, so an empty
        // shortTitle is shown as an empty label.
        goalLabel.text = item.shortTitle ?: item.title

        container.setOnClickListener {
            callback.invoke(ItemGoalClickAction(item))
        }
    }

}
