/*
 * Binds one related-item entry as a text label that reports taps back through the callback. Only
 * SearchItemVo items are bound: the label shows the title, and a tap anywhere on the row sends
 * ItemContentAction with that same item.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.widget.TextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.SearchItemVo
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class AlsoListViewHolder (itemView: View) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {

    private val container: View = itemView
    private val contentLabel: TextView by lazyViewTypeView(R.id.contentLabel)

    /*
    ***********************************************************************************************
    BaseViewTypeHolder Methods
    ***********************************************************************************************
     */

    public override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        if (item is SearchItemVo) {
            contentLabel.text = item.title

            // The listener is replaced on each bind, so a recycled row always reports the item it
            // currently shows.
            container.setOnClickListener {
                callback.invoke(SearchActionView.ItemContentAction(item))
            }
        }
    }

}
