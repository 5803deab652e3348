/*
 * The two outcomes of loading a programme's or author's media list: the ProgramDetailsVo or a
 * failure.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.ProgramDetailsVo

/**
 * The audios, podcasts or videos of a programme or author, or a failure.
 */
sealed class PodcastState : BaseState() {

    /**
     * programDetails is non-null.
     */
    data class ShowPodcasts(val programDetails: ProgramDetailsVo) : PodcastState()

    data class ShowError(val failure: FailureVo) : PodcastState()
}
