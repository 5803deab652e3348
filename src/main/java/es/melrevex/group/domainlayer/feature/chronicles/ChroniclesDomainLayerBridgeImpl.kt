/*
 * Exposes chronicles data requests (competitions, seasons, rounds, news items) by forwarding each
 * call to a use case injected through Koin, together with the caller's coroutine scope and result
 * callback. Requests with several inputs are packed into a string map before forwarding. Results
 * come back only through the Either passed to onResult, carrying either a FailureBo or the data.
 * showMediaInfo instead converts a media item and stores it in the player repository.
 */
package es.melrevex.group.domainlayer.feature.chronicles

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.CompetitionBo
import es.melrevex.group.domainlayer.domain.ItemBo
import es.melrevex.group.domainlayer.domain.MediaXBo
import es.melrevex.group.domainlayer.domain.RoundBo
import es.melrevex.group.domainlayer.domain.SeasonBo
import es.melrevex.group.domainlayer.domain.mediaXBoToLiveBo
import es.melrevex.group.domainlayer.domain.mediaXBoToMediaInfoBo
import es.melrevex.group.domainlayer.repository.PlayerRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class ChroniclesDomainLayerBridgeImpl : ChroniclesDomainLayerBridge {

    /**
     * Koin's by inject() resolves lazily, so a missing definition fails on first use rather than
     * at construction.
     */
    private val playerRepository: PlayerRepository by inject()

    /**
     * All use cases share the UseCase class, so only the named qualifier tells these definitions
     * apart; each string must match a registered name.
     */
    private val competitionsUC: UseCase<List<CompetitionBo>, UseCase.None> by inject(named("competitionsUC"))
    private val seasonsUC: UseCase<List<SeasonBo>, String> by inject(named("seasonsUC"))
    private val currentRoundUC: UseCase<RoundBo, HashMap<String, String>> by inject(named("currentRoundUC"))
    private val roundsUC: UseCase<List<RoundBo>, String> by inject(named("roundsUC"))
    private val chroniclesUC: UseCase<List<ItemBo>, HashMap<String, String>> by inject(named("chroniclesUC"))


    override fun requestCompetitions(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, List<CompetitionBo>>) -> Unit
    ) {
        // UseCase.None fills the parameter slot for a use case that needs no input.
        competitionsUC.invoke(scope, UseCase.None, onResult)
    }

    override fun requestSeasons(
        competition: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, List<SeasonBo>>) -> Unit
    ) {
        seasonsUC.invoke(scope, competition, onResult)
    }

    override fun requestCurrentRound(
        competition: String,
        season: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, RoundBo>) -> Unit
    ) {
        // The use case receives only this map, so these key strings are its sole way to tell the
        // values apart.
        val params = HashMap<String, String>()
        params["competition"] = competition
        params["season"] = season
        currentRoundUC.invoke(scope, params, onResult)
    }

    override fun requestRounds(
        season: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, List<RoundBo>>) -> Unit
    ) {
        roundsUC.invoke(scope, season, onResult)
    }

    override fun requestNews(
        competition: String,
        season: String,
        round: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, List<ItemBo>>) -> Unit
    ) {
        // Same packing plus round; for example ("c1", "s1", "r3") yields a three-entry map.
        val params = HashMap<String, String>()
        params["competition"] = competition
        params["season"] = season
        params["round"] = round
        chroniclesUC.invoke(scope, params, onResult)
    }

    override fun showMediaInfo(media: MediaXBo) {
        // Both calls convert the same media, setting the current program before the media info.
        playerRepository.setCurrentProgram(media.mediaXBoToLiveBo())
        playerRepository.setMediaInfo(media.mediaXBoToMediaInfoBo())
    }
}
