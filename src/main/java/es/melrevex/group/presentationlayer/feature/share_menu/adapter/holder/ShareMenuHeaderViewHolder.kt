/*
 * Shows the header row of the share menu. The secondary constructor inflates the header layout
 * into the parent, and onBind copies a header's title, subtitle and duration into three text views
 * that are looked up only when first used.
 */
package es.melrevex.group.presentationlayer.feature.share_menu.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.share_menu.adapter.ShareMenuItem

class ShareMenuHeaderViewHolder private constructor(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Each lookup runs once, on the first bind, and is reused on every later rebind of this
     * recycled holder.
     */
    private val titleTv: TextView by lazy { itemView.findViewById<AppCompatTextView>(
        R.id.item_share_menu_header__label__title
    ) }
    private val subtitleTv: TextView by lazy { itemView.findViewById<AppCompatTextView>(
        R.id.item_share_menu_header__label__subtitle
    ) }
    private val durationTv: TextView by lazy { itemView.findViewById<AppCompatTextView>(
        R.id.item_share_menu_header__label__duration
    ) }

    /**
     * Passing false leaves attaching the view to the RecyclerView, which adds it itself.
     */
    constructor(parent: ViewGroup) : this(
        LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.item_share_menu_header,
                parent,
                false
        )
    )

    fun onBind(item: ShareMenuItem.Header) {
        titleTv.text = item.title
        subtitleTv.text = item.subtitle
        durationTv.text = item.duration
    }
}
