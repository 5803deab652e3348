/*
 * Featured content item that is also an ItemHighlightViewType: its superclass gets a view type
 * computed once from the type string at construction, and later changes can't occur since type is
 * a val.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.player.view.adapter.viewtype.ItemHighlightViewType

data class FeaturedVo(
    val id: Int?,
    val title: String?,
    val themeName: String?,
    val duration: Int?,
    val image: String?,
    val type: String?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val allowDownload: Boolean,
    val media: List<MediaFeaturedVo>?
) : ItemHighlightViewType(
    // Streaming types are shown as media items, everything else as a bulletin
    when (
        type in listOf(
            "audio-streaming",
            "station-streaming",
            "s"
        )
    ) {
        /**
         * For example "audio-streaming" yields TYPE_MEDIA's type, while a null type or any
         * unlisted string such as "video" yields TYPE_BULLETIN's.
         */
        true -> ItemHighlightViewType.HighlightViewType.TYPE_MEDIA.type
        else -> ItemHighlightViewType.HighlightViewType.TYPE_BULLETIN.type
    }
)
