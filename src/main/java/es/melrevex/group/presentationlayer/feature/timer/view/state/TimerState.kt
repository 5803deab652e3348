package es.melrevex.group.presentationlayer.feature.timer.view.state

import es.melrevex.group.presentationlayer.base.BaseState

/**
 * The running sleep timer shown as a countdown.
 */
sealed class TimerState : BaseState() {

    /**
     * time is the moment, in epoch millis, the sleep timer goes off.
     */
    data class ShowCountdownTimer(val time: Long) : TimerState()
}
