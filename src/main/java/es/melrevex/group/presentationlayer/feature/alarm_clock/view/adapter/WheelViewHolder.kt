/*
 * Renders one wheel row as a value label plus an optional unit label, switching text colour
 * between two resources. bind fills the row in its unselected colour, and updateView later
 * switches it to the selected or unselected look. Rotation is ignored.
 */
package es.melrevex.group.presentationlayer.feature.alarm_clock.view.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import dev.carrion.wheelpicker.base.BaseWheelViewHolder
import es.melrevex.group.presentationlayer.R

class WheelViewHolder(
        val view: View,
        val unit: String,
        callback: (Int) -> Unit
) : BaseWheelViewHolder(
        view,
        callback
) {

    /**
     * Both labels are nullable, so if the layout lacks an id, the ?. calls skip that label.
     */
    private val timeLabel: TextView? by lazy { view.findViewById<TextView>(R.id.item_timer__label__time) }
    private val timeUnitLabel: TextView? by lazy { view.findViewById<TextView>(R.id.item_timer__label__time_unit) }
    /**
     * Both colours are resolved once per holder, when it is constructed.
     */
    private val selectedItemColor: Int = ResourcesCompat.getColor(view.context.resources, R.color.grey_networks, null)
    private val unSelectedItemColor: Int = ResourcesCompat.getColor(view.context.resources, R.color.grey_timer, null)

    override fun bind(value: String) {
        timeLabel?.text = value

        // bind shows the unit whenever it is non-empty, but setViewUnSelected hides it, so its
        // final visibility depends on whether updateView runs afterwards.
        if (unit.isNotEmpty()) {
            timeUnitLabel?.visibility = View.VISIBLE
            timeUnitLabel?.text = unit
        } else {
            timeUnitLabel?.visibility = View.GONE
        }

        timeLabel?.setTextColor(unSelectedItemColor)
    }

    override fun updateView(isSelected: Boolean) {
        if (isSelected) {
            setViewSelected()
        } else {
            setViewUnSelected()
        }
    }

    private fun setViewSelected() {
        timeUnitLabel?.visibility = if (unit.isNotEmpty()) View.VISIBLE else View.GONE
        timeLabel?.setTextColor(selectedItemColor)
    }

    private fun setViewUnSelected() {
        // Unselected rows hide the unit even when it is non-empty.
        timeUnitLabel?.visibility = View.GONE
        timeLabel?.setTextColor(unSelectedItemColor)
    }

    /**
     * Left empty, so rows are never rotated.
     */
    override fun rotateView(rotation: Float) { }

}
