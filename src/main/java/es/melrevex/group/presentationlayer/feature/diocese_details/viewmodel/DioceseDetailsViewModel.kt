/*
 * Loads one diocese's details for a screen and exposes the progress as observable screen states.
 * requestDioceseDetails hands the URL and a callback to the domain bridge, then sets Loading. The
 * callback turns a failure or a details result into a Render state that holds the mapped view
 * object.
 */
package es.melrevex.group.presentationlayer.feature.diocese_details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.DioceseDetailsBo
import es.melrevex.group.domainlayer.feature.diocese_details.DioceseDetailsDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoDioceseDetails
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.feature.diocese_details.view.state.DioceseDetailsState

class DioceseDetailsViewModel :
    BaseMvvmViewModel<DioceseDetailsDomainLayerBridge, DioceseDetailsState>() {

    /**
     * Cast on first access and cached by lazy; a bridge of another type fails here with
     * ClassCastException.
     */
    private val dioceseDetailsBridge: DioceseDetailsDomainLayerBridge by lazy {
        domainLayerBridge as DioceseDetailsDomainLayerBridge
    }

    private lateinit var state: MutableLiveData<ScreenState<DioceseDetailsState>>

    val dioceseDetailState: LiveData<ScreenState<DioceseDetailsState>>
        get() {
            // The LiveData is created only on the first read of this getter, so a request made
            // before any read hits an uninitialized lateinit and throws.
            if (!::state.isInitialized) {
                state = MutableLiveData()
            }

            return state
        }


    internal fun requestDioceseDetails(dioceseUrl: String) {
        // either routes a FailureBo to handleFailure and a DioceseDetailsBo to handleDetails; each
        // one replaces state.value with a Render state.
        dioceseDetailsBridge.requestDioceseDetails(dioceseUrl, this) { either ->
            either.either(::handleFailure, ::handleDetails)
        }
        state.value = ScreenState.Loading
    }

    private fun handleFailure(failureBo: FailureBo) {
        state.value = ScreenState.Render(DioceseDetailsState.ShowError(failureBo.boToVoFailure()))
    }

    private fun handleDetails(details: DioceseDetailsBo) {
        state.value = (ScreenState.Render(DioceseDetailsState.ShowDioceseDetails(boToVoDioceseDetails(details))))
    }

    override fun getDomainLayerBridgeId() = "dioceseDetailsBridge"
}
