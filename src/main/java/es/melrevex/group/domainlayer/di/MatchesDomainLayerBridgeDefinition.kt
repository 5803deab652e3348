/*
 * Matches bridge definition. Invoking it creates a MatchesDomainLayerBridgeImpl with no
 * dependencies and returns it as the MatchesDomainLayerBridge interface type.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.matches.MatchesDomainLayerBridge
import es.melrevex.group.domainlayer.feature.matches.MatchesDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MatchesDomainLayerBridgeDefinition : (Scope, DefinitionParameters) -> MatchesDomainLayerBridge {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MatchesDomainLayerBridge = MatchesDomainLayerBridgeImpl()
}
