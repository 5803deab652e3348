/*
 * Records where a gesture starts on ACTION_DOWN and decides on ACTION_UP whether the finger went
 * down far enough to skip opening.
 */
package es.melrevex.group.presentationlayer.feature.player

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Opens the full player from the mini player: a tap or an upward swipe runs onOpen, a downward
 * swipe does not. Touches its buttons take for themselves never reach it.
 */
class MiniPlayerOnTouchListener(private val onOpen: () -> Unit) : View.OnTouchListener {

    /**
     * This is the screen Y of the last ACTION_DOWN. rawY is used so the offset stays right even if
     * the view itself moves.
     */
    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.rawY
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                // Screen Y grows downward, so a positive difference is a drag down. With a slop of
                // 24 and a down at 500, an up at 520 opens and an up at 530 does not.
                if (event.rawY - downY <= slop) {
                    onOpen()
                }
            }
        }
        // Returning true on ACTION_DOWN is what makes the later ACTION_UP reach this listener.
        return true
    }
}
