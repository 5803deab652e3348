/*
 * Binds one social menu entry to its row: shows its icon and title, and reports a tap to the
 * callback as a social action wrapping that item.
 */
package es.melrevex.group.presentationlayer.feature.social_media.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import es.melrevex.group.R
import es.melrevex.group.presentationlayer.domain.MenuSocialItemVo
import es.melrevex.group.presentationlayer.feature.menu.view.adapter.ItemMenuViewType
import es.melrevex.group.presentationlayer.feature.menu.view.adapter.MenuActionView
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class MenuSocialViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemMenuViewType, MenuActionView>(
        itemView
    ) {

    private val container = itemView
    /**
     * Looked up once on first use, then cached for later binds of this recycled row.
     */
    private val iconImg: ImageView by lazy { itemView.findViewById(R.id.row_menu_social__img__icon) }
    private val titleLabel: TextView by lazy { itemView.findViewById(R.id.row_menu_social__label__title) }

    /**
     * Items of any other type are skipped, leaving the previous content and listener.
     */
    override fun onBind(item: ItemMenuViewType, callback: (MenuActionView) -> Unit) {
        (item as? MenuSocialItemVo)?.let { social ->
            iconImg.setImageResource(social.icon)
            titleLabel.text = social.title

            // Replaced on every bind, so taps report the item currently shown.
            container.setOnClickListener {
                callback(MenuActionView.ItemSocialActionMenu(social))
            }
        }
    }
}
