/*
 * The two outcomes of loading the leagues: a non-null list or a failure.
 */
package es.melrevex.group.presentationlayer.feature.results.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.feature.results.LeagueItemVo

/**
 * The leagues the results screen can show, or a failure.
 */
sealed class ResultsState : BaseState() {

    /**
     * leagues is non-null, but it may still be empty.
     */
    data class ShowLeagues(val leagues: List<LeagueItemVo>) : ResultsState()

    data class ShowError(val failureVo: FailureVo) : ResultsState()
}
