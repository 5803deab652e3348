/*
 * Binds a block of artists to a grid inside a list row. Each bind hides the row's background view
 * and reads the item as a ComponentVo. Its optional title drives the section header. Its artists
 * and artist groups are merged into one list, shown by a new ArtistAdapter that receives the
 * callback for item actions. Items that are not a ComponentVo leave the views as they were, apart
 * from the hidden background.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ArtistVo
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.ArtistAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.melrevex.group.presentationlayer.utils.GridLayoutDinamicColums
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class NewsArtistViewHolder(itemView: View) : BaseViewTypeHolder<BlockNewsViewType, NewsActionView>(itemView) {

    /**
     * Nullable because findViewById returns null when the layout has no such container; each use
     * goes through ?. so the header is then simply not toggled.
     */
    private val containerSection: View? by lazy { itemView.findViewById(R.id.activity_holder_section__container__section) }
    private val lbSection: TextView by lazy { itemView.findViewById(R.id.activity_holder_section__label__section) }

    private val rvMultimedia: RecyclerView by lazy {
        itemView.findViewById(
            R.id.activity_holder_list__recyclerview__list
        )
    }

    private val viewBackgroundRv: View by lazy { itemView.findViewById(R.id.activity_holder_list__view__backHolderList) }

    private val btnShowMore: Button by lazy { itemView.findViewById(R.id.activity_holder_list__button__seeMore) }

    override fun onBind(item: BlockNewsViewType, callback: (action: NewsActionView) -> Unit) {
        // Hidden on every bind before the item is checked, so it stays gone even for items that
        // bind nothing else.
        viewBackgroundRv.visibility = View.GONE

        val newsViewType: ComponentVo? = item as? ComponentVo

        newsViewType?.let { artistViewType ->

            if (artistViewType.title.isNullOrEmpty().not()) {
                lbSection.text = artistViewType.title
                containerSection?.visibility = View.VISIBLE
            } else containerSection?.visibility = View.GONE

            // A grid is built only when at least one of the two lists has entries; with both null
            // or empty, the layout manager, adapter and button are not touched.
            if (artistViewType.artists.isNullOrEmpty().not() || artistViewType.artistGroups.isNullOrEmpty().not()) {
                // The column count is worked out from the recycler view itself, and a fresh layout
                // manager replaces any earlier one on each bind.
                rvMultimedia.layoutManager = GridLayoutManager(rvMultimedia.context, GridLayoutDinamicColums.getColumsbyDp(rvMultimedia))

                val artistList = artistViewType.artists
                val artistGroupList = artistViewType.artistGroups

                // Artists come first, then groups, each keeping its own order: 3 artists and 2
                // groups give 5 items, with the groups at positions 3 and 4. A null list adds
                // nothing.
                val allArtist: MutableList<ArtistVo> = mutableListOf<ArtistVo>().apply {
                    artistList?.let {
                        addAll(it)
                    }
                    artistGroupList?.let {
                        addAll(it)
                    }
                }

                // toMutableList copies the merged list typed as ItemNewsViewType, the element type
                // ArtistAdapter takes.
                rvMultimedia.adapter = createAdapter(artistList = allArtist.toMutableList<ItemNewsViewType>(), callback)

                // The see-more button is hidden only on this path, after a grid has been built.
                btnShowMore.visibility = View.GONE
            }
        }
    }

    private fun createAdapter(artistList: MutableList<ItemNewsViewType>, callback: (action: NewsActionView) -> Unit): ArtistAdapter {
        return ArtistAdapter(artistList, callback)
    }
}
