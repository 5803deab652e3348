/*
 * Drives the team-alert settings screen by loading a team's alerts through the domain bridge and
 * saving the user's changes back through it. Each request first posts Loading to the single state
 * LiveData. The bridge callback then folds the Either result into either an error render or an
 * alerts render. Saving sends the enabled keys, and an "ok" status triggers a fresh load. A
 * successful save therefore ends in a second Loading followed by ShowAlerts.
 */
package es.melrevex.group.presentationlayer.feature.results.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.SelectedTeamAlertsBo
import es.melrevex.group.domainlayer.feature.matches.SelectedTeamAlertsDomainLayerBridge
import es.melrevex.group.domainlayer.usecase.ChangeTeamAlertsResponseBo
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoSelectedTeamAlertsRecycler
import es.melrevex.group.presentationlayer.feature.results.SelectedTeamAlertsRecyclerVo
import es.melrevex.group.presentationlayer.feature.results.view.state.SelectedTeamAlertsState

class SelectedTeamAlertsViewModel :
    BaseMvvmViewModel<SelectedTeamAlertsDomainLayerBridge, SelectedTeamAlertsState>() {

    private val state = MutableLiveData<ScreenState<SelectedTeamAlertsState>>()
    fun getSelectedTeamState(): LiveData<ScreenState<SelectedTeamAlertsState>> = state

    /**
     * Lazy cast of the base class's bridge, so a bridge of another type throws ClassCastException
     * on first use rather than at construction.
     */
    private val selectedTeamBridge by lazy {
        domainLayerBridge as SelectedTeamAlertsDomainLayerBridge
    }

    internal fun requestTeamAlerts(teamId: String, token: String) {
        state.value = ScreenState.Loading
        selectedTeamBridge.requestSelectedTeamAlerts(
            this,
            { it.either(::handleFailure, ::handleTeamAlerts) },
            teamId, token
        )
    }

    internal fun setTeamAlerts(teamId: String, alerts: List<SelectedTeamAlertsRecyclerVo>, token: String) {
        // Only enabled alerts are sent, as a comma-separated key list: enabled keys "goal" and
        // "red" give "goal,red", and with none enabled the string is empty.
        val alertsToSend = alerts.filter { it.enabled }.joinToString(separator = ",") { it.key }
        state.value = ScreenState.Loading
        selectedTeamBridge.requestSetTeamAlerts(
            this,
            {
                it.either(
                    ::handleFailure
                ) { response ->
                    handleChangeAlertsResponse(response, teamId, token)
                }
            },
            teamId, alertsToSend, token
        )
    }

    private fun handleTeamAlerts(selectedTeamAlerts: SelectedTeamAlertsBo) {
        val selectedTeamAlertsRecycler = boToVoSelectedTeamAlertsRecycler(selectedTeamAlerts)
        state.value =
            ScreenState.Render(SelectedTeamAlertsState.ShowAlerts(selectedTeamAlertsRecycler))
    }

    // After a successful change the alerts are reloaded so the list shows the saved values
    private fun handleChangeAlertsResponse(response: ChangeTeamAlertsResponseBo, teamId: String, token: String) {
        // This is a substring check, so any status containing "ok" counts as success. Anything
        // else becomes an ErrorMessage failure carrying the response message.
        if (response.status.contains("ok")) {
            requestTeamAlerts(teamId, token)
        } else {
            handleFailure(FailureBo.ErrorMessage(response.message))
        }
    }

    private fun handleFailure(failureBo: FailureBo) {
        state.value = ScreenState.Render(SelectedTeamAlertsState.ShowError(failureBo.boToVoFailure()))
    }

    override fun getDomainLayerBridgeId(): String =
        "selectedTeamAlertsDomainLayerBridge"

}
