/*
 * Sealed, so ShowDioceses and ShowError are the only cases a when must handle.
 */
package es.melrevex.group.presentationlayer.feature.dioceses.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.DiocesesVo

/**
 * The dioceses list, or the failure that kept it from loading.
 */
sealed class DiocesesState : BaseState() {

    data class ShowDioceses(val current: DiocesesVo) : DiocesesState()

    data class ShowError(val failure: FailureVo) : DiocesesState()
}
