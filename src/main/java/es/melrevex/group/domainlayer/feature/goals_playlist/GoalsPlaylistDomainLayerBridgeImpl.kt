/*
 * Implements the goals-playlist bridge by handing each request to its own Koin use case, picked by
 * name and resolved lazily on first use. Requests cover competitions, the seasons of a
 * competition, the rounds of a season, the current round, and the goals of one round. The bridge
 * keeps no state between calls. Single identifiers reach their use cases as plain strings, while
 * the multi-part keys are packed into a HashMap of named string entries.
 */
package es.melrevex.group.domainlayer.feature.goals_playlist

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.CompetitionBo
import es.melrevex.group.domainlayer.domain.GoalBo
import es.melrevex.group.domainlayer.domain.RoundBo
import es.melrevex.group.domainlayer.domain.SeasonBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class GoalsPlaylistDomainLayerBridgeImpl : GoalsPlaylistDomainLayerBridge {

    /**
     * Takes UseCase.None, since listing competitions needs no input.
     */
    private val competitionsUC: UseCase<List<CompetitionBo>, UseCase.None> by inject(named("competitionsUC"))

    private val seasonsUC: UseCase<List<SeasonBo>, String> by inject(named("seasonsUC"))

    /**
     * Its parameter is a string map keyed by competition and season rather than a typed object.
     */
    private val currentRoundUC: UseCase<RoundBo, HashMap<String, String>> by inject(named("currentRoundUC"))

    /**
     * Rounds are looked up by the season string alone, with no competition passed.
     */
    private val roundsUC: UseCase<List<RoundBo>, String> by inject(named("roundsUC"))

    private val goalsUC: UseCase<List<GoalBo>, HashMap<String, String>> by inject(named("goalsUC"))

    override fun requestCompetitions(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, List<CompetitionBo>>) -> Unit
    ) {
        competitionsUC(scope, UseCase.None, onResult)
    }

    override fun requestSeasons(
        competition: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, List<SeasonBo>>) -> Unit
    ) {
        seasonsUC(scope, competition, onResult)
    }

    override fun requestCurrentRound(
        competition: String,
        season: String,
        scope: CoroutineScope,
        onResult: (result: Either<FailureBo, RoundBo>) -> Unit
    ) {
        // Builds a fresh map on each call, so competition "c1" and season "s1" give
        // {competition=c1, season=s1}; renaming a key changes what the use case receives.
        currentRoundUC(
            scope,
            hashMapOf(
                Pair("competition", competition),
                Pair("season", season)
            ),
            onResult
        )
    }

    override fun requestRounds(
        season: String,
        scope: CoroutineScope,
        onResult: (result: Either<FailureBo, List<RoundBo>>) -> Unit
    ) {
        roundsUC(scope, season, onResult)
    }

    override fun requestGoals(
        competition: String,
        season: String,
        round: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, List<GoalBo>>) -> Unit
    ) {
        // Uses the same packing with a third entry, so requestGoals("c1", "s1", "r5", ...) sends
        // {competition=c1, season=s1, round=r5}.
        goalsUC(
            scope,
            hashMapOf(
                Pair("competition", competition),
                Pair("season", season),
                Pair("round", round)
            ),
            onResult
        )
    }
}
