/*
 * Binds a row that holds a horizontal carousel of items from a CarrouselListVo. Each bind sets a
 * horizontal LinearLayoutManager and a new CarrouselAdapter over a copy of the item's content.
 * Item clicks from that adapter are forwarded unchanged to the onBind callback.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.CarrouselListVo
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.CarrouselAdapter
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class CarrouselListViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {

    private val contentRecycler: RecyclerView by lazyViewTypeView(R.id.contentRecycler)

    /*
    ***********************************************************************************************
    BaseViewTypeHolder Methods
    ***********************************************************************************************
     */

    public override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        // Without braces the if guards only the let block, so other item types keep whatever
        // adapter the recycler already had. Unlike the also-list container, an empty content list
        // still shows the row, just with no entries.
        if (item is CarrouselListVo)
            contentRecycler.let {
                it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
                it.adapter = CarrouselAdapter(item.content.toMutableList()) { call ->

                    callback(call)
                }
            }
    }
}
