/*
 * Drives the quiniela screen. requestQuiniela asks the domain bridge for a round and publishes
 * Loading, and the bridge callback then sends either the failure or the result into the same
 * LiveData as a Render state. On success it also records the returned round as the displayed one
 * and builds the list of rounds from the total. getQuinielaState must run before requestQuiniela,
 * because only getQuinielaState creates the lateinit LiveData.
 */
package es.melrevex.group.presentationlayer.feature.quiniela.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.QuinielaBo
import es.melrevex.group.domainlayer.feature.quiniela.QuinielaDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.RoundVo
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoQuiniela
import es.melrevex.group.presentationlayer.feature.quiniela.view.state.QuinielaState
import es.melrevex.group.utils.toRoundVo

class QuinielaViewModel: BaseMvvmViewModel<QuinielaDomainLayerBridge, QuinielaState>() {

    /**
     * Each successful response overwrites this displayed round index. nextRound and previousRound
     * move only this counter and request nothing.
     */
    var currentDisplayedRound = 0
    var currentRoundVo: RoundVo? = null

    var rounds: List<RoundVo>? = null

    override fun getDomainLayerBridgeId(): String {
        return "quinielaDomainLayerBridge"
    }

    private val quinielaBridge by lazy {
        domainLayerBridge as QuinielaDomainLayerBridge
    }

    private lateinit var state: MutableLiveData<ScreenState<QuinielaState>>

    fun getQuinielaState(): LiveData<ScreenState<QuinielaState>> {
        if (!::state.isInitialized) {
            state = MutableLiveData()
        }
        return state
    }

    internal fun requestQuiniela(round: String = "") {
        quinielaBridge.requestQuiniela(this, {
            // A FailureBo goes to handleFailure and a QuinielaBo goes to handleQuiniela.
            it.either(::handleFailure, ::handleQuiniela)
        }, round)
        state.value = ScreenState.Loading
    }

    internal fun nextRound() {
        currentDisplayedRound++
    }

    internal fun previousRound() {
        currentDisplayedRound--
    }

    private fun handleFailure(failureBo: FailureBo) {
        state.value = (ScreenState.Render(QuinielaState.ShowError(failureBo.boToVoFailure())))
    }

    private fun handleQuiniela(quiniela: QuinielaBo?) {
        quiniela?.let {
            // If round or totalRound is missing, its step is skipped and the values from the
            // previous response stay in place.
            quiniela.quiniela?.round?.let { round ->
                getCurrentRound(round.toInt())
            }

            quiniela.totalRound?.let { totalRound ->
                getRounds(totalRound.toInt())
            }


            state.value = (ScreenState.Render(QuinielaState.ShowQuiniela(boToVoQuiniela(quiniela))))
        }
    }

    private fun getCurrentRound(currentRound: Int) {
        currentDisplayedRound = currentRound
        currentRoundVo = currentRound.toRoundVo()
    }

    private fun getRounds(totalRound: Int) {
        // A total of 3 gives round values for 1, 2 and 3. A total of zero or less gives an empty
        // list.
        rounds = (1..totalRound).toList().map { it.toRoundVo() }
    }
}
