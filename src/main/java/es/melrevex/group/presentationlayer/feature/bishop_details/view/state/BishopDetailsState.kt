/*
 * Sealed, so a when over ShowBishopDetails and ShowError is exhaustive; each state carries exactly
 * one payload.
 */
package es.melrevex.group.presentationlayer.feature.bishop_details.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.BishopDetailVo

/**
 * A bishop page, or the failure that kept it from loading.
 */
sealed class BishopDetailsState : BaseState() {

    data class ShowBishopDetails(val detail: BishopDetailVo) : BishopDetailsState()

    data class ShowError(val failure: FailureVo) : BishopDetailsState()
}
