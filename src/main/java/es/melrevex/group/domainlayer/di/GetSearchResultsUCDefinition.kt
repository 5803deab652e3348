/*
 * Provides the search-results use case, whose input is a Pair of SearchOrder and String, so
 * callers supply an order together with the String on every execution.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.SearchResultBo
import es.melrevex.group.domainlayer.feature.search.SearchOrder
import es.melrevex.group.domainlayer.usecase.GetSearchResultsUC

import kotlin.Pair

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSearchResultsUCDefinition : (Scope, DefinitionParameters) -> UseCase<SearchResultBo, Pair<SearchOrder, String>> {

    /**
     * Returns a new GetSearchResultsUC on each call; the order and String reach it as the use
     * case's input type, not through these definition parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<SearchResultBo, Pair<SearchOrder, String>> {
        return GetSearchResultsUC()
    }
}
