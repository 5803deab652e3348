/*
 * Fetches the current round for a competition and season: run reads two entries from the parameter
 * map and passes them to the repository, returning its Either of failure or round.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.RoundBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import java.util.HashMap

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetCurrentRoundUC: UseCase<RoundBo, HashMap<String, String>>(), KoinComponent {

    private val repository: RockFmRepository by inject()

    override suspend fun run(params: HashMap<String, String>): Either<FailureBo, RoundBo> {
        // Missing keys become empty strings instead of failing here, so a map holding only
        // "competition" to "x" calls the repository with ("x", "").
        val competition = params["competition"] ?: ""
        val season = params["season"] ?: ""
        return repository.getCurrentRound(competition, season)
    }

}
