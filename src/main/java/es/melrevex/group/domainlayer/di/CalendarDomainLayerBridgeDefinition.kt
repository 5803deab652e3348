/*
 * Koin-shaped definition for the calendar bridge. Each call ignores the scope and parameters and
 * returns a new CalendarDomainLayerBridgeImpl, typed as the CalendarDomainLayerBridge interface.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.calendar.CalendarDomainLayerBridge
import es.melrevex.group.domainlayer.feature.calendar.CalendarDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CalendarDomainLayerBridgeDefinition : (Scope, DefinitionParameters) -> CalendarDomainLayerBridge {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarDomainLayerBridge = CalendarDomainLayerBridgeImpl()
}
