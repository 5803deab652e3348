package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype.ItemPodcastViewType

/**
 * A row of a programme's audio list: a header (item holds the title) or a playable media.
 */
data class AudioVo(
    val type: ItemPodcastViewType.PodcastViewType,
    val item: MediaBaseVo?
) : ItemPodcastViewType(type.type)
