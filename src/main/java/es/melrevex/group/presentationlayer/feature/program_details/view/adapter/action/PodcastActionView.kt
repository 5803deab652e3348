/*
 * Closed set of actions that podcast list rows send through their bind callback: open or share an
 * audio item, show a log, or no action.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.adapter.action

import es.melrevex.group.presentationlayer.domain.AudioVo
import es.braratra.component.recyclercomponent.ActionView

sealed class PodcastActionView: ActionView() {
    object ShowLogActionPodcast: PodcastActionView()
    data class ItemContentClickAction(val audioVo: AudioVo): PodcastActionView()
    data class ItemContentShareClickAction(val audioVo: AudioVo): PodcastActionView()

    object None: PodcastActionView()
}
