/*
 * Starts a runnable on a new thread, or checks for the main looper.
 */
package es.melrevex.group.utils

import android.os.Looper

class LooperUtils {
    companion object {
        fun run(runnable: Runnable) {
            Thread(runnable).start()
        }
        fun isUi(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }
}
