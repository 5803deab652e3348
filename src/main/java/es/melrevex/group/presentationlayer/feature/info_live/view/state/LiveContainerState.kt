/*
 * Sealed, so a when over ShowLive and ShowError is exhaustive; each state holds one payload.
 */
package es.melrevex.group.presentationlayer.feature.info_live.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.LiveVo

/**
 * What is on the air now for the live information sheet, or a failure.
 */
sealed class LiveContainerState : BaseState() {

    data class ShowLive(val live: LiveVo) : LiveContainerState()

    data class ShowError(val failure: FailureVo) : LiveContainerState()
}
