package dev.carrion.wheelpicker.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseWheelAdapter(
    val valueList: List<String>,
    private val callback: (String, Int) -> Unit
) : RecyclerView.Adapter<BaseWheelViewHolder>() {

    /**
     * Item count is the value list repeated listMultiplier times; an empty list gives zero
     * items.
     */
    override fun getItemCount() = valueList.size * listMultiplier

    /**
     * Repeated positions wrap back to the list: with 5 values, position 12 binds valueList[2].
     */
    override fun onBindViewHolder(holder: BaseWheelViewHolder, position: Int) =
        holder.bind(valueList[position % valueList.size])

    abstract val listMultiplier: Int
}
