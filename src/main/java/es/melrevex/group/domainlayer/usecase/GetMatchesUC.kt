/*
 * Reads league, round and group from the params map and passes them to
 * BeSoccerRepository.getMatches, returning its Either of MatchesBo unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MatchesBo
import es.melrevex.group.domainlayer.repository.BeSoccerRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetMatchesUC : UseCase<MatchesBo, HashMap<String, String>>(), KoinComponent {

    private val repository: BeSoccerRepository by inject()

    override suspend fun run(params: HashMap<String, String>): Either<FailureBo, MatchesBo> {
        // Any absent key defaults to an empty string. For example, a map with only league sends ""
        // for round and group.
        val league = params["league"] ?: ""
        val round = params["round"] ?: ""
        val group = params["group"] ?: ""
        return repository.getMatches(league, round, group)
    }

}
