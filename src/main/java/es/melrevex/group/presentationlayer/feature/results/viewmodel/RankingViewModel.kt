/*
 * Requests a league group ranking from the domain bridge, exposes it as observable screen states
 * and tracks which group number is on screen. requestRanking posts Loading, and the callback posts
 * either an error or the ranking as Render. A successful ranking also resets the tracked group to
 * the group of its first table row. nextGroup and previousGroup only move that counter; loading
 * another group takes a further requestRanking call.
 */
package es.melrevex.group.presentationlayer.feature.results.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.RankingBo
import es.melrevex.group.domainlayer.feature.matches.RankingDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoRanking
import es.melrevex.group.presentationlayer.feature.results.view.state.RankingState

class RankingViewModel: BaseMvvmViewModel<RankingDomainLayerBridge, RankingState>() {

    private lateinit var state: MutableLiveData<ScreenState<RankingState>>
    val rankingState: LiveData<ScreenState<RankingState>>
        get() {
            // state is created only here, so rankingState must be read before requestRanking or a
            // handler touches it, or the lateinit access throws
            // UninitializedPropertyAccessException.
            if (!::state.isInitialized)
                state = MutableLiveData()
            return state
        }

    private val rankingBridge: RankingDomainLayerBridge by lazy { domainLayerBridge as RankingDomainLayerBridge }
    override fun getDomainLayerBridgeId(): String = "rankingDomainLayerBridge"

    /**
     * Stores the current displayed group.
     */
    var currentDisplayedGroup = 1

    internal fun requestRanking(league: String = "1", group: String = "1") {
        rankingBridge.requestRanking(
            this,
            { it.either(::handleFailure, ::handleRanking) },
            league,
            group
        )

        state.value = ScreenState.Loading
    }

    private fun handleFailure(failureBo: FailureBo) {
        state.value = ScreenState.Render(RankingState.ShowError(failureBo.boToVoFailure()))
    }

    private fun handleRanking(ranking: RankingBo?) {
        // A null ranking is dropped, leaving the earlier state, Loading included, in place.
        ranking?.let {
            val currentGroup = ranking.table?.firstOrNull()?.group
            // A group of "3" gives 3, while a missing or empty table, a null group or text such as
            // "A" falls back to 1.
            currentDisplayedGroup = currentGroup?.toIntOrNull() ?: 1
            state.value = ScreenState.Render(RankingState.ShowRanking(ranking.boToVoRanking()))
        }
    }

    internal fun nextGroup() {
        currentDisplayedGroup++
    }

    internal fun previousGroup() {
        // No bounds are checked, so calling this at 1 gives 0.
        currentDisplayedGroup--
    }
}
