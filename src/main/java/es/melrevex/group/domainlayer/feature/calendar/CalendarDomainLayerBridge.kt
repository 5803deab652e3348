/*
 * Declares the domain-layer entry point for loading the calendar. Callers that omit onResult get
 * the empty default, so the outcome is dropped.
 */
package es.melrevex.group.domainlayer.feature.calendar

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.CalendarBo
import kotlinx.coroutines.CoroutineScope

interface CalendarDomainLayerBridge : BaseDomainLayerBridge {
    fun requestCalendar(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, CalendarBo>) -> Unit = {}
    )
}
