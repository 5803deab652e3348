/*
 * Koin definition giving the calendar domain bridge as a BaseDomainLayerBridge.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.calendar.CalendarDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CalendarBridgeDefinition :
    Function2<Scope, DefinitionParameters, BaseDomainLayerBridge> {

    /**
     * Ignores scope and parameters and builds a new instance per call; reuse depends on how the
     * module registers this.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge =
        CalendarDomainLayerBridgeImpl()
}
