/*
 * Click listener that passes a click to onSimpleClickListener only when the same view was not
 * clicked within the last 1000 ms, keeping each view's last click time separately.
 */
package es.melrevex.group.presentationlayer.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * Avoid spamming on buttons.
 * Prevent click if the pressed time is less than one second.
 */
abstract class SimpleClickListener: View.OnClickListener {

    private val lastClickMap: MutableMap<View, Long> = WeakHashMap()

    override fun onClick(clickedView: View) {
        val previousClickTimestamp = lastClickMap[clickedView]
        val currentTimestamp = SystemClock.uptimeMillis()
        lastClickMap[clickedView] = currentTimestamp
        // The time is stored before this check, so suppressed clicks also restart the window:
        // clicks at 0, 800 and 1900 ms fire at 0 and 1900.
        if (previousClickTimestamp == null || abs(currentTimestamp - previousClickTimestamp.toLong()) > minimumIntervalMillis) {
            onSimpleClickListener(clickedView)
        }
    }

    abstract fun onSimpleClickListener(v: View)

    companion object {
        private const val minimumIntervalMillis = 1000L
    }
}
