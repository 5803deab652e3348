/*
 * Events that the live list holders send through the adapter callback, each carrying the
 * `LiveItemVo` it refers to. The audio holder sends the default click for the row at position 0
 * and the plain audio click for every other row.
 */
package es.melrevex.group.presentationlayer.feature.info_live.view.adapter.action

import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.braratra.component.recyclercomponent.ActionView

/*
    Sealed class used to set the user actions in the live carrousel list
    **/
sealed class LiveMoreActionView : ActionView() {
    @JvmSuppressWildcards
    data class ItemAudioDefaultClickAction(val audio: LiveItemVo) : LiveMoreActionView()

    @JvmSuppressWildcards
    data class ItemAudioClickAction(val audio: LiveItemVo) : LiveMoreActionView()

    @JvmSuppressWildcards
    data class ItemVideoClickAction(val video: LiveItemVo) : LiveMoreActionView()

    object ShowLogActionLiveMore : LiveMoreActionView()

    object None : LiveMoreActionView()
}
