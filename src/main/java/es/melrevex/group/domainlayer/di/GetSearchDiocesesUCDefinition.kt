/*
 * Hands Koin the dioceses-search use case, declared only as a UseCase that turns a String input
 * into a SearchResultBo.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.SearchResultBo
import es.melrevex.group.domainlayer.usecase.GetSearchDiocesesUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSearchDiocesesUCDefinition : (Scope, DefinitionParameters) -> UseCase<SearchResultBo, String> {

    /**
     * A new GetSearchDiocesesUC is built on each call, and any Koin parameters passed at
     * resolution are dropped.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<SearchResultBo, String> {
        return GetSearchDiocesesUC()
    }
}
