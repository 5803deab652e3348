/*
 * Builds GetSelectedTeamAlertsUC on each call, ignoring both arguments. The concrete use-case
 * class, not an interface, is what this definition returns.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.usecase.GetSelectedTeamAlertsUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSelectedTeamAlertsUCDefinition : (Scope, DefinitionParameters) -> GetSelectedTeamAlertsUC {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetSelectedTeamAlertsUC()
}
