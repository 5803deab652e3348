/*
 * Binds a detail-screen row that shows a titled horizontal list of related items from an
 * AlsoListVo. Each bind either hides the whole row or shows it and hands the item's content to a
 * fresh AlsoListAdapter. Clicks raised inside that adapter pass back unchanged through the onBind
 * callback, so the holder adds no actions of its own.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.AlsoListVo
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.AlsoListAdapter
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class AlsoListContainerViewHolder (itemView: View) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {

    private val contentRecycler: RecyclerView by lazyViewTypeView(R.id.contentRecycler)
    private val titleLabel: TextView by lazyViewTypeView(R.id.titleLabel)

    /*
    ***********************************************************************************************
    BaseViewTypeHolder Methods
    ***********************************************************************************************
     */

    public override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        // Items of any other type leave the row as the previous bind left it.
        if (item is AlsoListVo) {
            // isNullOrEmpty also smart-casts content to non-null, so toMutableList needs no null
            // check; a null or zero-length list takes the else branch and hides the row.
            if (!item.content.isNullOrEmpty()) {
                // Visibility goes back to true because a recycled holder may still be hidden from
                // an earlier empty bind.
                itemView.setVisibility(true)
                titleLabel.text = titleLabel.context.getString(R.string.label_opinion_more)
                contentRecycler.let {
                    it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
                    // The adapter is created on every bind, with the current item's content
                    it.adapter = AlsoListAdapter(item.content.toMutableList()) { call ->
                        callback(call)
                    }
                }
            } else itemView.setVisibility(false)
        }
    }

}
