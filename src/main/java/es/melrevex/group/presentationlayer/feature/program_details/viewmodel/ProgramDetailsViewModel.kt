/*
 * Loads program details for a URL through a domain bridge and publishes Loading, the converted
 * details or an error through one LiveData of screen states. requestProgramDetails starts the
 * request and sets Loading. The callback then routes the Either result to handleError or
 * handleCorrect, and each calls the base handler before it posts. The LiveData is created only by
 * the programDetailsState getter, so the getter has to be read before a request.
 */
package es.melrevex.group.presentationlayer.feature.program_details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import es.melrevex.group.domainlayer.feature.program_details.ProgramDetailsDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoProgramDetails
import es.melrevex.group.presentationlayer.feature.program_details.view.state.ProgramDetailsState

class ProgramDetailsViewModel:
    BaseMvvmViewModelRender<ProgramDetailsDomainLayerBridge, ProgramDetailsState>() {

    private lateinit var _programDetailsState: MutableLiveData<ScreenState<ProgramDetailsState>>

    /**
     * Lazily cast from the base class's bridge; throws on first use if that bridge is not a
     * ProgramDetailsDomainLayerBridge.
     */
    private val programDetailsBridge: ProgramDetailsDomainLayerBridge by lazy { domainLayerBridge as ProgramDetailsDomainLayerBridge }

    val programDetailsState: LiveData<ScreenState<ProgramDetailsState>>
        get() {
            if (!::_programDetailsState.isInitialized)
                _programDetailsState = MutableLiveData()
            return _programDetailsState
        }

    override fun getDomainLayerBridgeId(): String = "detailProgramLayerBridge"

    fun requestProgramDetails(url: String) {
        programDetailsBridge.requestProgramDetails(url, this) { result ->
            result.either(
                { failure -> handleError(failure, url) },
                ::handleCorrect
            )
        }
        // Posted right after the request is issued; the callback later replaces it with a Render
        // state.
        _programDetailsState.value = ScreenState.Loading
    }
    override fun handleCorrect(correct: PageBo) {
        // A page of another type still reaches the base handler but posts nothing here, so the
        // screen stays in Loading.
        super.handleCorrect(correct)
        (correct as? ProgramDetailsBo)?.let { programDetailsBo ->
            _programDetailsState.value = ScreenState.Render(ProgramDetailsState.ShowProgramDetails(programDetailsBo.boToVoProgramDetails(true)))
        }
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        _programDetailsState.value = ScreenState.Render(ProgramDetailsState.ShowError(failureBo.boToVoFailure()))
    }

    override fun sendAnalytics(pageBo: PageBo) {
       // Pages that are not program details produce no analytics call.
       val programDetailsBo = pageBo as? ProgramDetailsBo
        programDetailsBo?.let {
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
