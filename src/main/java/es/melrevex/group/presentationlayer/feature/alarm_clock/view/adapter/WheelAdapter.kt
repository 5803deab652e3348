/*
 * Feeds a list of strings to the wheel picker, inflating one timer item per row and reporting a
 * chosen row as its value plus raw position.
 */
package es.melrevex.group.presentationlayer.feature.alarm_clock.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dev.carrion.wheelpicker.base.BaseWheelAdapter
import dev.carrion.wheelpicker.base.BaseWheelViewHolder
import es.melrevex.group.presentationlayer.R

class WheelAdapter(timeList: List<String>, private val timeUnit: String, val callback: (String, Int) -> Unit): BaseWheelAdapter(timeList, callback) {

    override val listMultiplier: Int
        get() = 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseWheelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timer, parent, false)
        // The modulo maps a raw position back into valueList, e.g. with 60 values position 125
        // gives valueList[5]; the raw position is forwarded unchanged.
        return WheelViewHolder(view, timeUnit) { position ->callback(valueList[position % valueList.size], position) }
    }
}
