/*
 * Reads competition, season and round from the params map and passes them in that order to
 * RockFmRepository.getGoals, returning its Either of goals unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.GoalBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetGoalsUC : UseCase<List<GoalBo>, HashMap<String, String>>(), KoinComponent {

    private val repository: RockFmRepository by inject()

    override suspend fun run(params: HashMap<String, String>): Either<FailureBo, List<GoalBo>> {
        // A missing key becomes an empty string, not null. For example, a map holding only
        // competition sends "" for both season and round.
        val competition = params["competition"] ?: ""
        val season = params["season"] ?: ""
        val round = params["round"] ?: ""
        return repository.getGoals(competition, season, round)
    }

}
