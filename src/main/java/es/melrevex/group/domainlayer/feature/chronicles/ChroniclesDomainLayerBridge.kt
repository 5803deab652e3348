/*
 * Declares the steps for browsing match chronicles: competitions first, then the seasons of a
 * competition, then the current round or all rounds, then the news of one round. Each step takes
 * keys from the one before it and replies through its callback.
 */
package es.melrevex.group.domainlayer.feature.chronicles

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.CompetitionBo
import es.melrevex.group.domainlayer.domain.ItemBo
import es.melrevex.group.domainlayer.domain.MediaXBo
import es.melrevex.group.domainlayer.domain.RoundBo
import es.melrevex.group.domainlayer.domain.SeasonBo
import kotlinx.coroutines.CoroutineScope

/**
 * Competitions, seasons, rounds and the chronicles of a round.
 */
interface ChroniclesDomainLayerBridge : BaseDomainLayerBridge {
    fun requestCompetitions(scope: CoroutineScope, onResult: (Either<FailureBo, List<CompetitionBo>>) -> Unit)
    fun requestSeasons(competition: String, scope: CoroutineScope, onResult: (Either<FailureBo, List<SeasonBo>>) -> Unit)
    fun requestCurrentRound(competition: String, season: String, scope: CoroutineScope, onResult: (Either<FailureBo, RoundBo>) -> Unit)
    /**
     * Only the season key is passed here, so rounds are looked up without a competition.
     */
    fun requestRounds(season: String, scope: CoroutineScope, onResult: (Either<FailureBo, List<RoundBo>>) -> Unit)
    fun requestNews(competition: String, season: String, round: String, scope: CoroutineScope, onResult: (Either<FailureBo, List<ItemBo>>) -> Unit)
    /**
     * Takes a non-null MediaXBo and returns nothing, unlike the request calls.
     */
    fun showMediaInfo(media: MediaXBo)
}
