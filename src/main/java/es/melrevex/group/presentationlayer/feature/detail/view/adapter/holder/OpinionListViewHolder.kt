/*
 * Binds a search item into one opinion row: the first author's avatar and name, plus the item
 * title. A tap anywhere on the row reports the item through the callback.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.SearchItemVo
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class OpinionListViewHolder(
    itemView: View
) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {

    private val container: View = itemView
    private val authorImg: ImageView by lazy { itemView.findViewById(R.id.item_author_img) }
    private val contentLabel: TextView by lazy { itemView.findViewById(R.id.item_content_lbl) }
    private val authorLabel: TextView by lazy { itemView.findViewById(R.id.item_author_lbl) }

    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        // Items that are not SearchItemVo leave the row unchanged.
        if (item is SearchItemVo) {
            // getOrNull(0) yields null for a null or empty authors list instead of throwing. The
            // null avatar then goes to loadWithGlide with ic_logo as the placeholder, and the
            // author label below gets null text.
            authorImg.loadWithGlide(
                item.authors?.getOrNull(0)?.avatar,
                placeHolder = R.drawable.ic_logo
            )
            contentLabel.text = item.title
            authorLabel.text = item.authors?.getOrNull(0)?.name
            // container is the item view itself, so the whole row is tappable. Each bind replaces
            // the listener with one for the current item.
            container.setOnClickListener { callback.invoke(SearchActionView.ItemContentAction(item)) }
        }
    }
}
