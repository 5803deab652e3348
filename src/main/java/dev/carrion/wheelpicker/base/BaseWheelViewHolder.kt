/*
 * Base holder for wheel items: a click on the view reports the holder's adapter position to the
 * callback, and subclasses supply binding, selection and rotation.
 */
package dev.carrion.wheelpicker.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseWheelViewHolder(
    view: View,
    callback: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener {
            callback(adapterPosition)
        }
    }

    abstract fun bind(value: String)
    abstract fun updateView(isSelected: Boolean)
    abstract fun rotateView(rotation: Float)
}
