/*
 * View model for the live-more screen, exposing results to the view through LiveData.
 * requestLiveMore seeds a list with the given live item and then requests info for each on-air
 * stream, passing the view model itself as the scope. Each reply reaches handleCorrect or
 * handleError, which push a ScreenState into `state`. getLiveMoreState must be called before any
 * reply arrives, because the handlers write to `state` directly.
 */
package es.melrevex.group.presentationlayer.feature.info_live.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.feature.live.LiveMoreDomainLayerBridge
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoLiveInfo
import es.melrevex.group.presentationlayer.feature.info_live.view.state.LiveMoreState

import kotlinx.coroutines.CoroutineScope

import org.koin.core.inject
import org.koin.core.qualifier.named

class LiveMoreViewModel : BaseMvvmViewModelRender<LiveMoreDomainLayerBridge, LiveMoreState>() {

    override fun getDomainLayerBridgeId(): String {
        return "liveMoreDomainBridge"
    }

    /**
     * The cast throws on first use if domainLayerBridge is not a LiveMoreDomainLayerBridge.
     */
    private val liveMoreDomain: LiveMoreDomainLayerBridge by lazy {
        domainLayerBridge as LiveMoreDomainLayerBridge
    }

    /**
     * Created only by getLiveMoreState, so handlers running earlier hit an uninitialized lateinit
     * and throw.
     */
    private lateinit var state: MutableLiveData<ScreenState<LiveMoreState>>

    fun getLiveMoreState(): LiveData<ScreenState<LiveMoreState>> {
        if (!::state.isInitialized) {
            state = MutableLiveData()
        }
        return state
    }

    private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))
    /**
     * Holds the seed item plus each successful stream reply, and ShowLive receives this same
     * mutable list.
     */
    private val liveInfo = mutableListOf<LiveVo>()

    override fun handleCorrect(correct: PageBo) {
        super.handleCorrect(correct)

        (correct as? LiveBo)?.let {
            // A null conversion is skipped with no render.
            boToVoLiveInfo(it)?.let { live ->
                liveInfo.add(live)
                // With a seed and two successful streams, this renders twice, with lists of size 2
                // and then 3.
                state.value = ScreenState.Render(LiveMoreState.ShowLive(liveInfo))
            }
        }
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        state.value = ScreenState.Render(LiveMoreState.ShowError(failureBo.boToVoFailure()))
    }

    override fun sendAnalytics(pageBo: PageBo) {
        (pageBo as? LiveBo)?.let {
            firebaseManager.screenServed(
                it.id,
                it.metadata?.title,
                it.metadata?.contentUrl,
                it.metadata?.contentApiUrl,
                it.metadata?.type,
                null
            )
        }
    }

    fun requestLiveMedias(
        url: String,
        scope: CoroutineScope,
        onResult: (Either<FailureVo, LiveVo>) -> Unit
    ) {
        liveMoreDomain.requestLiveInfo(scope, url) {
            it.either({
                onResult(Either.Left(it.boToVoFailure()))
            },{
                // boToVoLiveInfo can return null, so Right may carry null.
                onResult(Either.Right(boToVoLiveInfo(it)))
            })
        }
    }

    fun requestLiveMore(liveInfo: LiveVo) {
        this.liveInfo.clear()
        this.liveInfo.add(liveInfo)
        // If metadata, streams or onTheAir is null, no request is made and the seed alone is never
        // rendered.
        liveInfo.metadata?.streams?.onTheAir?.forEach { item ->
            liveMoreDomain.requestLiveInfo(
                this,
                item.contentApiUrl ?: ""
            ) {
                it.either({
                    // A missing contentApiUrl is requested as an empty string, and its error is
                    // labelled "request_live_info".
                    handleError(it, item.contentApiUrl ?: "request_live_info")
                },{
                    handleCorrect(it)
                })
            }
        }
    }

    fun playAudioLive(url : String,scope: CoroutineScope){
        playerBridge.playAudio(true, url, AudioType.Streaming, null, scope)
    }
}
