/*
 * Binds a team row in the alerts team list. It shows the team's display name and makes the whole
 * row clickable, sending an ItemClickAction with that team to the callback. Items that are not
 * TeamItemVo are ignored.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.viewholder

import android.view.View
import android.widget.TextView
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.results.TeamItemVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.TeamAlertsActionView
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemRankingViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class TeamAlertsViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemRankingViewType, TeamAlertsActionView>(itemView) {

  private val teamNameLabel by lazy { itemView.findViewById<TextView>(R.id.item_team_alerts__label__team_name) }
  private val container: View = itemView

  override fun onBind(item: ItemRankingViewType, callback: (TeamAlertsActionView) -> Unit) {
    (item as? TeamItemVo)?.let { itemVo ->
      teamNameLabel.text = itemVo.nameShow
      // Each bind replaces the click listener, so a tap reports the item currently shown.
      container.setOnClickListener { callback(TeamAlertsActionView.ItemClickAction(itemVo)) }
    }
  }
}
