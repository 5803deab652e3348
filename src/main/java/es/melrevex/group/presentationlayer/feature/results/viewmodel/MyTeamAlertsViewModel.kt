/*
 * Loads the alerts for the user's teams through the domain bridge and turns the outcome into
 * screen states on one LiveData. The callback's either sends a failure to handleFailure and a
 * success to handleResponse. Each handler converts its business object to a view object and posts
 * it as Render.
 */
package es.melrevex.group.presentationlayer.feature.results.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.MyTeamAlertsBo
import es.melrevex.group.domainlayer.feature.matches.MyTeamAlertsDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoTeamAlertsRecycler
import es.melrevex.group.presentationlayer.feature.results.view.state.MyTeamAlertsState

class MyTeamAlertsViewModel: BaseMvvmViewModel<MyTeamAlertsDomainLayerBridge, MyTeamAlertsState>() {
    /**
     * The cast runs on first use, so domainLayerBridge must hold a MyTeamAlertsDomainLayerBridge
     * by the first request or a ClassCastException is thrown.
     */
    private val myTeamAlertsBridge: MyTeamAlertsDomainLayerBridge by lazy { domainLayerBridge as MyTeamAlertsDomainLayerBridge }
    private val state = MutableLiveData<ScreenState<MyTeamAlertsState>>()
    val myTeamAlertsState: LiveData<ScreenState<MyTeamAlertsState>>
        get() {
            return state
        }

    override fun getDomainLayerBridgeId(): String = "myTeamsAlertsDomainLayerBridge"

    internal fun requestMyTeamsAlerts(token: String) {
        myTeamAlertsBridge.requestMyTeamAlerts(this, { it.either(::handleFailure, ::handleResponse) }, token)
    }

    private fun handleFailure(failure: FailureBo) {
        // LiveData's value setter must run on the main thread, so the bridge has to deliver both
        // outcomes there.
        state.value = ScreenState.Render(MyTeamAlertsState.ShowError(failure.boToVoFailure()))
    }

    private fun handleResponse(response: MyTeamAlertsBo) {
        state.value = ScreenState.Render(MyTeamAlertsState.ShowMyTeamAlerts(response.boToVoTeamAlertsRecycler()))
    }
}
