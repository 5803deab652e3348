/*
 * Builds the detail screen list, where each item's view type picks a row layout and a matching
 * holder, and some types share a layout. Holders get the extra context they need from the
 * constructor: the fragment manager for media and footer rows, the coroutine scope for ad rows and
 * the current url for the footer. The header holder follows currentMediaPosition and redraws its
 * image from the item at index 1 each time that value changes. updateData swaps the list contents
 * in place and lets DiffUtil tell the adapter which rows were inserted, removed or changed.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.NewsHeaderVo
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.AlsoListContainerViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.CarrouselListViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.CarrouselViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.ContentDescriptionViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.DetailNewsArtistsViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.DetailNewsFooterViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.DetailNewsHeaderViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.DetailsAdViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.MediaViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.OpinionListContainerViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.PreHeaderViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.ProtagonistReligionViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.ProtagonistViewHolder
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.RelatedListContainerViewHolder
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType.SearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import kotlinx.coroutines.CoroutineScope

/**
 * url is a var so that updateData can replace it. Footer holders created afterwards get the new
 * value, but footer holders that already exist keep the string they were given.
 */
class DescriptionAdapter(componentList: List<ItemSearchViewType>,
                         val childFragmentManager: FragmentManager,
                         val scope: CoroutineScope,
                         private val currentMediaPosition: LiveData<Int>,
                         private var url: String,
                         callback: ((SearchActionView) -> Unit)
):BaseViewTypeAdapter<ItemSearchViewType, BaseViewTypeHolder<ItemSearchViewType, SearchActionView>, SearchActionView>(componentList,callback) {

    /**
     * Types that are not listed fall back to CarrouselViewHolder, the same holder used for
     * TYPE_ONE_SEARCH, so an unknown type still gets a holder and getLayoutResourceIdByViewType
     * pairs it with layout_empty.
     */
    override fun getHolder(
        viewType: Int,
        view: View
    ): BaseViewTypeHolder<ItemSearchViewType, SearchActionView> {
       return  when {
            viewType == SearchViewType.TYPE_MEDIA.type -> { MediaViewHolder(view, childFragmentManager)}
            viewType == SearchViewType.TYPE_PRE_HEADER.type -> { PreHeaderViewHolder(view,) }
            viewType == SearchViewType.TYPE_CONTENT.type -> { ContentDescriptionViewHolder(view) }
            viewType == SearchViewType.TYPE_PROTAGONISTS.type -> { ProtagonistViewHolder(view) }
            viewType == SearchViewType.TYPE_PROTAGONISTS_RELIGION.type -> { ProtagonistReligionViewHolder(view) }
            viewType == SearchViewType.TYPE_CARROUSEL.type -> { CarrouselListViewHolder(view) }
            viewType == SearchViewType.TYPE_ALSO.type ->{ AlsoListContainerViewHolder(view) }
            viewType == SearchViewType.TYPE_OPINION.type ->{ OpinionListContainerViewHolder(view) }
            viewType == SearchViewType.TYPE_LIST.type -> { RelatedListContainerViewHolder(view) }
            viewType == SearchViewType.TYPE_AD.type -> { DetailsAdViewHolder(view, scope) }
            viewType == SearchViewType.TYPE_ONE_SEARCH.type -> { CarrouselViewHolder(view) }
            viewType == SearchViewType.TYPE_HEADER.type -> {
                // The observer is tied to the view's context cast to LifecycleOwner, so that
                // context must be one, such as an Activity. Each holder created for this type adds
                // its own observer, and LiveData removes it only when that owner is destroyed.
                DetailNewsHeaderViewHolder(view).also { maView->
                    currentMediaPosition.observe(maView.itemView.context as LifecycleOwner) { position ->
                        // The header data is expected at the second position of the list
                        maView.changeImageHeader(itemList?.get(1) as NewsHeaderVo, position, callback)
                    }
                }
            }
            viewType == SearchViewType.TYPE_ARTISTS.type -> { DetailNewsArtistsViewHolder(view) }
            viewType == SearchViewType.TYPE_FOOTER.type -> { DetailNewsFooterViewHolder(view, childFragmentManager, url) }
            else -> { CarrouselViewHolder(view) }
        }
    }

    /**
     * Several types share a layout: protagonists, religion and also rows use
     * item_detail_news_protagonists, and carrousel, opinion and list rows use
     * item_detail_news_list_carrousel, so only the holder from getHolder tells them apart. Unknown
     * types get layout_empty.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return  when {
            viewType == SearchViewType.TYPE_PRE_HEADER.type -> R.layout.item_detail_program_header
            viewType == SearchViewType.TYPE_MEDIA.type ->  R.layout.item_detail_news_media
            viewType == SearchViewType.TYPE_CONTENT.type ->  R.layout.item_detail_news_content
            viewType == SearchViewType.TYPE_PROTAGONISTS.type -> R.layout.item_detail_news_protagonists
            viewType == SearchViewType.TYPE_PROTAGONISTS_RELIGION.type -> R.layout.item_detail_news_protagonists
            viewType == SearchViewType.TYPE_CARROUSEL.type -> R.layout.item_detail_news_list_carrousel
            viewType == SearchViewType.TYPE_ALSO.type -> R.layout.item_detail_news_protagonists
            viewType == SearchViewType.TYPE_OPINION.type -> R.layout.item_detail_news_list_carrousel
            viewType == SearchViewType.TYPE_LIST.type -> R.layout.item_detail_news_list_carrousel
            viewType == SearchViewType.TYPE_AD.type -> R.layout.item_detail_news_ad
            viewType == SearchViewType.TYPE_ONE_SEARCH.type -> R.layout.item_detail_news_carrousel
            viewType == SearchViewType.TYPE_HEADER.type -> R.layout.item_detail_news_header
            viewType == SearchViewType.TYPE_ARTISTS.type -> R.layout.item_detail_news_artists
            viewType == SearchViewType.TYPE_FOOTER.type -> R.layout.item_detail_news_footer
            else -> {
                R.layout.layout_empty
            }
        }
    }

    /**
     * A null components list leaves the rows unchanged but still stores the new url. A null
     * itemList skips the row update as well.
     */
    fun updateData(components: List<ItemSearchViewType>?, url: String) {
        this.url = url
        components?.let { newItems ->
            itemList?.let { itemListIt ->
                val result = DiffUtil.calculateDiff(DescriptionDiffUtilCallback(newItems, itemListIt.toList()))
                itemListIt.clear()
                itemListIt.addAll(newItems)
                // Dispatching after the refill means the adapter already holds the new rows when
                // the insert, remove and change notifications arrive.
                result.dispatchUpdatesTo(this)
            }
        }
    }

    class DescriptionDiffUtilCallback(private val new: List<ItemSearchViewType>,
                                      private val old: List<ItemSearchViewType>
    ):BaseUtilCallback<ItemSearchViewType>(new, old) {
        /**
         * Identity uses equals, so when the item class compares by its fields, a row whose fields
         * change counts as a different item and shows as a remove plus an insert rather than an
         * in-place change. Content comparison is left to BaseUtilCallback.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return old[oldItemPosition] == new[newItemPosition]
        }
    }
}
