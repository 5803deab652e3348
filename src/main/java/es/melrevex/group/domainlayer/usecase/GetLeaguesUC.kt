/*
 * Fetches the leagues data from BeSoccerRepository.getLeagues, which needs no input
 * (UseCase.None), and returns its Either result as is.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.LeaguesBo
import es.melrevex.group.domainlayer.repository.BeSoccerRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetLeaguesUC : UseCase<LeaguesBo, UseCase.None>(), KoinComponent {

    /**
     * This is BeSoccerRepository rather than RockFmRepository, resolved lazily by Koin on first
     * access.
     */
    private val repository: BeSoccerRepository by inject()

    override suspend fun run(params: None): Either<FailureBo, LeaguesBo> {
        return repository.getLeagues()
    }

}
