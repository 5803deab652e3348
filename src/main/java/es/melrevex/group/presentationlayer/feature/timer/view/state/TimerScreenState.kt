/*
 * Switches the sleep timer sheet between setting a timer and showing a countdown.
 */
package es.melrevex.group.presentationlayer.feature.timer.view.state

/**
 * What the sleep timer sheet shows: the pickers to set a timer, or the countdown of a running one
 * described by screenState.
 */
sealed class TimerScreenState<out T> {

    /**
     * It is typed Nothing, so with the out variance it fits any TimerScreenState<T>.
     */
    object ShowTimer : TimerScreenState<Nothing>()

    class ShowCountdown<out T>(val screenState: T) : TimerScreenState<T>()
}
