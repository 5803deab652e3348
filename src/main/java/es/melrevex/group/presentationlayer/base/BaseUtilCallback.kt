/*
 * The constructor takes the new list before the old one. Both lists are indexed with the positions
 * DiffUtil passes, and areItemsTheSame is left to each subclass.
 */
package es.melrevex.group.presentationlayer.base

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback over a new and an old list. Subclasses say which items are the same one;
 * contents are compared with equals.
 */
abstract class BaseUtilCallback<T>(private val newList: List<T>, private val oldList: List<T>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
