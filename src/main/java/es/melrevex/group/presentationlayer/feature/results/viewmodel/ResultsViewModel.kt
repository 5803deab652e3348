/*
 * Fetches the leagues from the domain bridge, publishes them to the view as one flat list and
 * remembers which league the user picked. requestLeagues posts Loading and gives the bridge a
 * callback that renders either an error or the merged leagues. The selected league is kept only in
 * this view model and is null until setSelectedLeague is called.
 */
package es.melrevex.group.presentationlayer.feature.results.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.LeaguesBo
import es.melrevex.group.domainlayer.feature.matches.LeaguesDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoLeagues
import es.melrevex.group.presentationlayer.feature.results.LeagueItemVo
import es.melrevex.group.presentationlayer.feature.results.view.state.ResultsState

class ResultsViewModel: BaseMvvmViewModel<LeaguesDomainLayerBridge, ResultsState>() {

    private lateinit var state: MutableLiveData<ScreenState<ResultsState>>
    val leaguesState: LiveData<ScreenState<ResultsState>>
        get() {
            // state is created only here, so leaguesState must be read before requestLeagues or a
            // handler touches it, or the lateinit access throws
            // UninitializedPropertyAccessException.
            if (!::state.isInitialized)
                state = MutableLiveData()
            return state
        }

    private val leaguesBridge: LeaguesDomainLayerBridge by lazy { domainLayerBridge as LeaguesDomainLayerBridge }
    override fun getDomainLayerBridgeId(): String = "leaguesDomainLayerBridge"

    private var currentSelectedLeague: LeagueItemVo? = null

    internal fun requestLeagues() {
        leaguesBridge.requestLeagues(
            this,
            { it.either(::handleFailure, ::handleLeagues) }
        )

        state.value = ScreenState.Loading
    }

    private fun handleFailure(failureBo: FailureBo) {
        state.value = ScreenState.Render(ResultsState.ShowError(failureBo.boToVoFailure()))
    }

    private fun handleLeagues(leagues: LeaguesBo?) {
        // A null result is dropped, so the screen keeps its earlier state, Loading included.
        leagues?.let {
            val leaguesVo = leagues.boToVoLeagues()
            // National leagues come first, then international ones. A null list counts as empty,
            // so 2 national and 3 international give 5 items. If both are null, the empty list is
            // still rendered.
            val allLeagues = leaguesVo?.national.orEmpty()
                .plus(
                    leaguesVo?.international.orEmpty()
                )
            state.value = ScreenState.Render(ResultsState.ShowLeagues(allLeagues))
        }
    }

    internal fun setSelectedLeague(league: LeagueItemVo) {
        currentSelectedLeague = league
    }

    internal fun getSelectedLeague(): LeagueItemVo? = currentSelectedLeague
}
