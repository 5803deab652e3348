/*
 * Supplies the selected-team alerts bridge. Each invocation creates a
 * SelectedTeamAlertsDomainLayerBridgeImpl without dependencies and returns it as the
 * SelectedTeamAlertsDomainLayerBridge interface, leaving scope and parameters unused.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.matches.SelectedTeamAlertsDomainLayerBridge
import es.melrevex.group.domainlayer.feature.matches.SelectedTeamAlertsDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectedTeamAlertsDomainLayerBridgeDefinition : (Scope, DefinitionParameters) -> SelectedTeamAlertsDomainLayerBridge {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectedTeamAlertsDomainLayerBridge = SelectedTeamAlertsDomainLayerBridgeImpl()
}
