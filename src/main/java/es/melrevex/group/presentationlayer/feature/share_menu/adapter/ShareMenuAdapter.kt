/*
 * Shows share menu rows in a RecyclerView, with one view holder for headers and another for
 * actionable items. Assigning itemList stores a copy of the list and redraws every row.
 * getItemViewType maps each row's class to a ViewType ordinal, and onCreateViewHolder turns that
 * ordinal back into the matching holder. onBindViewHolder then casts the row to the subtype that
 * holder expects. Only item holders receive the callback, so they report a row's action.
 */
package es.melrevex.group.presentationlayer.feature.share_menu.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.feature.share_menu.adapter.action.ShareMenuItemAction
import es.melrevex.group.presentationlayer.feature.share_menu.adapter.holder.ShareMenuHeaderViewHolder
import es.melrevex.group.presentationlayer.feature.share_menu.adapter.holder.ShareMenuItemViewHolder

class ShareMenuAdapter(
    private val callback: (ShareMenuItemAction) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemList: List<ShareMenuItem> = emptyList()
        set(newList) {
            // The copy keeps later changes to the caller's list from reaching the adapter without
            // a notify.
            field = newList.toList()
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = itemList.size

    // The view type is the ordinal of ViewType
    override fun getItemViewType(position: Int): Int =
        if (itemList[position] is ShareMenuItem.Header) {
            ViewType.TYPE_HEADER.ordinal
        } else {
            ViewType.TYPE_ITEM.ordinal
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.values()[viewType]) {
            ViewType.TYPE_HEADER -> ShareMenuHeaderViewHolder(parent)
            ViewType.TYPE_ITEM -> ShareMenuItemViewHolder(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShareMenuHeaderViewHolder) {
            // The cast holds because a header holder is only created for positions whose row is a
            // Header.
            holder.onBind(itemList[position] as ShareMenuItem.Header)
        } else if (holder is ShareMenuItemViewHolder) {
            holder.onBind(itemList[position] as ShareMenuItem.Item, callback)
        }
    }

    private enum class ViewType {
        TYPE_HEADER,
        TYPE_ITEM
    }
}
