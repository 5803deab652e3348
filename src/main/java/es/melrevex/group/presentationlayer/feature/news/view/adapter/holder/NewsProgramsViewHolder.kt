/*
 * Binds a block row holding a nested list of programs. A ComponentVo supplies the title text and
 * the items for a vertical inner RecyclerView. The inner MoreProgramsAdapter gets the same
 * callback, so clicks in the nested list reach this row's handler.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.MoreProgramsAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class NewsProgramsViewHolder(itemView: View) :
    BaseViewTypeHolder<BlockNewsViewType, NewsActionView>(itemView) {

    /**
     * Both views are found on first use and cached. They may be null if the layout lacks the id,
     * so every access is null-safe.
     */
    private val contentRv: RecyclerView? by lazy { itemView.findViewById<RecyclerView>(R.id.news_programs__rv__content) }
    private val titleLabel: TextView? by lazy { itemView.findViewById<TextView>(R.id.news_programs__label__title) }

    override fun onBind(item: BlockNewsViewType, callback: (NewsActionView) -> Unit) {
        (item as? ComponentVo)?.let { programsData ->
            titleLabel?.text = programsData.name
            titleLabel?.setVisibility(false)
            programsData.items?.let { itemList ->
                contentRv?.run {
                    // Each bind builds a new layout manager and adapter, so a recycled holder does
                    // not keep the previous block's items. When items is null, the adapter set by
                    // an earlier bind stays.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    // toMutableList hands the adapter its own new list rather than the
                    // ComponentVo's.
                    adapter = MoreProgramsAdapter(itemList.toMutableList(), callback)
                }
            }
        }
    }
}
