/*
 * Adapts a list of timer value strings to the wheel picker. It inflates one TimerViewHolder per
 * item from item_timer and hands each one the fragment's time unit. When a holder reports a wheel
 * position, the adapter maps it back to a value before calling the creator's callback.
 */
package es.melrevex.group.presentationlayer.feature.timer.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dev.carrion.wheelpicker.base.BaseWheelAdapter
import dev.carrion.wheelpicker.base.BaseWheelViewHolder
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.timer.view.adapter.viewholder.TimerViewHolder
import es.melrevex.group.presentationlayer.feature.timer.view.ui.TimerFragment

/**
 * The callback gets the value and the unreduced position. For example, with 60 values, position
 * 125 calls callback(valueList[5], 125).
 */
class TimerAdapter(
    timeList: List<String>,
    private val timeUnit: TimerFragment.TimeUnits,
    val callback: (String, Int) -> Unit
) : BaseWheelAdapter(timeList, callback) {

    override val listMultiplier: Int = 4

    // The wheel repeats the list, so positions wrap around to the real value index
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseWheelViewHolder =
        TimerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_timer, parent, false),
            timeUnit,
            { position -> callback(valueList[position % valueList.size], position) }
        )

}
