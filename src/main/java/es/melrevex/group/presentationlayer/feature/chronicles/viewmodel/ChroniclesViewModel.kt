/*
 * Drives a chronicles screen by chaining domain requests, starting from construction:
 * competitions, then seasons, then the current round, then the round list, then the news items for
 * the chosen competition, season and round. Each handler stores its result in LiveData and fires
 * the next request, so changing a selection reloads everything below it. Every request first
 * publishes Loading on chroniclesState and ends in either a rendered item list or ShowError via
 * handleError. The is-first and is-last flags are recomputed from the loaded lists after each
 * selection change. Audio playback goes through a separately injected player bridge.
 */
package es.melrevex.group.presentationlayer.feature.chronicles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.CompetitionBo
import es.melrevex.group.domainlayer.domain.ItemBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.domain.RoundBo
import es.melrevex.group.domainlayer.domain.SeasonBo
import es.melrevex.group.domainlayer.feature.chronicles.ChroniclesDomainLayerBridge
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.CompetitionVo
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.RoundVo
import es.melrevex.group.presentationlayer.domain.SeasonVo
import es.melrevex.group.presentationlayer.domain.boToVoCompetition
import es.melrevex.group.presentationlayer.domain.boToVoCompetitionList
import es.melrevex.group.presentationlayer.domain.boToVoCurrentRound
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoItemList
import es.melrevex.group.presentationlayer.domain.boToVoRoundList
import es.melrevex.group.presentationlayer.domain.boToVoSeasonList
import es.melrevex.group.presentationlayer.domain.goalToMediaXVo
import es.melrevex.group.presentationlayer.domain.voToBoMediaX
import es.melrevex.group.presentationlayer.feature.chronicles.view.state.ChroniclesState
import es.melrevex.group.presentationlayer.utils.MediaUtils

import kotlinx.coroutines.CoroutineScope

import org.koin.core.inject
import org.koin.core.qualifier.named

class ChroniclesViewModel :
    BaseMvvmViewModelRender<ChroniclesDomainLayerBridge, ChroniclesState>() {

    override fun getDomainLayerBridgeId(): String {
        return "chroniclesBridge"
    }

    /**
     * No analytics are sent for this screen's pages.
     */
    override fun sendAnalytics(pageBo: PageBo) {}

    private val state = MutableLiveData<ScreenState<ChroniclesState>>()

    val chroniclesState: LiveData<ScreenState<ChroniclesState>>
        get() = state

    /**
     * The cast is lazy, so it runs on first use; if the base class holds a different bridge type,
     * it throws ClassCastException then.
     */
    private val chroniclesDomainLayerBridge: ChroniclesDomainLayerBridge by lazy { domainLayerBridge as ChroniclesDomainLayerBridge }

    private val competitions = MutableLiveData<List<CompetitionVo>>()
    val competitionsGoal: LiveData<List<CompetitionVo>>
        get() = competitions

    private val seasons = MutableLiveData<List<SeasonVo>>()
    val seasonsGoal: LiveData<List<SeasonVo>>
        get() = seasons

    private val rounds = MutableLiveData<List<RoundVo>>()
    val roundsGoal: LiveData<List<RoundVo>>
        get() = rounds

    val currentCompetition = MutableLiveData<CompetitionVo>()

    val currentSeason = MutableLiveData<SeasonVo>()

    val currentRound = MutableLiveData<RoundVo>()

    /**
     * These defaults hold only until checkRoundPosition or checkSeasonPosition recompute them from
     * loaded lists.
     */
    val isFirstRound = MutableLiveData(false)

    val isLastRound = MutableLiveData(true)

    val isFirstSeason = MutableLiveData(false)

    val isLastSeason = MutableLiveData(true)

    /**
     * Every request failure ends here, replacing Loading with ShowError; the url argument is a
     * per-request tag handed to the base handler.
     */
    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        state.value = ScreenState.Render(ChroniclesState.ShowError(failureBo.boToVoFailure()))
    }

    fun requestCompetitions() {
        state.value = ScreenState.Loading
        // The view model passes itself as the last argument, the same slot that playGoal fills
        // with a CoroutineScope when calling playAudio.
        chroniclesDomainLayerBridge.requestCompetitions(this) {
            it.either(
                { failure -> handleError(failure, "request_competitions") },
                ::handleCompetitions
            )
        }
    }

    fun requestSeasons(competition: String) {
        state.value = ScreenState.Loading
        chroniclesDomainLayerBridge.requestSeasons(competition, this) {
            it.either(
                { failure -> handleError(failure, "request_seasons_for_competition_$competition") },
                ::handleSeasons
            )
        }
    }

    fun requestCurrentRound(competition: String, season: String) {
        state.value = ScreenState.Loading
        chroniclesDomainLayerBridge.requestCurrentRound(competition, season, this) {
            it.either(
                { failure -> handleError(failure, "request_current_round_for_season_$season") },
                ::handleCurrentRound
            )
        }
    }

    fun requestRounds(season: String) {
        state.value = ScreenState.Loading
        chroniclesDomainLayerBridge.requestRounds(season, this) {
            it.either(
                { failure -> handleError(failure, "request_rounds_for_season_$season") },
                ::handleRounds
            )
        }
    }

    fun requestChronicles() {
        state.value = ScreenState.Loading
        // Any selection that is still null is sent as an empty uid.
        chroniclesDomainLayerBridge.requestNews(
            currentCompetition.value?.uid ?: "",
            currentSeason.value?.uid ?: "",
            currentRound.value?.uid ?: "",
            this
        ) {
            it.either(
                { failure ->
                    handleError(
                        failure,
                        "request_chronicles${currentRound.value?.uid}"
                    )
                },
                ::handleChronicles
            )
        }
    }

    /**
     * Moves by list position, so with seasons [A, B, C] and B current, index 1 plus 1 selects C; a
     * current season missing from the list gives index -1, which becomes 0 and selects A.
     * Requesting the current round afterwards rebuilds the round list for the new season.
     */
    fun nextSeason() {
        currentSeason.value = seasons.value?.getOrNull(
            seasons.value?.indexOf(currentSeason.value)?.plus(1) ?: 0
        )
        checkSeasonPosition()
        requestCurrentRound(currentCompetition.value?.uid ?: "", currentSeason.value?.uid ?: "")
    }

    fun previousSeason() {
        currentSeason.value = seasons.value?.getOrNull(
            seasons.value?.indexOf(currentSeason.value)?.minus(1) ?: 0
        )
        checkSeasonPosition()
        requestCurrentRound(currentCompetition.value?.uid ?: "", currentSeason.value?.uid ?: "")
    }

    fun nextRound() {
        currentRound.value = rounds.value?.getOrNull(
            rounds.value?.indexOf(currentRound.value)?.plus(1) ?: 0
        )
        checkRoundPosition()
        requestChronicles()
    }

    fun previousRound() {
        currentRound.value = rounds.value?.getOrNull(
            rounds.value?.indexOf(currentRound.value)?.minus(1) ?: 0
        )
        checkRoundPosition()
        requestChronicles()
    }

    /**
     * The flags come from equality with the list ends, so a one-round list marks its only round as
     * both first and last.
     */
    private fun checkRoundPosition() {
        isFirstRound.value = currentRound.value == rounds.value?.first()
        isLastRound.value = currentRound.value == rounds.value?.last()
    }

    private fun checkSeasonPosition() {
        isFirstSeason.value = currentSeason.value == seasons.value?.first()
        isLastSeason.value = currentSeason.value == seasons.value?.last()
    }

    /**
     * Choosing a competition reloads its seasons, which cascades down to the round list and
     * chronicles.
     */
    fun setCompetition(competitionId: String) {
        val index = competitions.value?.indexOfFirst { it.uid == competitionId }
        currentCompetition.value = competitions.value?.get(index ?: 0)
        requestSeasons(currentCompetition.value?.uid ?: "")
    }

    fun setSeason(seasonId: String) {
        val index = seasons.value?.indexOfFirst { it.uid == seasonId }
        currentSeason.value = seasons.value?.get(index ?: 0)
        // Same flag logic as checkSeasonPosition, written inline.
        isFirstSeason.value = currentSeason.value == seasons.value?.first()
        isLastSeason.value = currentSeason.value == seasons.value?.last()
        requestCurrentRound(currentCompetition.value?.uid ?: "", currentSeason.value?.uid ?: "")
    }

    fun setRound(roundId: String) {
        val index = rounds.value?.indexOfFirst { it.uid == roundId }
        currentRound.value = rounds.value?.get(index ?: 0)
        isLastRound.value = currentRound.value == rounds.value?.last()
        isFirstRound.value = currentRound.value == rounds.value?.first()
        requestChronicles()
    }

    /**
     * A null or empty list changes nothing, so the screen state remains Loading.
     */
    private fun handleCompetitions(competitions: List<CompetitionBo>?) {
        if (!competitions.isNullOrEmpty()) {
            this.competitions.value = competitions.boToVoCompetitionList()
            // A default is picked only when nothing is selected yet, so a repeated load keeps the
            // user's choice.
            if (currentCompetition.value == null) {
                currentCompetition.value = competitions.last().boToVoCompetition()
                requestSeasons(currentCompetition.value?.uid ?: "")
            }
        }
    }

    private fun handleSeasons(seasons: List<SeasonBo>?) {
        if (!seasons.isNullOrEmpty()) {
            // Reversing and then taking the last element selects the first season the bridge
            // returned: [S1, S2, S3] is stored as [S3, S2, S1], and S1 becomes current and counts
            // as the last season.
            this.seasons.value = seasons.reversed().boToVoSeasonList()
            currentSeason.value = this.seasons.value?.last()
            checkSeasonPosition()
            requestCurrentRound(currentCompetition.value?.uid ?: "", currentSeason.value?.uid ?: "")
        }
    }

    private fun handleCurrentRound(round: RoundBo?) {
        if (round != null) {
            currentRound.value = round.boToVoCurrentRound()
            checkRoundPosition()
            requestRounds(currentSeason.value?.uid ?: "")
        }
    }

    private fun handleRounds(rounds: List<RoundBo>?) {
        // With rounds [R1..R5] and R3 current, takeWhile keeps [R1, R2] and R3 is appended, giving
        // [R1, R2, R3]; if the current uid is absent, every round is kept and the current one is
        // still appended at the end.
        val tempList = ArrayList<RoundVo>()

        // Only the rounds up to and including the current one are offered
        val roundsBeforeCurrent = rounds?.takeWhile { it.uid != currentRound.value?.uid }
        tempList.addAll(roundsBeforeCurrent.boToVoRoundList() ?: ArrayList())
        currentRound.value?.let { tempList.add(it) }
        // The current round always ends up last in this list, so isLastRound becomes true.
        this.rounds.value = tempList
        checkRoundPosition()
        requestChronicles()
    }

    /**
     * An empty or null result is shown as an error with the message "No info", not as an empty
     * list.
     */
    private fun handleChronicles(chronicles: List<ItemBo>?) {
        if (!chronicles.isNullOrEmpty()) {
            state.value = ScreenState.Render(ChroniclesState.ShowChronicles(chronicles.boToVoItemList()))
        } else {
            state.value = ScreenState.Render(ChroniclesState.ShowError(FailureVo.ErrorMessage("No info")))
        }
    }

    fun playPodcast(media: MediaXVo?) {
        // The file may be null when media is null or no best media is found; playAudio is still
        // called.
        val bestMedia = MediaUtils.Presset.getBestMedia(media?.media)
        val file = bestMedia?.file
        val type = media?.type
        // An unrecognised or null type falls back to Audio, just like "audio".
        val audioType = when (type) {
            "audio" -> AudioType.Audio
            "podcast" -> AudioType.Podcast
            else -> AudioType.Audio
        }
        playerBridge.playAudio(true, file, audioType, null, this)
        // Media info is published only when media is non-null.
        media?.let { chroniclesDomainLayerBridge.showMediaInfo(it.voToBoMediaX()) }
    }

    /**
     * Unlike playPodcast, this runs playback in the caller's scope and always uses the Audio type,
     * building media info by converting the goal.
     */
    fun playGoal(goal: GoalVo, scope: CoroutineScope) {
        playerBridge.playAudio(
            true,
            MediaUtils.Presset.getBestMedia(goal.media)?.file,
            AudioType.Audio,
            null,
            scope
        )
        chroniclesDomainLayerBridge.showMediaInfo(goal.goalToMediaXVo().voToBoMediaX())
    }

    /**
     * Koin resolves this lazily on first access by the name "playerDomainBridge", so declaring it
     * below the methods that use it does no harm.
     */
    private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))

    /**
     * Kotlin runs property initializers and init blocks in textual order, so placing this last
     * ensures every LiveData field exists before the request chain writes to them.
     */
    init {
        requestCompetitions()
    }
}
