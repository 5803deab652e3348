/*
 * Fetches the station list from the stations bridge and publishes it as render states on a
 * LiveData the view observes. requestStations records the local flag and starts the request. The
 * bridge's callback routes a failure to handleError, which emits an error state, and a page to
 * handleCorrect, which maps, filters and emits the station list. The isLocal field is shared
 * between request and result, so a result is filtered with the flag of the latest request.
 */
package es.melrevex.group.presentationlayer.feature.broadcast_list.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.domain.StationBo
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.domain.StationStreamVo
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoStation
import es.melrevex.group.presentationlayer.feature.stations.StationsDomainLayerBridge
import es.melrevex.group.presentationlayer.feature.stations.view.state.StationsState
import es.melrevex.group.presentationlayer.utils.ResourceProvider

import org.koin.core.inject

class BroadcastListViewModel : BaseMvvmViewModelRender<StationsDomainLayerBridge, StationsState>() {

    private lateinit var state: MutableLiveData<ScreenState<StationsState>>
    /**
     * Creates the backing LiveData on first read; results write to it directly, so this must be
     * read, normally by observing it, before any result arrives.
     */
    val stationsState: LiveData<ScreenState<StationsState>>
    get() {
        if (!::state.isInitialized) {
            state = MutableLiveData()
        }
        return state
    }

    /**
     * Cast lazily at the first request, so a bridge of another type fails there with
     * ClassCastException.
     */
    private val stationsBridge: StationsDomainLayerBridge by lazy {
        domainLayerBridge as StationsDomainLayerBridge
    }

    private val resourceProvider: ResourceProvider by inject()

    var isLocal = false

    override fun getDomainLayerBridgeId(): String {
        return "stationsDomainBridge"
    }

    fun requestStations(isLocal: Boolean) {
        this.isLocal = isLocal
        stationsBridge.requestStations(this) { either ->
            either.either(
                { failure ->
                    handleError(failure, "request_broadcast")
                },
                { page ->
                    handleCorrect(page)
                }
            )
        }
    }

    override fun handleCorrect(correct: PageBo) {
        super.handleCorrect(correct)
        // A page that is not a StationBo reaches the mapper as null; when no model or items come
        // back, the list holds only the national entry, or nothing in local mode.
        val station = correct as? StationBo
        val model = boToVoStation(station)
        val dataIndex = 0
        // Only the first component's items are used; an empty components list yields no items.
        val items = model?.components?.getOrNull(dataIndex)?.items
        // Outside local mode only items with at least one stream survive, null streams counting as
        // none; in local mode only main broadcasts do. Example: A with two streams and not main,
        // and B with null streams and main, give [national, A] normally and [B] in local mode.
        val filteredList = items?.filter {
            if (!isLocal) {
                it.streamings?.isNotEmpty() ?: false
            } else {
                it.isMainBroadcast
            }
        }

        // Outside local mode the national broadcast is listed first
        val list = if(!isLocal){
            // Synthetic first entry with id -1, its name taken from the national_broadcast string
            // resource and carrying a single stream.
            mutableListOf(StationItemVo(
                -1,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                resourceProvider.getString(R.string.national_broadcast),
                true,
                listOf(
                    StationStreamVo(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "https://net2-cope-flucast.flumotion.com/cope/net2.mp3.m3u",
                        null,
                        null,
                        null,
                        null
                    )
                ),
                null,
                null,
                null
            ))
        }else{
            mutableListOf()
        }
        if (filteredList != null && filteredList.isNotEmpty()) {
            list.addAll(filteredList)
        }
        // Emitted even when the list is empty, so the view always gets a render after a successful
        // response.
        state.value = ScreenState.Render(StationsState.ShowStations(list))
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        // The failure is converted to its view form; the tag passed to the base class is the one
        // given in requestStations.
        state.value = ScreenState.Render(StationsState.ShowError(failureBo.boToVoFailure()))
    }

    override fun sendAnalytics(pageBo: PageBo) {
        (pageBo as? StationBo)?.let {
            firebaseManager.screenServed(
                it.id,
                it.title,
                it.contentUrl,
                it.contentApiUrl,
                it.type,
                it.analyticsVars
            )
        }

    }
}
