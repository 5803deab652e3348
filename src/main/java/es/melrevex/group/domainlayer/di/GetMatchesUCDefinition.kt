/*
 * Creates GetMatchesUC for dependency lookup through its no-argument constructor. The result type
 * is inferred as the concrete class, not an interface.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.usecase.GetMatchesUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMatchesUCDefinition : (Scope, DefinitionParameters) -> GetMatchesUC {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetMatchesUC()
}
