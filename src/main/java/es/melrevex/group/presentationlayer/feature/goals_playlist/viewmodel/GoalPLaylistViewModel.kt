/*
 * Drives a goal playlist screen through a chain of bridge requests: competitions, then seasons for
 * the chosen competition, then its current round, then the round list, then the goals for one
 * round. Each callback splits its result with either, so failures go to handleError and successes
 * go to the next handler, which issues the next request. The chosen competition and round live in
 * LiveData fields. The chosen season lives in the plain currentSeason string, and later requests
 * read both. Round navigation therefore depends on the chain having already filled rounds and
 * currentSeason.
 */
package es.melrevex.group.presentationlayer.feature.goals_playlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.CompetitionBo
import es.melrevex.group.domainlayer.domain.GoalBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.domain.RoundBo
import es.melrevex.group.domainlayer.domain.SeasonBo
import es.melrevex.group.domainlayer.feature.goals_playlist.GoalsPlaylistDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.CompetitionVo
import es.melrevex.group.presentationlayer.domain.RoundVo
import es.melrevex.group.presentationlayer.domain.SeasonVo
import es.melrevex.group.presentationlayer.domain.boToVoCompetition
import es.melrevex.group.presentationlayer.domain.boToVoCompetitionList
import es.melrevex.group.presentationlayer.domain.boToVoCurrentRound
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoGoalsList
import es.melrevex.group.presentationlayer.domain.boToVoRoundList
import es.melrevex.group.presentationlayer.domain.boToVoSeasonList
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.state.GoalPlaylistState

class GoalPLaylistViewModel: BaseMvvmViewModelRender<GoalsPlaylistDomainLayerBridge, GoalPlaylistState>() {
    /**
     * Holds Loading and Render states for the screen; only setRound emits Loading before a
     * request.
     */
    private val state = MutableLiveData<ScreenState<GoalPlaylistState>>()
    override fun getDomainLayerBridgeId(): String = "goalPlaylistBridge"
    /**
     * The bridge is cast on first use, so the base class must have supplied it by then.
     */
    private val goalPlaylistBridge by lazy { domainLayerBridge as GoalsPlaylistDomainLayerBridge }
    private val competitions = MutableLiveData<List<CompetitionVo>>()
    private val seasons = MutableLiveData<List<SeasonVo>>()
    private val rounds = MutableLiveData<List<RoundVo>>()
    val currentCompetition = MutableLiveData<CompetitionVo>()
    /**
     * Stays empty until handleSeasons runs, so any earlier request passes an empty season id.
     */
    private var currentSeason: String = ""
    val currentRound = MutableLiveData<RoundVo?>()
    /**
     * These flags start as first=false and last=true, and only round navigation or setRound
     * changes them.
     */
    val isFirstRound = MutableLiveData(false)
    val isLastRound = MutableLiveData(true)

    init {
        // Building the view model starts the request chain at once.
        requestCompetitions()
    }

    fun getGoalPlaylistState(): LiveData<ScreenState<GoalPlaylistState>> = state
    fun getCompetitionsGoal(): LiveData<List<CompetitionVo>> = competitions
    fun getSeasonsGoal(): LiveData<List<SeasonVo>> = seasons
    fun getRoundsGoal(): LiveData<List<RoundVo>> = rounds

    /**
     * The url argument only labels which request failed; every failure is rendered the same way as
     * ShowError.
     */
    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        state.value = ScreenState.Render(GoalPlaylistState.ShowError(failureBo.boToVoFailure()))
    }

    fun requestCompetitions() {
        goalPlaylistBridge.requestCompetitions(this) {
            it.either({ failure -> handleError(failure, "request_competitions") }) { competitions -> handleCompetitions(competitions) }
        }
    }

    fun requestSeasons(competition: String) {
        goalPlaylistBridge.requestSeasons(competition, this) {
            it.either({ failure -> handleError(failure, "request_seasons_for_competition_$competition") }) { seasons -> handleSeasons(seasons) }
        }
    }

    fun requestCurrentRound(competition: String, season: String) {
        goalPlaylistBridge.requestCurrentRound(competition, season, this) {
            it.either({ failure -> handleError(failure, "request_current_round_for_season_$season") }) { round -> handleCurrentRound(round) }
        }
    }

    fun requestRounds(season: String) {
        goalPlaylistBridge.requestRounds(season, this) {
            it.either({ failure -> handleError(failure, "request_rounds_for_season_$season") }) { rounds -> handleRounds(rounds) }
        }
    }

    fun requestGoals(competition: String, season: String, round: String) {
        goalPlaylistBridge.requestGoals(competition, season, round, this) {
            it.either({ failure -> handleError(failure, "request_goals_for_round_$round") }) { goals -> handleGoals(goals) }
        }
    }

    fun nextRound() {
        // Steps to the next index after the current round. For example, with rounds [r1,r2,r3] and
        // current r2, index 1+1 gives r3 and isLastRound becomes true. If the current round is not
        // in the list, indexOf gives -1, so the step lands on index 0.
        currentRound.value = rounds.value?.getOrNull(rounds.value?.indexOf(currentRound.value)?.plus(1) ?: 0)
        isLastRound.value = currentRound.value == rounds.value?.last()
        isFirstRound.value = false
        requestGoals(currentCompetition.value?.uid ?: "", currentSeason, currentRound.value?.uid ?: "")
    }

    fun previousRound() {
        // With current r2 in [r1,r2,r3], index 1-1 gives r1 and isFirstRound becomes true.
        // Stepping back from index 0 asks for index -1, which getOrNull turns into null.
        currentRound.value = rounds.value?.getOrNull(rounds.value?.indexOf(currentRound.value)?.minus(1) ?: 0)
        isFirstRound.value = currentRound.value == rounds.value?.first()
        isLastRound.value = false
        requestGoals(currentCompetition.value?.uid ?: "", currentSeason, currentRound.value?.uid ?: "")
    }

    /**
     * A null round is ignored. Otherwise the flags are recomputed against the loaded list and
     * Loading is shown before the goals arrive.
     */
    fun setRound(round: RoundVo?) {
        round?.let {
            currentRound.value = it
            isFirstRound.value = currentRound.value == rounds.value?.first()
            isLastRound.value = currentRound.value == rounds.value?.last()
            state.value = ScreenState.Loading
            requestGoals(currentCompetition.value?.uid ?: "", currentSeason, currentRound.value?.uid ?: "")
        }
    }

    /**
     * Changing competition reruns the chain from seasons, which replaces the season, the current
     * round and the round list.
     */
    fun setCompetition(competition: CompetitionVo?) {
        competition?.let {
            currentCompetition.value = it
            requestSeasons(it.uid ?: "")
        }
    }

    private fun handleCompetitions(competitions: List<CompetitionBo>?) {
        // A null or empty result returns without any render, so the screen keeps its previous
        // state.
        if (competitions.isNullOrEmpty()) return
        this.competitions.value = competitions.boToVoCompetitionList()
        // The last competition is picked only when none is chosen yet, so a later reload keeps the
        // user's choice.
        if (currentCompetition.value == null){
            currentCompetition.value = competitions.last().boToVoCompetition()
            requestSeasons(currentCompetition.value?.uid ?: "")
        }

    }

    private fun handleSeasons(seasons: List<SeasonBo>?) {
        if (seasons.isNullOrEmpty()) return
        this.seasons.value = seasons.boToVoSeasonList()
        // The first season in the list becomes the one used for all following requests.
        currentSeason = seasons.first().uid ?: ""
        requestCurrentRound(currentCompetition.value?.uid ?: "", currentSeason)
    }

    private fun handleCurrentRound(round: RoundBo?) {
        // A null round stops the chain, so neither rounds nor goals are requested.
        round?.let {
            currentRound.value = it.boToVoCurrentRound()
            requestRounds(currentSeason)
        }
    }

    // Only the rounds up to and including the current one are offered
    private fun handleRounds(rounds: List<RoundBo>?) {
        val roundList = mutableListOf<RoundVo>()
        // With rounds [r1,r2,r3,r4] and current uid r3, takeWhile keeps [r1,r2], and the current
        // round is then appended to give [r1,r2,r3]. If no uid matches, every round is kept and
        // the current round is still appended.
        val roundListRaw = rounds?.takeWhile { it.uid != currentRound.value?.uid }.boToVoRoundList() ?: mutableListOf()
        roundList.addAll(roundListRaw)
        currentRound.value?.let { roundList.add(it) }
        this.rounds.value = roundList
        // Goals for the current round are requested only after the list is built, which ends the
        // chain.
        requestGoals(currentCompetition.value?.uid ?: "", currentSeason, currentRound.value?.uid ?: "")
    }

    private fun handleGoals(goals: List<GoalBo>?) {
        // A null goal list produces no render.
        goals?.let {
            state.value = ScreenState.Render(GoalPlaylistState.ShowGoalPlaylist(it.boToVoGoalsList()))
        }
    }

    /**
     * No analytics are sent for this screen.
     */
    override fun sendAnalytics(pageBo: PageBo) {}
}
