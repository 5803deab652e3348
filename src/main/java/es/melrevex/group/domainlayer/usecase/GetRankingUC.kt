/*
 * Fetches a ranking from the BeSoccerRepository using two strings packed in a Pair, returning that
 * call's Either result unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.RankingBo
import es.melrevex.group.domainlayer.repository.BeSoccerRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetRankingUC : UseCase<RankingBo, Pair<String, String>>(), KoinComponent {

    private val repository: BeSoccerRepository by inject()

    /**
     * The Pair is unpacked by position, so Pair("x", "y") becomes getRanking("x", "y"), and
     * swapping the elements at the call site sends each value to the wrong argument.
     */
    override suspend fun run(params: Pair<String, String>): Either<FailureBo, RankingBo> = repository.getRanking(params.first, params.second)

}
