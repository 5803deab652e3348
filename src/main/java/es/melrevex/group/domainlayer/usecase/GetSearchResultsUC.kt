/*
 * Runs a general search on the RockFmRepository, taking a SearchOrder and a string together in one
 * Pair, and returns its Either result unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.SearchResultBo
import es.melrevex.group.domainlayer.feature.search.SearchOrder
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetSearchResultsUC : UseCase<SearchResultBo, Pair<SearchOrder, String>>(), KoinComponent {

    private val repository: RockFmRepository by inject()

    /**
     * The order is read from first and the string from second, so Pair(order, "text") calls
     * getSearchResults(order, "text"), and the Pair's element order must match that.
     */
    override suspend fun run(params: Pair<SearchOrder, String>): Either<FailureBo, SearchResultBo> = repository.getSearchResults(params.first, params.second)

}
