/*
 * Binds one station row. A StationItemVo fills the title and tune text, and the manager and
 * address blocks show only when they have text. The views are found lazily on first use and then
 * reused.
 */
package es.melrevex.group.presentationlayer.feature.stations.view.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.feature.stations.view.adapter.action.StationsActionView
import es.melrevex.group.presentationlayer.feature.stations.view.adapter.viewtype.ItemStationsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import es.braratra.library.androidextensions.context

class  StationsViewHolder(itemView: View) : BaseViewTypeHolder<ItemStationsViewType, StationsActionView>(itemView) {

    /**
     * Each view is nullable, so if the layout lacks an id, that field is skipped.
     */
    private val titleLabel: TextView? by lazy { itemView.findViewById<TextView>(R.id.station_title) }
    private val tuneLabel: TextView? by lazy { itemView.findViewById<TextView>(R.id.station_tune) }
    private val managerContainer: LinearLayout? by lazy { itemView.findViewById<LinearLayout>(R.id.station_manager_container) }
    private val managerLabel: TextView? by lazy { itemView.findViewById<TextView>(R.id.station_manager) }
    private val addressContainer: LinearLayout? by lazy { itemView.findViewById<LinearLayout>(R.id.station_address_container) }
    private val addressLabel: TextView? by lazy { itemView.findViewById<TextView>(R.id.station_address) }

    /**
     * Items that are not a StationItemVo leave the row unchanged, and the callback is not used
     * here.
     */
    override fun onBind(item: ItemStationsViewType, callback: (StationsActionView) -> Unit) {
        (item as? StationItemVo)?.let {
            titleLabel?.text = it.name
            tuneLabel?.text = context.getString(R.string.station_text, it.name.toString())

            // Both branches set visibility because a recycled holder keeps the previous row's
            // state. A null or empty manager hides the whole container, not just the label.
            if (it.manager.isNullOrEmpty()) {
                managerContainer?.visibility = View.GONE
            } else {
                managerContainer?.visibility = View.VISIBLE
                managerLabel?.text = it.manager
            }

            // The address follows the same rule as the manager, and a null or empty value hides
            // its container.
            if (it.address.isNullOrEmpty()) {
                addressContainer?.visibility = View.GONE
            } else {
                addressContainer?.visibility = View.VISIBLE
                addressLabel?.text = it.address
            }
        }
    }
}
