/*
 * Only one case: with no error state here, the alarm screen never receives a failure through this
 * type.
 */
package es.melrevex.group.presentationlayer.feature.alarm_clock.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.domain.AlarmVo

/**
 * The stored wake-up alarm the alarm clock screen shows.
 */
sealed class AlarmState : BaseState() {

    data class ShowAlarm(val alarm: AlarmVo) : AlarmState()
}
