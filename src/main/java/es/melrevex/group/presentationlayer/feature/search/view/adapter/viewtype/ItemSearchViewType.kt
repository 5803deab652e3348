/*
 * Gives each kind of search or article-detail item a fixed integer view type, which a view-type
 * adapter uses to pick a layout and holder. Each nested item class passes the value of its
 * SearchViewType entry to BaseViewTypeItem, so an item's view type is fixed by its class alone.
 */
package es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Items of the search results and of an article's detail list. Each kind of item has its view
 * type; protagonist lists give theirs directly.
 */
abstract class ItemSearchViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * The classes are open so that items carrying data can extend them and inherit the view type.
     */
    open class SearchItem : ItemSearchViewType(SearchViewType.TYPE_ONE_SEARCH.type)

    open class MediaItem : ItemSearchViewType(SearchViewType.TYPE_MEDIA.type)

    open class PreHeaderItem : ItemSearchViewType(SearchViewType.TYPE_PRE_HEADER.type)

    open class HeaderItem : ItemSearchViewType(SearchViewType.TYPE_HEADER.type)

    open class FooterItem : ItemSearchViewType(SearchViewType.TYPE_FOOTER.type)

    open class ContentItem : ItemSearchViewType(SearchViewType.TYPE_CONTENT.type)

    open class CarrouselItem : ItemSearchViewType(SearchViewType.TYPE_CARROUSEL.type)

    open class ArtistsItem : ItemSearchViewType(SearchViewType.TYPE_ARTISTS.type)

    open class AlsoListItem : ItemSearchViewType(SearchViewType.TYPE_ALSO.type)

    open class OpinionListItem : ItemSearchViewType(SearchViewType.TYPE_OPINION.type)

    open class RelatedListItem : ItemSearchViewType(SearchViewType.TYPE_LIST.type)

    open class AdItem : ItemSearchViewType(SearchViewType.TYPE_AD.type)

    /**
     * The numbers must stay distinct, because two entries sharing one would give two kinds of item
     * the same layout and holder.
     */
    enum class SearchViewType(val type: Int) {
        TYPE_CONTENT(0),
        TYPE_MEDIA(1),
        TYPE_PRE_HEADER(2),
        TYPE_PROTAGONISTS(3),
        TYPE_PROTAGONISTS_RELIGION(4),
        TYPE_CARROUSEL(5),
        TYPE_ALSO(6),
        TYPE_OPINION(7),
        TYPE_LIST(8),
        TYPE_AD(9),
        TYPE_ONE_SEARCH(10),
        TYPE_HEADER(11),
        TYPE_ARTISTS(12),
        TYPE_FOOTER(13)
    }
}
