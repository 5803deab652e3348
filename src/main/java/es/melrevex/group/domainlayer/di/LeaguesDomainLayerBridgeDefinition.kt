/*
 * Definition for the leagues bridge. Each call builds a LeaguesDomainLayerBridgeImpl, and the
 * explicit return type exposes it only as the LeaguesDomainLayerBridge interface.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.matches.LeaguesDomainLayerBridge
import es.melrevex.group.domainlayer.feature.matches.LeaguesDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LeaguesDomainLayerBridgeDefinition : (Scope, DefinitionParameters) -> LeaguesDomainLayerBridge {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LeaguesDomainLayerBridge = LeaguesDomainLayerBridgeImpl()
}
