/*
 * The two outcomes of loading the full player's highlights: the list or a failure.
 */
package es.melrevex.group.presentationlayer.feature.player.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.HighLightMediaVo

/**
 * The highlights page of the full player (bulletin first), or a failure.
 */
sealed class PlayerHighlightsState : BaseState() {

    /**
     * highlights may be null as well as empty, so readers must handle both.
     */
    data class ShowHighlights(val highlights: List<HighLightMediaVo>?) : PlayerHighlightsState()

    data class ShowError(val failure: FailureVo) : PlayerHighlightsState()
}
