/*
 * The two outcomes of loading a group's standings: the RankingVo or a failure.
 */
package es.melrevex.group.presentationlayer.feature.results.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.feature.results.RankingVo

/**
 * The standings of the displayed group, or a failure.
 */
sealed class RankingState : BaseState() {

    /**
     * A null ranking renders nothing.
     */
    data class ShowRanking(val ranking: RankingVo?) : RankingState()

    /**
     * A data class, so two errors with equal failures compare equal.
     */
    data class ShowError(val failureVo: FailureVo) : RankingState()
}
