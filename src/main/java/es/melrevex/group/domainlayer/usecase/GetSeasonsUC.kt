/*
 * Fetches a list of seasons for one string parameter from the RockFmRepository and returns its
 * Either result unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.SeasonBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetSeasonsUC : UseCase<List<SeasonBo>, String>(), KoinComponent {

    /**
     * The repository is lazily resolved from Koin on first access, so a definition must be
     * registered before run is first called.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: String): Either<FailureBo, List<SeasonBo>> = repository.getSeasons(params)

}
