/*
 * Defines the actions a programming day list item can emit. Four of them carry the ProgramVo they
 * concern, which may be null, while ShowLogActionProgramming and None carry no data. Because the
 * class is sealed, a when over these actions can be exhaustive.
 */
package es.melrevex.group.presentationlayer.feature.programming.view.adapter.action

import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.braratra.component.recyclercomponent.ActionView

sealed class ProgrammingDayActionView : ActionView() {
    data class ProgrammingClickAction(val  programVo: ProgramVo?) : ProgrammingDayActionView()
    data class ProgrammingPlayAction(val  programVo: ProgramVo?) : ProgrammingDayActionView()
    data class ProgrammingAlarmAction(val  programVo: ProgramVo?) : ProgrammingDayActionView()
    data class ProgrammingAlarmOffAction(val  programVo: ProgramVo?) : ProgrammingDayActionView()
    object ShowLogActionProgramming: ProgrammingDayActionView()
    object None: ProgrammingDayActionView()
}
