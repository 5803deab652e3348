/*
 * Binds a header button row whose label shows the item's own title. A tap reports the item
 * together with the title given to the holder at construction.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.widget.TextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.DetailHeaderBtnVo
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/**
 * title is fixed per holder and is sent as preHeaderTitle with every tap, whichever item is bound.
 */
class PreHeaderBtnDetailViewHolder(
    itemView: View,
    private val title: String
) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {

    private val container: View = itemView
    private val contentLabel: TextView by lazy { itemView.findViewById(R.id.item_content_lbl) }

    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        if (item is DetailHeaderBtnVo) {
            contentLabel.text = item.title
            // Each bind sets a new listener that captures the current item, so a recycled holder
            // never reports an earlier button.
            container.setOnClickListener { callback.invoke(SearchActionView.ItemPreHeaderAction(preHeaderTitle = title, preHeader = item)) }
        }
    }
}
