/*
 * An abstract base that passes an audio or video number to BaseViewTypeItem; subclasses take that
 * value from LiveMoreViewType.
 */
package es.melrevex.group.presentationlayer.feature.info_live.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Rows of the other live streams: audio or video.
 */
abstract class ItemLiveMoreViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    enum class LiveMoreViewType(val type: Int) {
        TYPE_AUDIO(0),
        TYPE_VIDEO(1)
    }
}
