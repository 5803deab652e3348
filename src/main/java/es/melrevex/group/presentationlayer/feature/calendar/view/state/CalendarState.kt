/*
 * Sealed: a when over ShowCalendar and ShowError is exhaustive, and the nullable calendar in
 * ShowCalendar must be checked before its page is loaded into the web view.
 */
package es.melrevex.group.presentationlayer.feature.calendar.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.CalendarVo

/**
 * The calendar page to show in the web view, or a failure.
 */
sealed class CalendarState : BaseState() {

    /**
     * A null calendar only hides the loading spinner.
     */
    data class ShowCalendar(val calendar: CalendarVo?) : CalendarState()

    data class ShowError(val failure: FailureVo) : CalendarState()
}
