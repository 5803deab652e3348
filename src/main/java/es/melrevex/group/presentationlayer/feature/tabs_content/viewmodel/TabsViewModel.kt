/*
 * Loads a news page through the news bridge and publishes the outcome as screen state for the tabs
 * content screen. A request posts Loading. The bridge callback then sends a failure to handleError
 * and a success to handleCorrect, and each renders ShowError or ShowContent on the same LiveData.
 * NewsBo pages are also reported as served screens for analytics.
 */
package es.melrevex.group.presentationlayer.feature.tabs_content.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.NewsBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.feature.news.NewsDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoNews
import es.melrevex.group.presentationlayer.feature.tabs_content.view.state.TabsContentState

class TabsViewModel : BaseMvvmViewModelRender<NewsDomainLayerBridge, TabsContentState>() {

    private val programDetailsBridge: NewsDomainLayerBridge by lazy { domainLayerBridge as NewsDomainLayerBridge }

    private lateinit var _programDetailsState: MutableLiveData<ScreenState<TabsContentState>>

    /**
     * Creates the backing LiveData on first read. Because the field is lateinit, this getter must
     * be read before requestProgramDetails or either handler writes a state, or those writes
     * throw.
     */
    val programDetailsState: LiveData<ScreenState<TabsContentState>>
        get() {
            if (!::_programDetailsState.isInitialized) {
                _programDetailsState = MutableLiveData()
            }
            return _programDetailsState
        }

    fun requestProgramDetails(url: String) {
        // The url is captured in the failure lambda so that handleError receives it together with
        // the failure.
        programDetailsBridge.requestNews(this, { either -> either.either({ failureBo -> handleError(failureBo, url) }, ::handleCorrect) }, url)
        _programDetailsState.value = ScreenState.Loading
    }

    override fun handleCorrect(correct: PageBo) {
        super.handleCorrect(correct)
        // PageBo values other than NewsBo render nothing here, so the previous state stays in
        // place.
        if (correct is NewsBo) {
            _programDetailsState.value = ScreenState.Render(TabsContentState.ShowContent(correct.boToVoNews()))
        }
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        _programDetailsState.value = ScreenState.Render(TabsContentState.ShowError(failureBo.boToVoFailure()))
    }

    override fun sendAnalytics(pageBo: PageBo) {
        if (pageBo is NewsBo) {
            firebaseManager.screenServed(pageBo.id, pageBo.title, pageBo.contentUrl, pageBo.contentApiUrl, pageBo.type, pageBo.analyticsVars)
        }
    }

    override fun getDomainLayerBridgeId(): String = "newsDomainLayerBridge"
}
