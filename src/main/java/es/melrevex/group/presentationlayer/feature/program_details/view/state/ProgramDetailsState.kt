/*
 * The two outcomes of loading a programme page: its non-null ProgramDetailsVo or a failure.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.ProgramDetailsVo

/**
 * A programme page with its tabs, or the failure that kept it from loading.
 */
sealed class ProgramDetailsState : BaseState() {

    /**
     * The same payload type as PodcastState.ShowPodcasts, but in a separate sealed hierarchy.
     */
    data class ShowProgramDetails(val programDetails: ProgramDetailsVo) : ProgramDetailsState()

    data class ShowError(val failure: FailureVo) : ProgramDetailsState()
}
