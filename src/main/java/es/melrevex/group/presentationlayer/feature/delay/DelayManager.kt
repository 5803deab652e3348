/*
 * Runs a one-second countdown that publishes each remaining second through delayRemain and ends by
 * posting -1, while resetDelay sets the value back to 0. Observers read positive values as
 * running, negative values as finished and zero as idle.
 */
package es.melrevex.group.presentationlayer.feature.delay

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DelayManager {

    val delayRemain = MutableLiveData<Int>(0)

    fun initDelayTimer(scope: CoroutineScope, delayTime: Int) {
        scope.launch {
            // NonCancellable keeps the loop going even if scope is cancelled after it starts. For
            // example, delayTime 2 posts 2, 1, 0 and then -1.
            withContext(NonCancellable) {
                var remainingTime = delayTime
                delayRemain.postValue(remainingTime)
                while (remainingTime > 0) {
                    delay(MILLIS_IN_SECOND)
                    remainingTime -= 1
                    delayRemain.postValue(remainingTime)
                }
                // A negative value signals that the countdown has finished
                delayRemain.postValue(-1)
            }
        }
    }

    fun resetDelay(){
        delayRemain.value = 0
    }

    companion object {
        const val MILLIS_IN_SECOND = 1_000L
    }
}
