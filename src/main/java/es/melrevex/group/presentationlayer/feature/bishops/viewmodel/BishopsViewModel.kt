/*
 * Fetches bishops through the domain bridge and publishes the outcome as ScreenState values on
 * LiveData. requestBishops passes itself and a callback to the bridge, then posts Loading. The
 * callback routes a failure or a BishopsBo to a handler that converts it to view objects and posts
 * Render. The chosen BishopsType only decides which part of the converted result, actual or
 * emeritus, is published.
 */
package es.melrevex.group.presentationlayer.feature.bishops.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.BishopsBo
import es.melrevex.group.domainlayer.feature.bishops.BishopsDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoBishops
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.feature.bishops.view.state.BishopsState

class BishopsViewModel : BaseMvvmViewModel<BishopsDomainLayerBridge, BishopsState>() {

    /**
     * Cast from the base class's bridge on first use; any other bridge type would throw
     * ClassCastException.
     */
    private val bishopsBridge: BishopsDomainLayerBridge by lazy {
        domainLayerBridge as BishopsDomainLayerBridge
    }

    // --------------------------------
    // - config

    override fun getDomainLayerBridgeId(): String = "bishopsBridge"

    // --------------------------------
    // - live data elements

    /**
     * LiveData for the bishops state. Used to emit the different states that
     * may be ongoing [BishopsState]
     */
    private lateinit var state: MutableLiveData<ScreenState<BishopsState>>

    /**
     * Getter to access the [state] contents
     */
    val bishopsState: LiveData<ScreenState<BishopsState>>
        get() {
            // state only comes into existence here, so bishopsState must be read before
            // requestBishops or the handlers write to it; the fragment observes it first.
            if (!::state.isInitialized) {
                state = MutableLiveData()
            }
            return state
        }

    // --------------------------------
    // - actions

    /**
     * Request the bishops of the given [type]
     */
    internal fun requestBishops(type: BishopsType) {
        bishopsBridge.requestBishops(this) {
            // handleFailure receives the FailureBo case and the handler picked from type receives
            // the BishopsBo; the handler is chosen before the call.
            it.either(
                    ::handleFailure,
                    when (type) {
                        BishopsType.CURRENT -> ::handleCurrentBishops
                        BishopsType.EMERITUS -> ::handleEmeritusBishops
                    }
            )
        }
        // Loading is posted after the request is handed to the bridge, and the observer shows a
        // progress bar until a handler posts Render.
        state.value = ScreenState.Loading
    }

    /**
     * Handle the failure management
     */
    private fun handleFailure(failureBo: FailureBo) {
        state.value = ScreenState.Render(BishopsState.ShowError(failureBo.boToVoFailure()))
    }

    private fun handleCurrentBishops(bishops: BishopsBo) {
        state.value = ScreenState.Render(
                BishopsState.ShowCurrentBishops(bishops.boToVoBishops().actual)
        )
    }

    private fun handleEmeritusBishops(bishops: BishopsBo) {
        state.value = ScreenState.Render(
                BishopsState.ShowEmeritusBishops(bishops.boToVoBishops().emeritus)
        )
    }

    enum class BishopsType { CURRENT, EMERITUS }
}
