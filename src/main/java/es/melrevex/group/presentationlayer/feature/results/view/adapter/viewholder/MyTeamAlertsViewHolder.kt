/*
 * Binds one row of the user's team alerts list, showing the team's display name and its alert
 * count. Tapping anywhere on the row sends a TeamClick with the bound team through the callback.
 * Items that are not TeamAlertRecyclerVo are ignored.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.viewholder

import android.view.View
import android.widget.TextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.results.TeamAlertRecyclerVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.MyTeamAlertsActionView
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemMyTeamAlertsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class MyTeamAlertsViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemMyTeamAlertsViewType, MyTeamAlertsActionView>(itemView) {

    /**
     * The click target is the root item view, so the whole row responds to taps and not just the
     * labels.
     */
    private val container = itemView

    private val teamNameLabel: TextView by lazy { itemView.findViewById<TextView>(R.id.item_my_team_alerts__label__name) }
    private val teamAlertCountLabel: TextView by lazy { itemView.findViewById<TextView>(R.id.item_my_team_alerts__label__count) }

    override fun onBind(
        item: ItemMyTeamAlertsViewType,
        callback: (MyTeamAlertsActionView) -> Unit
    ) {
        (item as? TeamAlertRecyclerVo)?.let { team ->
            teamNameLabel.text = team.nameShow
            // The count is shown as its plain decimal form, for example 3 is shown as "3".
            teamAlertCountLabel.text = team.alertCount.toString()
            container.setOnClickListener {
                callback.invoke(MyTeamAlertsActionView.TeamClick(team))
            }
        }
    }
}
