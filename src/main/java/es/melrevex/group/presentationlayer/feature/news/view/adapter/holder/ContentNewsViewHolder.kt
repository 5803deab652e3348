/*
 * A news holder typed to BlockNewsViewType items and news actions, like the other news holders, so
 * it fits the same adapters.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/**
 * Holder of the blocks the news adapters have no layout for: they inflate the empty layout, so
 * there is nothing to bind.
 */
class ContentNewsViewHolder(view: View) : BaseViewTypeHolder<BlockNewsViewType, NewsActionView>(view) {

    /**
     * item and callback go unused, so rows using this holder show no data and send no actions.
     */
    override fun onBind(item: BlockNewsViewType, callback: (NewsActionView) -> Unit) {
    }
}
