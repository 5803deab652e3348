/*
 * Builds SetSelectedTeamAlertsUC for the container on each call. The concrete class is the
 * inferred return type, and both arguments are ignored.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.usecase.SetSelectedTeamAlertsUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetSelectedTeamAlertsUCDefinition : (Scope, DefinitionParameters) -> SetSelectedTeamAlertsUC {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SetSelectedTeamAlertsUC()
}
