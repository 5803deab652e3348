/*
 * Binds a news block that shows an optional uppercase section title above a nested multimedia
 * list, with the list's layout chosen by the block type fixed at construction. onBind reads a
 * ComponentVo and sets the header. It then picks a layout manager from blockType and attaches a
 * MultimediaAdapter built from the items and the same callback. Last, it sets the show-more button
 * and the list background. Views are looked up lazily by id on first use, so each lookup runs once
 * per holder.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.MultimediaAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType.BlockType.*
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import java.util.Locale
import es.melrevex.group.presentationlayer.R

class NewsBlockMultiViewHolder(itemView: View, val blockType: BlockNewsViewType.BlockType) : BaseViewTypeHolder<BlockNewsViewType, NewsActionView>(itemView) {

    /**
     * Typed as nullable, so if the id is not found in the layout the visibility updates below are
     * skipped rather than failing.
     */
    private val containerSection by lazy { createContainerSection(itemView) }
    private val lbSection : TextView by lazy { createLbSection(itemView) }
    private val rvMultimedia : RecyclerView by lazy { createRvMultimedia(itemView) }
    private val viewBackgroundRv: View by lazy { createViewBackgroundRv(itemView) }
    private val btnShowMore : Button by lazy { createBtnShowMore(itemView) }

    override fun onBind(item: BlockNewsViewType, callback: (NewsActionView) -> Unit) {
        if( item is ComponentVo ) {
            item.title?.takeIf { it.isNotEmpty() }?.let {
                // Uppercased with the device's default locale, so the text depends on the language
                // setting; a null or empty title hides the whole container instead.
                lbSection.text = it.uppercase(Locale.getDefault())
                containerSection?.visibility = View.VISIBLE
            } ?: run {
                containerSection?.visibility = View.GONE
            }

            // When items is null or empty nothing below runs, so the list, its adapter, the button
            // and the background keep whatever an earlier bind of this holder set.
            item.items?.takeIf { it.isNotEmpty() }?.let {
                // PODCAST scrolls horizontally, OPENED_12_LATERAL_TEXT stacks vertically, and
                // every other type uses the two-column grid built by configGridLayout.
                rvMultimedia.layoutManager = when( blockType ) {
                    PODCAST -> LinearLayoutManager(rvMultimedia.context, LinearLayoutManager.HORIZONTAL, false)
                    OPENED_12_LATERAL_TEXT -> LinearLayoutManager(rvMultimedia.context, LinearLayoutManager.VERTICAL, false)
                    else -> rvMultimedia.configGridLayout()
                }
                // A new layout manager and adapter are set on every bind, and the items are copied
                // into a new list by toMutableList before reaching MultimediaAdapter.
                rvMultimedia.adapter = createAdapter(it.toMutableList(), callback)

                configVisibilityButtonShowMore()
                configVisibilityBgList()
            }
        }
    }

    private fun configVisibilityButtonShowMore() {
        when( blockType ) {
            // For these four types the click listener is also replaced with an empty one; for
            // every type the button ends up hidden.
            PODCAST, MODULE_4_4_4, MODULE_6, LISTEN_AGAIN -> {
                btnShowMore.visibility = View.GONE
                btnShowMore.setOnClickListener { }
            } else -> btnShowMore.visibility = View.GONE
        }
    }

    private fun configVisibilityBgList() {
        viewBackgroundRv.visibility = when(blockType) {
            PODCAST, LISTEN_AGAIN -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun RecyclerView.configGridLayout(): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(context, 2)

        // The lookup returns how many of the two columns each position takes. For GROUP_5_CONTENTS
        // with five items, position 0 spans 2 and fills the first row, and positions 1 to 4 take
        // one column each, giving two rows of two. The types on the next line put each item on its
        // own full-width row, and any other type puts two items per row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when(blockType) {
                    GROUP_5_CONTENTS, MODULE_PROGRAM_TDJ -> if( position == 0 ) 2 else 1
                    MODULE_4_4_4, MODULE_6, MODULE_6_6, GROUP_8_4_4, LISTEN_AGAIN -> 2

                    else -> 1
                }
            }
        }

        return gridLayoutManager
    }

    private fun createAdapter(items : List<ItemNewsViewType>, callback: (NewsActionView) -> Unit): MultimediaAdapter {
        return MultimediaAdapter(items, blockType, callback)
    }
}

/**
 * Views of the item_multimedia layout, looked up by id; the section title sits in the included
 * header.
 */
private fun createContainerSection(view: View): View? = view.findViewById(R.id.item_multimedia__label__title_section)
private fun createLbSection(view: View): TextView = view.findViewById(R.id.view_header__label__title)
private fun createRvMultimedia(view: View): RecyclerView = view.findViewById(R.id.item_multimedia__rv__media)
private fun createViewBackgroundRv(view: View): View = view.findViewById(R.id.item_multimedia__view__bg_rv)
private fun createBtnShowMore(view: View): Button = view.findViewById(R.id.item_multimedia__btn__sow_more)
