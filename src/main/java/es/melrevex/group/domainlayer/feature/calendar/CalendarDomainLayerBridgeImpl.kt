/*
 * Implements the calendar bridge by delegating each request to the use case registered in Koin as
 * calendarUC, which is resolved lazily on first use.
 */
package es.melrevex.group.domainlayer.feature.calendar

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.CalendarBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class CalendarDomainLayerBridgeImpl : CalendarDomainLayerBridge {
    private val calendar: UseCase<CalendarBo, UseCase.None> by inject(named("calendarUC"))

    override fun requestCalendar(
        scope: CoroutineScope,
        onResult: (either: Either<FailureBo, CalendarBo>) -> Unit
    ) {
        // No input is needed, so UseCase.None is passed, and the scope and the callback go through
        // unchanged.
        calendar.invoke(scope, UseCase.None, onResult)
    }
}
