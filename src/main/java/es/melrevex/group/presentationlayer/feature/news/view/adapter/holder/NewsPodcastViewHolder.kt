/*
 * Binds a ComponentVo as a podcast section with an optional header title and a nested vertical
 * RecyclerView of its items. The rows are built by MultimediaAdapter. The blockType fixed at
 * construction goes to every adapter this holder creates. The item callback is passed through so
 * nested rows report actions on the same channel. The show-more button is always hidden, and its
 * click does nothing.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.MultimediaAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/**
 * blockType is set per holder by its creator and does not change between binds.
 */
class NewsPodcastViewHolder(itemView: View, val blockType: BlockNewsViewType.BlockType) : BaseViewTypeHolder<BlockNewsViewType, NewsActionView>(itemView) {

    private val containerSection by lazy { itemView.findViewById<View>(R.id.item_podcast__label__title_section) }
    private val lbSection by lazy { itemView.findViewById<TextView>(R.id.view_header__label__title) }
    private val rvMultimedia by lazy { itemView.findViewById<RecyclerView>(R.id.item_podcast__rv__media) }
    private val btnShowMore by lazy { itemView.findViewById<Button>(R.id.item_podcast__btn__show_more) }

    override fun onBind(item: BlockNewsViewType, callback: (NewsActionView) -> Unit) {
        (item as? ComponentVo)?.let { componentVo ->

            componentVo.title?.takeIf {
                it.isNotEmpty()
            }?.let { title ->
                lbSection.text = componentVo.title
                // The header shows only for a non-empty title; a null or empty title hides the
                // whole section container.
                containerSection?.visibility = View.VISIBLE
            } ?: run {
                containerSection?.visibility = View.GONE
            }

            // Hidden on every bind, and the no-op listener replaces any earlier one.
            btnShowMore.visibility = View.GONE
            btnShowMore.setOnClickListener {
                // Intentionally does nothing
            }

            rvMultimedia.apply {
                // The layout manager and adapter are replaced on each bind, so a recycled holder
                // always shows the current component's items.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                // Null items become an empty list, so the adapter shows no rows. The list is
                // copied into a new mutable list before it is handed over.
                val items = componentVo.items?.toMutableList() ?: mutableListOf()
                adapter = createAdapter(items, callback)

                // A divider is added once, and only when the drawable resolves.
                if (itemDecorationCount == 0) AppCompatResources.getDrawable(context, R.drawable.divider_item_podcast)?.let { drawable ->
                    DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                        setDrawable(drawable)
                        addItemDecoration(this)
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new adapter bound to this holder's blockType and the given callback.
     */
    private fun createAdapter(items: List<ItemNewsViewType>, callback: (NewsActionView) -> Unit): MultimediaAdapter =
        MultimediaAdapter(items, blockType, callback)
}
