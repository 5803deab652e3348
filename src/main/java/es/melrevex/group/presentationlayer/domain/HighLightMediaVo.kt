package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.player.view.adapter.viewtype.ItemHighlightViewType

/**
 * A highlights row: a highlighted asset (TYPE_MEDIA) or the news bulletin (TYPE_BULLETIN).
 */
data class HighLightMediaVo(
    val type: ItemHighlightViewType.HighlightViewType,
    val media: BaseHighlightVo?
) : ItemHighlightViewType(type.type)
