/*
 * Holds the stations screen state as LiveData and fills it from a domain bridge request.
 * requestStations hands the bridge result to handleError or handleCorrect, and each of them posts
 * a ScreenState.Render value. getStationsState must be called before any result arrives, since
 * both handlers write to the lateinit state and would throw if it had not been created yet.
 */
package es.melrevex.group.presentationlayer.feature.stations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.domain.StationBo
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoStation
import es.melrevex.group.presentationlayer.feature.stations.StationsDomainLayerBridge
import es.melrevex.group.presentationlayer.feature.stations.view.state.StationsState

class StationsViewModel: BaseMvvmViewModelRender<StationsDomainLayerBridge, StationsState>() {

    private lateinit var state: MutableLiveData<ScreenState<StationsState>>
    fun getStationsState(): LiveData<ScreenState<StationsState>> {
        // The LiveData is created on the first call only, so later calls return the same instance
        // that the observer holds.
        if(!::state.isInitialized) {
            state = MutableLiveData()
        }
        return state
    }

    private val stationsBridge: StationsDomainLayerBridge by lazy {
        domainLayerBridge as StationsDomainLayerBridge
    }

    override fun getDomainLayerBridgeId(): String = "stationsDomainBridge"

    /**
     * To request stations using domain layer bridge
     */
    fun requestStations() {
        stationsBridge.requestStations(this) {result ->
            result.either({
                // The fixed label "request_stations" is passed as the url argument to handleError.
                handleError(it, "request_stations")
            }, {
                handleCorrect(it)
            })
        }
    }

    /**
     * Once a model has been recovered, uses it to update the view
     *
     * @param correct Model
     */
    override fun handleCorrect(correct: PageBo) {
        super.handleCorrect(correct)
        // Update UI
        val station = boToVoStation(correct as? StationBo)
        station?.components?.run {
            // A Render is posted only when the first component has non-null items; a null station,
            // null or empty components, or null items leave the state unchanged.
            if(isNotEmpty() && station.components?.get(0)?.items != null) {
                state.value = ScreenState.Render(StationsState.ShowStations(station.components!![0]!!.items!!))
            }
        }
    }

    /**
     * Only StationBo pages are reported; other PageBo types are ignored.
     */
    override fun sendAnalytics(pageBo: PageBo) {
        (pageBo as? StationBo)?.let {
            firebaseManager?.screenServed(
                it.id, it.title,
                it.contentUrl, it.contentApiUrl, it.type, it.analyticsVars)
        }
    }


    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        state.value = ScreenState.Render(StationsState.ShowError(failureBo.boToVoFailure()))
    }
}
