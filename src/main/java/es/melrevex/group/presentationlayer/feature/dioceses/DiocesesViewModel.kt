/*
 * Fetches the diocese list for a screen and publishes Loading, then Render states, through a
 * lazily created LiveData. requestDioceses passes a callback to the bridge and sets Loading. The
 * callback maps a failure to ShowError or the list to ShowDioceses. diocesesState must be read
 * before the first request, because reading it is what creates the backing state.
 */
package es.melrevex.group.presentationlayer.feature.dioceses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.DiocesesBo
import es.melrevex.group.domainlayer.feature.dioceses.DiocesesDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoDioceses
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.feature.dioceses.state.DiocesesState

class DiocesesViewModel : BaseMvvmViewModel<DiocesesDomainLayerBridge, DiocesesState>() {

    /**
     * Resolved once on first use; a bridge that is not a DiocesesDomainLayerBridge throws
     * ClassCastException.
     */
    private val diocesesBridge: DiocesesDomainLayerBridge by lazy {
        domainLayerBridge as DiocesesDomainLayerBridge
    }

    private lateinit var state: MutableLiveData<ScreenState<DiocesesState>>

    val diocesesState: LiveData<ScreenState<DiocesesState>>
        get() {
            if (!::state.isInitialized) {
                state = MutableLiveData()
            }

            return state
        }


    internal fun requestDioceses() {
        // The left branch of the result goes to handleFailure and the right branch to
        // handleCurrentDioceses.
        diocesesBridge.requestDioceses(this) { either ->
            either.either(::handleFailure, ::handleCurrentDioceses)
        }
        state.value = ScreenState.Loading
    }

    private fun handleFailure(failureBo: FailureBo) {
        state.value = ScreenState.Render(DiocesesState.ShowError(failureBo.boToVoFailure()))
    }

    private fun handleCurrentDioceses(dioceses: DiocesesBo) {
        state.value = (ScreenState.Render(DiocesesState.ShowDioceses(boToVoDioceses(dioceses))))
    }

    override fun getDomainLayerBridgeId() = "diocesesBridge"
}
