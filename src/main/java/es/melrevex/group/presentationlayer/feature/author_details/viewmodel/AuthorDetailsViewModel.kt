/*
 * Turns author-detail requests into screen states for the view. requestAuthorDetails asks the
 * bridge for the author at a URL and routes the either result to handleError or handleCorrect.
 * Each handler calls the base handler first, then posts a Render state into the LiveData.
 * getAuthorDetailState must be called before any result arrives, because the handlers write to the
 * lateinit state field.
 */
package es.melrevex.group.presentationlayer.feature.author_details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.AuthorDetailBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.feature.author_details.AuthorDetailsDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoAuthorDetails
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.feature.author_details.view.state.AuthorDetailsState

class AuthorDetailsViewModel :
    BaseMvvmViewModelRender<AuthorDetailsDomainLayerBridge, AuthorDetailsState>() {

    /**
     * The cast runs once, on first use, and requires the base class's domainLayerBridge to be an
     * AuthorDetailsDomainLayerBridge.
     */
    private val authorDetailsBridge: AuthorDetailsDomainLayerBridge by lazy {
        domainLayerBridge as AuthorDetailsDomainLayerBridge
    }

    private lateinit var state: MutableLiveData<ScreenState<AuthorDetailsState>>

    fun getAuthorDetailState(): LiveData<ScreenState<AuthorDetailsState>> {
        // Creating the LiveData only once means every call returns the instance the handlers
        // update.
        if (!::state.isInitialized) {
            state = MutableLiveData()
        }
        return state
    }

    override fun sendAnalytics(pageBo: PageBo) {

    }

    override fun handleCorrect(correct: PageBo) {
        super.handleCorrect(correct)
        // A result of any other PageBo type leaves the state unchanged.
        if (correct is AuthorDetailBo) {
            state.value = ScreenState.Render(AuthorDetailsState.showAuthorDetails(correct.boToVoAuthorDetails()))
        }
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        state.value = ScreenState.Render(AuthorDetailsState.showError(failureBo.boToVoFailure()))
    }

    override fun getDomainLayerBridgeId() = "authorDetailsBridge"

    fun requestAuthorDetails(authorUrl: String) {
        authorDetailsBridge.requestAuthorDetails(authorUrl, this) {
            // The failure branch is a lambda so that the requested URL reaches handleError.
            it.either({ failure -> handleError(failure, authorUrl) }, ::handleCorrect)
        }
    }
}
