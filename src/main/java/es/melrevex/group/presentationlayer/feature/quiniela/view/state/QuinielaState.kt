/*
 * The two outcomes of loading the football pools: the QuinielaVo or a failure.
 */
package es.melrevex.group.presentationlayer.feature.quiniela.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.QuinielaVo

/**
 * The football pools of the round, or a failure.
 */
sealed class QuinielaState : BaseState() {

    /**
     * A null quiniela renders nothing.
     */
    data class ShowQuiniela(val quiniela: QuinielaVo?) : QuinielaState()

    /**
     * Named failureVo here, where some sibling states use failure.
     */
    data class ShowError(val failureVo: FailureVo) : QuinielaState()
}
