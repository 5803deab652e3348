/*
 * Shows one tappable share menu row. The secondary constructor inflates the row layout. onBind
 * sets the icon and title from the item and installs a click listener. That listener maps the
 * item's type to a ShareMenuItemAction and passes it to the given callback, so the adapter's owner
 * decides what each tap does.
 */
package es.melrevex.group.presentationlayer.feature.share_menu.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.share_menu.adapter.ShareMenuItem
import es.melrevex.group.presentationlayer.feature.share_menu.adapter.ShareMenuItemType
import es.melrevex.group.presentationlayer.feature.share_menu.adapter.action.ShareMenuItemAction

class ShareMenuItemViewHolder private constructor(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Looked up once on first use and reused each time the holder is rebound.
     */
    private val imgItem by lazy {
        itemView.findViewById<AppCompatImageView>(R.id.item_share_menu__img__icon)
    }
    private val txtItem by lazy {
        itemView.findViewById<AppCompatTextView>(R.id.item_share_menu__label__title)
    }

    constructor(parent: ViewGroup) : this(
        LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.item_share_menu,
                parent,
                false
            )
    )

    fun onBind(
        item: ShareMenuItem.Item,
        callback: (ShareMenuItemAction) -> Unit
    ) {
        imgItem.setImageResource(item.icon)
        txtItem.setText(item.title)
        // Each bind replaces the previous listener, so a recycled holder reports only the action
        // of the item it currently shows.
        itemView.setOnClickListener {
            callback(
                when (item.type) {
                    ShareMenuItemType.SHARE -> ShareMenuItemAction.ShareClickAction
                    ShareMenuItemType.DOWNLOAD -> ShareMenuItemAction.DownloadClickAction
                    ShareMenuItemType.PLAYLIST -> ShareMenuItemAction.PlaylistClickAction
                    ShareMenuItemType.PROGRAM -> ShareMenuItemAction.GoToProgramClickAction
                }
            )
        }
    }
}
