/*
 * Shows a news item's artists and artist groups as a two-column grid, inside a container that is
 * hidden when there are none. onBind passes only NewsArtistVo items to renderArtist. renderArtist
 * sets the container's visibility and, on every bind, installs a new GridLayoutManager and
 * ArtistAdapter on the recycler.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.NewsArtistVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.ArtistAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class DetailNewsArtistsViewHolder(itemView: View) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {

    private val artistsContainer by lazy { itemView.findViewById<LinearLayout>(R.id.detail_artist_container) }
    private val artistsRecycler by lazy { itemView.findViewById<RecyclerView>(R.id.detail_artist_recycler) }

    /**
     * The callback is not used. Items of any other type leave the views as a previous bind left
     * them.
     */
    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        if(item is NewsArtistVo) renderArtist(item)
    }

    private fun renderArtist(detail: NewsArtistVo) = with(detail){
        // Null and empty count the same. Returning here skips building the adapter, so a hidden
        // container keeps whatever the recycler last held.
        if(artists.isNullOrEmpty() && artistGroups.isNullOrEmpty()) {
            artistsContainer.visibility = View.GONE
            return@with
        } else {
            artistsContainer.visibility = View.VISIBLE

        }

        artistsRecycler.layoutManager = GridLayoutManager(artistsRecycler.context, 2)
        // Artists come first, then groups, and a null list counts as empty; for example, 3 artists
        // and 1 group give 4 entries in 2 rows of 2.
        val entries = (artists ?: emptyList()) + (artistGroups ?: emptyList())
        artistsRecycler.adapter = createArtistAdapter(entries.toMutableList()) { }
    }

        private fun createArtistAdapter(items: List<ItemNewsViewType>, callback: (NewsActionView) -> Unit) =
        ArtistAdapter(items, callback)
}
