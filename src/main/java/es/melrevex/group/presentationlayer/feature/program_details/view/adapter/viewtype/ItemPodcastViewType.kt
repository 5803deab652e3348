/*
 * A base for a programme's audio list rows. The enum maps the header and the three media kinds to
 * view type ints 0 to 3.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Rows of a programme's audio list: a header, or an audio, podcast or video.
 */
abstract class ItemPodcastViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * type is the view type int and must stay unique for each entry.
     */
    enum class PodcastViewType(val type: Int) {
        TYPE_HEADER(0),
        TYPE_AUDIO(1),
        TYPE_PODCAST(2),
        TYPE_VIDEO(3)
    }
}
