/*
 * Definition for the team alerts bridge. It returns a new TeamAlertsDomainLayerBridgeImpl, exposed
 * only through the TeamAlertsDomainLayerBridge interface, without reading scope or parameters.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.matches.TeamAlertsDomainLayerBridge
import es.melrevex.group.domainlayer.feature.matches.TeamAlertsDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TeamAlertsDomainLayerBridgeDefinition : (Scope, DefinitionParameters) -> TeamAlertsDomainLayerBridge {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TeamAlertsDomainLayerBridge = TeamAlertsDomainLayerBridgeImpl()
}
