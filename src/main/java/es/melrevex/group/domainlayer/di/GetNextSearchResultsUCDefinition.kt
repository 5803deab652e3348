/*
 * Provides the next-search-results use case to Koin, typed as a UseCase from a String to a
 * SearchResultBo, like the artist and dioceses search definitions.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.SearchResultBo
import es.melrevex.group.domainlayer.usecase.GetNextSearchResultsUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetNextSearchResultsUCDefinition : (Scope, DefinitionParameters) -> UseCase<SearchResultBo, String> {

    /**
     * Constructs a new GetNextSearchResultsUC per call; scope and parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<SearchResultBo, String> {
        return GetNextSearchResultsUC()
    }
}
