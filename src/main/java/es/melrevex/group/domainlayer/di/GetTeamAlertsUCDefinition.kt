/*
 * Supplies a new GetTeamAlertsUC to the container. Scope and parameters go unused, and the
 * inferred return type is the concrete class.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.usecase.GetTeamAlertsUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTeamAlertsUCDefinition : (Scope, DefinitionParameters) -> GetTeamAlertsUC {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetTeamAlertsUC()
}
