/*
 * Defers the lookup of a StationsDomainLayerBridge from a Koin scope until the function is called,
 * carrying the qualifier and parameters to use then.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import es.melrevex.group.presentationlayer.feature.stations.StationsDomainLayerBridge

import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class StationsDomainLayerBridgeProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> StationsDomainLayerBridge {
    /**
     * Resolution happens on every call, so a missing definition surfaces as a Koin error here, not
     * at construction.
     */
    override fun invoke() = scope.get<StationsDomainLayerBridge>(qualifier, parameters)
}
