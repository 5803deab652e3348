/*
 * The two outcomes of loading a round's matches: the MatchesVo or a failure.
 */
package es.melrevex.group.presentationlayer.feature.results.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.feature.results.MatchesVo

/**
 * The matches of the displayed round and group, or a failure.
 */
sealed class MatchesState : BaseState() {

    /**
     * Null matches render nothing.
     */
    data class ShowMatches(val matches: MatchesVo?) : MatchesState()

    /**
     * A data class, so two errors with equal failures compare equal.
     */
    data class ShowError(val failureVo: FailureVo) : MatchesState()
}
