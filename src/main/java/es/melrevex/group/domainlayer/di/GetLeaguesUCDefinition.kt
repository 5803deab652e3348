/*
 * Supplies a new GetLeaguesUC on each invocation. Scope and parameters are unused, and the
 * concrete class is the inferred result type.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.usecase.GetLeaguesUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLeaguesUCDefinition : (Scope, DefinitionParameters) -> GetLeaguesUC {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetLeaguesUC()
}
