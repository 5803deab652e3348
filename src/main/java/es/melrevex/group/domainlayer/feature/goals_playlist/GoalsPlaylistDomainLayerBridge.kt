/*
 * Declares the steps for a goals playlist: competitions, then the seasons of a competition, then
 * the current round or the round list, then the goals of one round. Each request passes its answer
 * to a callback as a failure or a value.
 */
package es.melrevex.group.domainlayer.feature.goals_playlist

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.CompetitionBo
import es.melrevex.group.domainlayer.domain.GoalBo
import es.melrevex.group.domainlayer.domain.RoundBo
import es.melrevex.group.domainlayer.domain.SeasonBo
import kotlinx.coroutines.CoroutineScope

/**
 * Competitions, seasons, rounds and the goals of a round.
 */
interface GoalsPlaylistDomainLayerBridge : BaseDomainLayerBridge {
    fun requestCompetitions(scope: CoroutineScope, onResult: (Either<FailureBo, List<CompetitionBo>>) -> Unit)
    fun requestSeasons(competition: String, scope: CoroutineScope, onResult: (Either<FailureBo, List<SeasonBo>>) -> Unit)
    fun requestCurrentRound(competition: String, season: String, scope: CoroutineScope, onResult: (Either<FailureBo, RoundBo>) -> Unit)
    /**
     * Rounds are asked for by season alone, without the competition.
     */
    fun requestRounds(season: String, scope: CoroutineScope, onResult: (Either<FailureBo, List<RoundBo>>) -> Unit)
    /**
     * Needs all three keys gathered by the earlier calls.
     */
    fun requestGoals(competition: String, season: String, round: String, scope: CoroutineScope, onResult: (Either<FailureBo, List<GoalBo>>) -> Unit)
}
