/*
 * States for the delay screen: the choice list, a running timer with the seconds left, or
 * finished.
 */
package es.melrevex.group.presentationlayer.feature.delay

import es.melrevex.group.presentationlayer.base.BaseState

sealed class DelayState : BaseState() {

    object ShowDelayList : DelayState()

    data class ShowDelayTimer(val delayTime: Int) : DelayState()

    object ShowEndDelay : DelayState()
}
