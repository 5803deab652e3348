/*
 * Sealed, so a when over ShowDioceseDetails and ShowError is exhaustive; each state carries one
 * payload.
 */
package es.melrevex.group.presentationlayer.feature.diocese_details.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.DioceseDetailsVo

/**
 * A diocese page, or the failure that kept it from loading.
 */
sealed class DioceseDetailsState : BaseState() {

    data class ShowDioceseDetails(val details: DioceseDetailsVo) : DioceseDetailsState()

    data class ShowError(val failure: FailureVo) : DioceseDetailsState()
}
