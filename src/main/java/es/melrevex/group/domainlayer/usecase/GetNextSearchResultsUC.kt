/*
 * Loads further search results by forwarding the String parameter to the repository's
 * getNextSearchResults and returning its Either unchanged, with no validation of the string here.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.SearchResultBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetNextSearchResultsUC : UseCase<SearchResultBo, String>(), KoinComponent {

    /**
     * Koin looks this up on first use, not when the use case is created.
     */
    private val repository : RockFmRepository by inject()

    override suspend fun run(params: String): Either<FailureBo, SearchResultBo> =
        repository.getNextSearchResults(params)
}
