/*
 * The two outcomes of loading a programme's complete-hour recordings: the recordings or a failure.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.CompleteHoursVo

/**
 * The complete-hour recordings of a programme, or a failure.
 */
sealed class CompleteHoursState : BaseState() {

    /**
     * completeHours is non-null, unlike the nullable payloads of some sibling states.
     */
    data class ShowCompleteHours(val completeHours: CompleteHoursVo) : CompleteHoursState()

    data class ShowError(val failure: FailureVo) : CompleteHoursState()
}
