/*
 * Sealed with three cases. Current and emeritus lists arrive as separate states, so the screen can
 * tell from the type alone which list arrived.
 */
package es.melrevex.group.presentationlayer.feature.bishops.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.BishopListVo

/**
 * The bishops in office or the emeritus ones, whichever radio button is checked, or a failure.
 */
sealed class BishopsState : BaseState() {

    data class ShowCurrentBishops(val current: BishopListVo) : BishopsState()

    data class ShowEmeritusBishops(val emeritus: BishopListVo) : BishopsState()

    data class ShowError(val failure: FailureVo) : BishopsState()
}
