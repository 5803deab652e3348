/*
 * Declares a sealed action type for the timer list, with a nested, data-free None object.
 */
package es.melrevex.group.presentationlayer.feature.timer.view.adapter.action

import es.braratra.component.recyclercomponent.ActionView

sealed class TimerActionView : ActionView() {
    object None : ActionView() {}
}
