/*
 * Maps the countdown value from DelayManager to a DelayState for the view: a positive value
 * becomes a timer with the seconds left, a negative value becomes the end state and zero becomes
 * the list. changeDelay turns milliseconds into whole seconds and starts the countdown.
 */
package es.melrevex.group.presentationlayer.feature.delay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

class DelayViewModel(val delayManager: DelayManager) :
    ViewModel() {

    private val state = MutableLiveData<DelayState>()
    val delayState: LiveData<DelayState>
        get() = state

    init {
        delayManager.delayRemain.observeForever {
            when {
                it > 0 -> { state.value = DelayState.ShowDelayTimer(it) }
                it < 0 -> { state.value = DelayState.ShowEndDelay }
                it == 0 -> { state.value = DelayState.ShowDelayList }
            }
        }
    }

    fun changeDelay(delayMillis: Long, scope: CoroutineScope) {
        // Integer division drops the remainder, so 2500 ms gives 2 seconds.
        val delay = (delayMillis / MILLIS_IN_SECOND).toInt()
        delayManager.initDelayTimer(scope, delay)
    }

    fun resetDelayState() {
        delayManager.resetDelay()
    }

    companion object{
        const val MILLIS_IN_SECOND = 1_000L
    }
}
