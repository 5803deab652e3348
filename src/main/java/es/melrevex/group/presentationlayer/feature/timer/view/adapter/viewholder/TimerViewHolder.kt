/*
 * Draws one timer wheel item. bind writes the number and picks a minutes or seconds suffix from
 * the unit the adapter passes in. updateView switches the item between two looks: selected items
 * show the unit label in one text colour, and unselected ones hide it in another. Hiding uses
 * GONE, so the hidden label takes up no space. Both colours are read once when the holder is
 * built, while both labels are found lazily on first use.
 */
package es.melrevex.group.presentationlayer.feature.timer.view.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import dev.carrion.wheelpicker.base.BaseWheelViewHolder
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.timer.view.ui.TimerFragment

class TimerViewHolder(
    val view: View,
    val unit: TimerFragment.TimeUnits,
    callback: (Int) -> Unit
) : BaseWheelViewHolder(view, callback) {

    private val timeLabel by lazy { view.findViewById<TextView>(R.id.item_timer__label__time) }
    private val timeUnitLabel by lazy { view.findViewById<TextView>(R.id.item_timer__label__time_unit) }
    private val selectedItemColor = ResourcesCompat.getColor(view.context.resources, R.color.grey_networks, null)
    private val unSelectedItemColor = ResourcesCompat.getColor(view.context.resources, R.color.grey_timer, null)

    override fun bind(value: String) {
        timeLabel?.text = value
        // Every unit other than MINUTES falls back to the seconds string.
        if (unit == TimerFragment.TimeUnits.MINUTES) timeUnitLabel?.text = timeUnitLabel?.context?.getString(R.string.time_unit_minutes)
        else timeUnitLabel?.text = timeUnitLabel?.context?.getString(R.string.time_unit_seconds)
    }

    override fun updateView(isSelected: Boolean) {
        if (isSelected) {
            setViewSelected()
        } else {
            setViewUnSelected()
        }
    }

    override fun rotateView(rotation: Float) {}

    private fun setViewSelected() {
        timeUnitLabel?.visibility = View.VISIBLE
        timeLabel?.setTextColor(selectedItemColor)
    }

    private fun setViewUnSelected() {
        timeUnitLabel?.visibility = View.GONE
        timeLabel?.setTextColor(unSelectedItemColor)
    }

}
