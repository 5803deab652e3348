/*
 * Drives the programming screen. On creation it asks the programming domain bridge for its page,
 * and the bridge's callback sends a failure to handleError or a page to handleCorrect. Each
 * handler first calls the base class. It then publishes a ScreenState.Render into the single
 * LiveData that the view reads, carrying either the mapped programming data or the mapped failure.
 */
package es.melrevex.group.presentationlayer.feature.programming.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.domain.ProgramingBo
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoPrograming
import es.melrevex.group.presentationlayer.feature.programming.ProgrammingDomainLayerBridge
import es.melrevex.group.presentationlayer.feature.programming.view.state.ProgrammingState

class ProgrammingViewModel :
    BaseMvvmViewModelRender<ProgrammingDomainLayerBridge, ProgrammingState>() {

    /**
     * Created by getProgrammingState rather than at declaration, and it must exist before either
     * handler writes to it.
     */
    private lateinit var state: MutableLiveData<ScreenState<ProgrammingState>>

    /**
     * The cast is deferred until first use, which is the request made in init, so
     * domainLayerBridge must already hold a ProgrammingDomainLayerBridge by then or the cast
     * throws.
     */
    private val programmingBridge: ProgrammingDomainLayerBridge by lazy {
        domainLayerBridge as ProgrammingDomainLayerBridge
    }

    init {
        // Runs before the request so the lateinit state exists even if the bridge answers at once;
        // otherwise a handler would touch an uninitialized property and throw.
        getProgrammingState()
        requestProgramming()
    }

    fun getProgrammingState(): LiveData<ScreenState<ProgrammingState>> {
        if (!::state.isInitialized) {
            state = MutableLiveData()
        }
        return state
    }

    fun requestProgramming() {
        programmingBridge.requestProgramming(this) {
            // Left carries the failure and right the page; the fixed string goes to handleError as
            // its url argument.
            it.either(
                fnL = { failure ->
                    handleError(
                        failure,
                        "request_programming"
                    )
                },
                fnR = { correct -> handleCorrect(correct) })
        }
    }

    override fun handleCorrect(correct: PageBo) {
        super.handleCorrect(correct)
        (correct as? ProgramingBo)?.let {
            // Assigning value rather than posting it means this has to run on the main thread.
            state.value = ScreenState.Render(
                ProgrammingState.ShowProgramming(
                    it.boToVoPrograming()
                )
            )
        }
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        state.value = ScreenState.Render(
            ProgrammingState.ShowError(
                failureBo.boToVoFailure()
            )
        )
    }

    override fun getDomainLayerBridgeId(): String {
        return "programmingDomaingBridge"
    }

    /**
     * Only ProgramingBo pages are reported, with their identity, URLs, type and analytics
     * variables passed to screenServed.
     */
    override fun sendAnalytics(pageBo: PageBo) {
        (pageBo as? ProgramingBo)?.let {
            firebaseManager.screenServed(
                it.id,
                it.name,
                it.contentUrl,
                it.contentApiUrl,
                it.type,
                it.analyticsVars
            )
        }
    }

}
