/*
 * Loads a league's teams through the domain bridge and publishes them, sorted and de-duplicated,
 * as a render state on one LiveData. Failures publish an error state instead. No Loading state is
 * posted before the request, so observers see only the final render.
 */
package es.melrevex.group.presentationlayer.feature.results.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.TeamListBo
import es.melrevex.group.domainlayer.feature.matches.TeamAlertsDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoTeamsAlerts
import es.melrevex.group.presentationlayer.feature.results.view.state.TeamAlertsState

class TeamAlertsViewModel : BaseMvvmViewModel<TeamAlertsDomainLayerBridge, TeamAlertsState>() {

    private val state = MutableLiveData<ScreenState<TeamAlertsState>>()
    fun getTeamAlertsState(): LiveData<ScreenState<TeamAlertsState>> = state

    private val teamBridge by lazy {
        domainLayerBridge as TeamAlertsDomainLayerBridge
    }

    internal fun requestTeams(league: String) {
        teamBridge.requestTeams(
            this,
            { it.either(::handleFailure, ::handleTeams) },
            league
        )
    }

    private fun handleFailure(failureBo: FailureBo) {
        state.value = ScreenState.Render(TeamAlertsState.ShowError(failureBo.boToVoFailure()))
    }

    /**
     * A null team list leaves the state untouched. Teams are sorted by display name before
     * distinctBy, which keeps the first entry per id, so duplicates collapse to the one whose
     * nameShow sorts first.
     */
    private fun handleTeams(teams: TeamListBo?) {
        teams?.let {
            state.value = ScreenState.Render(TeamAlertsState.ShowTeams(boToVoTeamsAlerts(teams).team.sortedBy { team ->
                team.nameShow
            }.distinctBy { team ->
                team.id
            }))
        }
    }

    override fun getDomainLayerBridgeId(): String = "teamsAlertDomainLayerBridge"
}
