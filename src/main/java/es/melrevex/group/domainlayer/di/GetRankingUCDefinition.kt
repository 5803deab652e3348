/*
 * Produces GetRankingUC for the dependency container through its no-argument constructor. The
 * result is typed as the concrete class because the return type is inferred.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.usecase.GetRankingUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRankingUCDefinition : (Scope, DefinitionParameters) -> GetRankingUC {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetRankingUC()
}
