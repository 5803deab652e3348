/*
 * Turns a list of view-type items into RecyclerView rows. For each position, the item's view type
 * makes the subclass pick a layout to inflate and a holder to create. Binding hands the item and
 * the shared callback to that holder.
 */
package es.braratra.component.recyclercomponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over view-type items: each view type gets its layout and holder from the
 * subclass, and every holder reports its actions to callback. itemList is a copy of componentList
 * that subclasses update in place.
 */
abstract class BaseViewTypeAdapter<T : BaseViewTypeItem, H : BaseViewTypeHolder<T, A>, A : ActionView>(
    componentList: List<T>?,
    val callback: (A) -> Unit
) : RecyclerView.Adapter<H>() {

    /**
     * When this is null, getItemCount gives 0, so RecyclerView never asks for a position and the
     * non-null assertions below are not reached.
     */
    var itemList: MutableList<T>? = componentList?.toMutableList()

    abstract fun getHolder(viewType: Int, view: View): H

    abstract fun getLayoutResourceIdByViewType(viewType: Int): Int

    open fun getIdViewTypeByItem(item: T): Int = item.viewTypeId

    override fun getItemViewType(position: Int): Int = getIdViewTypeByItem(itemList!![position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H =
        getHolder(viewType, LayoutInflater.from(parent.context).inflate(getLayoutResourceIdByViewType(viewType), parent, false))

    override fun onBindViewHolder(holder: H, position: Int) {
        holder.onBind(itemList!![position], callback)
    }

    override fun getItemCount(): Int = itemList?.size ?: 0
}
