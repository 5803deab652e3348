/*
 * Holds the match list state and which round and group are currently displayed. requestMatches
 * hands league, round and group to the domain bridge and sets Loading. The bridge's result is
 * split by either: a failure becomes a ShowError render and a success becomes a ShowMatches
 * render, both on the same LiveData. A success also resets the displayed round and group from the
 * first match. The next and previous methods only move these counters and make no request.
 */
package es.melrevex.group.presentationlayer.feature.results.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.MatchesBo
import es.melrevex.group.domainlayer.feature.matches.MatchesDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoMatches
import es.melrevex.group.presentationlayer.feature.results.view.state.MatchesState

class MatchesViewModel : BaseMvvmViewModel<MatchesDomainLayerBridge, MatchesState>() {

    private lateinit var state: MutableLiveData<ScreenState<MatchesState>>
    val matchesState: LiveData<ScreenState<MatchesState>>
        get() {
            // The LiveData is created here on first read. requestMatches writes state directly, so
            // matchesState must be read first, or the lateinit access throws.
            if (!::state.isInitialized) this.state = MutableLiveData()
            return this.state
        }

    var currentDisplayedGroup: Int = 0
    var currentDisplayedRound: Int = 0

    /**
     * This casts the base class's bridge, on first use, to the matches bridge.
     */
    private val matchesBridge: MatchesDomainLayerBridge by lazy { domainLayerBridge as MatchesDomainLayerBridge }

    override fun getDomainLayerBridgeId(): String = "matchesDomainLayerBridge"

    internal fun requestMatches(league: String, round: String, group: String){
        matchesBridge.requestMatches(this,
            {
                it.either(::handleFailure, ::handleMatches)
            },
            league,
            round,
            group
        )
        state.value = ScreenState.Loading
    }

    private fun handleFailure(failureBo: FailureBo) {
        state.value = ScreenState.Render(MatchesState.ShowError(failureBo.boToVoFailure()))
    }

    /**
     * A null result emits nothing. For example, if the first match has round "3" and group "2",
     * the counters become 3 and 2, and with no matches both become 0.
     */
    private fun handleMatches(matches: MatchesBo?) {
        matches?.let {

            //establecemos por defecto que esto muestre los resultados.
            currentDisplayedRound = matches.matches?.firstOrNull()?.round?.toInt() ?: 0
            currentDisplayedGroup = matches.matches?.firstOrNull()?.group?.toInt() ?: 0

            state.value = ScreenState.Render(MatchesState.ShowMatches(boToVoMatches(it)))
        }
    }

    /**
     * The counters have no bounds, so previousRound from 0 gives -1.
     */
    internal fun nextRound() {
        currentDisplayedRound ++
    }

    internal fun previousRound() {
        currentDisplayedRound --
    }

    /**
     * Changing group restarts the round at 0: group 2, round 3 followed by nextGroup gives group
     * 3, round 0.
     */
    internal fun nextGroup() {
        currentDisplayedGroup ++
        currentDisplayedRound = 0
    }

    internal fun previousGroup() {
        currentDisplayedGroup --
        currentDisplayedRound = 0
    }
}
