/*
 * Searches artists by passing the string parameter directly to the RockFmRepository and returning
 * its Either of a SearchResultBo unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.SearchResultBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetSearchArtistsUC : UseCase<SearchResultBo, String>(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so the repository definition must be loaded
     * before any search runs.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: String): Either<FailureBo, SearchResultBo> = repository.getSearchArtists(params)

}
