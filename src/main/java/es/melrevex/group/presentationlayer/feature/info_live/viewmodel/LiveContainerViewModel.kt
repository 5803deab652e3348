/*
 * Loads live-broadcast info and exposes it as screen state. requestLiveInfo sends the current
 * content URL from a Koin-provided CurrentLiveManager through the live domain bridge, and the
 * callback's Either routes a failure to handleError and a page to handleCorrect. Both handlers run
 * the base class handling first, then post a Render state into the shared LiveData, so
 * getLiveContainerState must be called before any result arrives.
 */
package es.melrevex.group.presentationlayer.feature.info_live.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.feature.live.LiveDomainLayerBridge
import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoLiveInfo
import es.melrevex.group.presentationlayer.feature.info_live.view.state.LiveContainerState

import org.koin.core.qualifier.named

class LiveContainerViewModel : BaseMvvmViewModelRender<LiveDomainLayerBridge, LiveContainerState>() {

    /**
     * Cast once, on first use, from the base class's bridge so live-specific requests can be made.
     */
    private val liveContainerBridge: LiveDomainLayerBridge by lazy {
        domainLayerBridge as LiveDomainLayerBridge
    }

    var dismissCallback: () -> Unit = {}

    private val currentLiveManager : CurrentLiveManager by lazy {
        // Resolved lazily from the Koin root scope by its qualifier, so the lookup happens only
        // when requestLiveInfo first runs.
        getKoin().rootScope.get(named("currentLiveManager"))
    }

    override fun getDomainLayerBridgeId(): String = "liveDomainBridge"


    private lateinit var state: MutableLiveData<ScreenState<LiveContainerState>>
    fun getLiveContainerState(): LiveData<ScreenState<LiveContainerState>> {
        // Created on the first call and reused afterwards; the handlers assign to it directly, and
        // reading an unset lateinit property throws.
        if (!::state.isInitialized) state = MutableLiveData()
        return state
    }

    override fun handleCorrect(correct: PageBo) {
        super.handleCorrect(correct)

        // Pages of other types get only the base handling and leave the screen state unchanged.
        if (correct is LiveBo) {
            state.value = ScreenState.Render(
                LiveContainerState.ShowLive(
                    boToVoLiveInfo(correct)
                )
            )
        }
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)

        state.value = ScreenState.Render(
            LiveContainerState.ShowError(
                failureBo.boToVoFailure()
            )
        )
    }

    override fun sendAnalytics(pageBo: PageBo) {
    }

    fun requestLiveInfo() {
        liveContainerBridge.requestLiveInfo(
            currentLiveManager.currentContentApiUrl,
            this
        ) { either ->
            either.either(
                { handleError(it, "https://www.radio.example/api/es/appbeta/streaming/net2") },
                { handleCorrect(it) }
            )
        }
    }

}
