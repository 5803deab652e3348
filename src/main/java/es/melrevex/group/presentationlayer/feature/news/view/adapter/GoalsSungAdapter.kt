/*
 * Plugs goal rows into the shared view-type adapter. The base adapter keeps the goal list and the
 * action callback, and this class supplies only the holder and the layout.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter

import android.view.View
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.GoalsSungViewHolder
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/**
 * The goals scored in a match, one clickable row each.
 */
class GoalsSungAdapter(goals: MutableList<GoalVo>?, callback: (NewsActionView) -> Unit) :
    BaseViewTypeAdapter<GoalVo, BaseViewTypeHolder<GoalVo, NewsActionView>, NewsActionView>(goals, callback) {

    /**
     * viewType is ignored, so every goal row, whatever its type, is bound by a
     * GoalsSungViewHolder.
     */
    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<GoalVo, NewsActionView> =
        GoalsSungViewHolder(view)

    /**
     * All goal rows inflate item_goals_sung, whatever viewType is asked for.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int = R.layout.item_goals_sung
}
