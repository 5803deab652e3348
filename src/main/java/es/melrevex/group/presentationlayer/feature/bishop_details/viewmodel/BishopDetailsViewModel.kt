/*
 * Turns a bishop URL into screen states for a details screen: a request goes through the domain
 * bridge, the screen is marked as loading, and the answer later replaces that state with either an
 * error or the bishop's details. The one LiveData is created on first read, so an observer must
 * call getBishopDetailState before requestBishopDetails. Domain objects are mapped to view objects
 * before they reach the view.
 */
package es.melrevex.group.presentationlayer.feature.bishop_details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.BishopDetailBo
import es.melrevex.group.domainlayer.feature.bishop_details.BishopDetailsDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoBishopDetails
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.feature.bishop_details.view.state.BishopDetailsState

class BishopDetailsViewModel : BaseMvvmViewModel<BishopDetailsDomainLayerBridge, BishopDetailsState>() {

    //region Attributes
    private val bishopDetailsBridge by lazy {
        // The cast is lazy, so it runs on first use and fails there if the base class holds a
        // bridge of another type.
        domainLayerBridge as BishopDetailsDomainLayerBridge
    }

    override fun getDomainLayerBridgeId(): String =
        "bishopDetailsBridge"

    /**
     * Created only by getBishopDetailState; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var state: MutableLiveData<ScreenState<BishopDetailsState>>

    //endregion

    //region Public api
    fun getBishopDetailState(): LiveData<ScreenState<BishopDetailsState>> {
        // Later calls return the same instance, so every observer sees the same stream of states.
        if (!this::state.isInitialized) {
            state = MutableLiveData()
        }
        return state
    }
    //endregion

    //region Private api
    internal fun requestBishopDetails(bishopUrl: String) {
        // The bridge receives this view model and a callback; a failure goes to handleFailure and
        // a result to handleDetails.
        bishopDetailsBridge.requestBishopDetails(bishopUrl, this) { response -> response.either(::handleFailure, ::handleDetails) }
        state.value = ScreenState.Loading
    }

    private fun handleFailure(failure: FailureBo) {
        state.value = ScreenState.Render(BishopDetailsState.ShowError(failure.boToVoFailure()))
    }

    private fun handleDetails(bishopDetails: BishopDetailBo) {
        state.value = ScreenState.Render(BishopDetailsState.ShowBishopDetails(boToVoBishopDetails(bishopDetails)))
    }
    //endregion
}
