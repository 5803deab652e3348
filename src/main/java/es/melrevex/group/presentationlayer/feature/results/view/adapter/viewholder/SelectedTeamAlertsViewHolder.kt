/*
 * Binds one row of the team alerts list, made of a title and a switch whose toggles become actions
 * for the callback. Rows typed ALERTS report an ItemClickAction carrying the item and the new
 * state. Any other type reports a HeaderClickAction with only the state. The order matters: the
 * listener is cleared, the checked state is restored, and only then is the real listener attached.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.viewholder

import android.view.View
import android.widget.Switch
import android.widget.TextView
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.results.SelectedTeamAlertsRecyclerType
import es.melrevex.group.presentationlayer.feature.results.SelectedTeamAlertsRecyclerVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.SelectedTeamAlertsActionView
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemSelectedTeamAlertsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class SelectedTeamAlertsViewHolder(itemView: View) :
  BaseViewTypeHolder<ItemSelectedTeamAlertsViewType, SelectedTeamAlertsActionView>(itemView) {

  private val alertLabel: TextView by lazy { itemView.findViewById(R.id.item_selected_team_alerts__label__title) }
  private val alertSwitch: Switch by lazy { itemView.findViewById(R.id.item_selected_team_alerts__switch__enabled) }

  override fun onBind(item: ItemSelectedTeamAlertsViewType, callback: (actionView: SelectedTeamAlertsActionView) -> Unit) {
    (item as? SelectedTeamAlertsRecyclerVo)?.let {
      // Detach the previous listener so restoring the checked state does not fire the callback
      alertSwitch.setOnCheckedChangeListener { _, _ -> }
      alertLabel.text = it.title
      alertSwitch.isChecked = it.enabled
      it.let {
        // The listener captures the item bound now, so a recycled holder reports the row it
        // currently shows.
        alertSwitch.setOnCheckedChangeListener { _, checked ->
          callback(
            if (it.type == SelectedTeamAlertsRecyclerType.ALERTS) {
              SelectedTeamAlertsActionView.ItemClickAction(it, checked)
            } else {
              SelectedTeamAlertsActionView.HeaderClickAction(checked)
            }
          )
        }
      }
    }
  }
}
