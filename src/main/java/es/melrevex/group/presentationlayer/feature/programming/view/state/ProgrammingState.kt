/*
 * The two outcomes of loading the week schedule: the non-null ProgramingVo or a failure.
 */
package es.melrevex.group.presentationlayer.feature.programming.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.ProgramingVo

/**
 * The week schedule, one list per day, or a failure.
 */
sealed class ProgrammingState : BaseState() {

    /**
     * A data class, so states with equal schedules compare equal.
     */
    data class ShowProgramming(val programming: ProgramingVo) : ProgrammingState()

    data class ShowError(val failure: FailureVo) : ProgrammingState()
}
