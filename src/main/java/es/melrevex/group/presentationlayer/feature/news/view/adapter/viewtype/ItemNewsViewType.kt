/*
 * A base for news item kinds that pairs each kind with a size view type. It also lists the content
 * type strings that items arrive with.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Items inside a news block (contents, media, artists). The block's adapter picks the size; the
 * content type says what a click opens. Not sealed: holders bind only the kinds they know.
 */
abstract class ItemNewsViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * The default item kind, which starts at the big size view type, 0.
     */
    open class ItemType : ItemNewsViewType(ViewType.SIZE_BIG.value)

    /**
     * value is the int handed to the base item as the view type.
     */
    enum class ViewType(val value: Int) {
        SIZE_BIG(0),
        SIZE_SMALL(1)
    }

    /**
     * The type strings the content server gives its items.
     */
    enum class ContentType(val value: String) {
        /**
         * Each value is the exact string sent by the server, so comparisons must keep its case and
         * hyphen, as in "program-asset".
         */
        CONTENT_NEWS("news"),
        CONTENT_AUDIO("audio"),
        CONTENT_VIDEO("video"),
        CONTENT_PODCAST("podcast"),
        CONTENT_PROGRAM("program"),
        CONTENT_PROGRAMASSET("program-asset")
    }
}
