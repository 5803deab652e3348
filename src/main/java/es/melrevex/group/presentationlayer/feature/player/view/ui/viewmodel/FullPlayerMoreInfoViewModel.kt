/*
 * Loads a news detail through DetailNewsLayerBridge and publishes it to the UI as ScreenState
 * values on one LiveData. A caller first gets that LiveData from getDetailState, which creates it
 * on first use, and then calls requestDetail. The bridge's Either result goes either to
 * handleError or to handleDetail, and each of those maps the business object to a view object and
 * posts a Render state. Detail pages are also reported as served screens to firebaseManager.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.DetailNewsBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.feature.detail.DetailNewsLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoDetailNews
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.feature.player.view.ui.state.FullPlayerMoreInfoState

class FullPlayerMoreInfoViewModel : BaseMvvmViewModelRender<DetailNewsLayerBridge, FullPlayerMoreInfoState>() {

    override fun getDomainLayerBridgeId(): String {
        return "detailNewsLayerBridge"
    }

    /**
     * Only getDetailState creates this. requestDetail, handleError and handleDetail write to it
     * without checking, so getDetailState must be called before any of them or lateinit access
     * throws.
     */
    private lateinit var state : MutableLiveData<ScreenState<FullPlayerMoreInfoState>>

    private val detailBridge: DetailNewsLayerBridge by lazy {
        // The cast runs on first access and throws if the base class supplied a bridge of another
        // type.
        domainLayerBridge as DetailNewsLayerBridge
    }


    fun getDetailState(): LiveData<ScreenState<FullPlayerMoreInfoState>> {
        return if (!::state.isInitialized) {
            state = MutableLiveData()
            state
        } else {
            state
        }
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        state.value = ScreenState.Render(FullPlayerMoreInfoState.ShowError(failureBo.boToVoFailure()))
    }

    override fun sendAnalytics(pageBo: PageBo) {
        // For any page that is not a DetailNewsBo, as? yields null, so no screen event is sent.
        val page = pageBo as? DetailNewsBo
        page?.let {
            firebaseManager.screenServed(
                id = it.id,
                title = it.title,
                contentUrl = it.contentUrl,
                contentApiUrl = it.contentApiUrl,
                type = it.type,
                analyticsVars = it.analyticsVars
            )
        }
    }

    fun requestDetail(urlDetail: String) {
        detailBridge.requestDetailNews(
            presenterScope = this,
            response = { it.either({ failure -> handleError(failure, urlDetail) }, ::handleDetail) },
            url = urlDetail
        )
        // Loading is posted right after the request is issued, before its callback delivers a
        // Render state.
        state.value = ScreenState.Loading
    }

    private fun handleDetail(details: DetailNewsBo){
        state.value = ScreenState.Render(FullPlayerMoreInfoState.ShowDetails(details.boToVoDetailNews()))
    }

}
