/*
 * Shows one league's matches for a single round and group, with header selectors to step through
 * or pick the round and group. onViewCreated sets up the list and its adapter. initModel then
 * observes the view model's screen state and fires the first request. Each request reads the
 * "league" argument and passes the view model's round and group counters. Render states fill the
 * adapter and rebuild both selectors from the first match, or open an error dialog. Every
 * navigation action changes a counter in the view model and then requests again, so the selection
 * lives in the view model.
 */
package es.melrevex.group.presentationlayer.feature.results.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.domainlayer.feature.matches.MatchesDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.ResultsFilterVo
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.results.LeagueItemVo
import es.melrevex.group.presentationlayer.feature.results.LeaguePhasesVo
import es.melrevex.group.presentationlayer.feature.results.MatchAlarmManager
import es.melrevex.group.presentationlayer.feature.results.MatchVo
import es.melrevex.group.presentationlayer.feature.results.MatchesVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.MatchAdapter
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.MatchActionView
import es.melrevex.group.presentationlayer.feature.results.view.state.MatchesState
import es.melrevex.group.presentationlayer.feature.results.viewmodel.MatchesViewModel
import es.melrevex.group.presentationlayer.utils.CustomItemDecoration
import es.melrevex.group.presentationlayer.utils.setVisibility

/**
 * This fragment is used to show a list of matches
 */
class MatchesFragment : BaseMvvmFragment<MatchesViewModel, MatchesDomainLayerBridge, MatchesState>() {

    /**
     * Resolved on first use and cached, so every call in this fragment talks to the same view
     * model instance.
     */
    private val matchesVM: MatchesViewModel by lazy { viewModelInstance }
    /**
     * Like the other view lookups, this is resolved once on first access through view!!, so it
     * must first be touched while the fragment has a view.
     */
    private val loadingPb: ProgressBar by lazy { view!!.findViewById(R.id.fragment_results_matches__pb__loading) }
    /**
     * Filled from the "league" argument on each request. It stays null when that argument is
     * absent, and then the selector labels and the rounds and groups pickers do nothing.
     */
    private var currentLeague: LeagueItemVo? = null

    // Round selector
    private val roundView: View by lazy { view!!.findViewById(R.id.fragment_results_matches__container__round) }
    /**
     * The round and group containers hold the same header layout, so identical child ids are
     * looked up; searching inside different parents is what tells them apart.
     */
    private val currentRoundLabel: AppCompatTextView by lazy { roundView.findViewById(R.id.view_header_navigator__label__current_league) }
    private val showRoundsImg: ImageView by lazy { roundView.findViewById(R.id.view_header_navigator__img__show_rounds) }
    private val previousRoundImg: AppCompatImageView by lazy { roundView.findViewById(R.id.view_header_navigator__img__previous_round) }
    private val nextRoundImg: AppCompatImageView by lazy { roundView.findViewById(R.id.view_header_navigator__img__next_round) }

    // Group selector
    private val groupView: View by lazy { view!!.findViewById(R.id.fragment_results_matches__container__phase) }
    private val currentGroupLabel: AppCompatTextView by lazy { groupView.findViewById(R.id.view_header_navigator__label__current_league) }
    private val previousGroupImg: AppCompatImageView by lazy { groupView.findViewById(R.id.view_header_navigator__img__previous_round) }
    private val nextGroupImg: AppCompatImageView by lazy { groupView.findViewById(R.id.view_header_navigator__img__next_round) }

    private val matchesRv: RecyclerView by lazy { view!!.findViewById(R.id.fragment_results_matches__rv__content) }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_results_matches, container, false)

    override fun getViewInstance(): Fragment = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        matchesRv.apply {
            layoutManager = LinearLayoutManager(this.context)
            // The adapter is created only when none is set, so an existing adapter keeps its data.
            if (adapter == null) {
                adapter = createAdapter()
            }
            addItemDecoration(CustomItemDecoration(ContextCompat.getDrawable(this.context, R.drawable.divider_menu)))
        }
        // Runs after the adapter is set, so the first rendered state already finds a MatchAdapter
        // to update.
        initModel()
    }

    private fun initModel() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        matchesVM.matchesState.observe(viewLifecycleOwner, { state: ScreenState<MatchesState> ->
            when (state) {
                is ScreenState.Render -> processRenderState(state.renderState)
                ScreenState.Loading -> loading()
            }
        })
        // The first load is requested right after the observer is registered.
        makeRequest()
    }

    private fun makeRequest() {
        // Without arguments no request is made at all.
        arguments?.let { arg ->
            currentLeague = arg.getParcelable("league")
            // A missing league or id sends an empty id. The counters are sent as decimal strings,
            // for example round 3 becomes "3".
            matchesVM.requestMatches(currentLeague?.id ?: "", matchesVM.currentDisplayedRound.toString(), matchesVM.currentDisplayedGroup.toString())
        }
    }

    private fun processRenderState(state: MatchesState) {
        // Every render state hides the spinner, including errors and a null match list.
        loadingPb.visibility = GONE
        when (state) {
            is MatchesState.ShowMatches -> {
                // A null match list leaves the list and selectors as they were.
                state.matches?.let { matches ->
                    renderMatches(matches)
                }
            }
            is MatchesState.ShowError -> renderError(state.failureVo)
        }
    }

    private fun renderMatches(item: MatchesVo) {
        // An empty or null list also changes nothing. The safe cast makes the update a no-op if
        // the adapter is some other type.
        if (!item.matches.isNullOrEmpty()) {
            (matchesRv.adapter as? MatchAdapter)?.updateData(item.matches)
            // Both selectors take their round, group and totals from the first match only.
            item.matches.firstOrNull()?.let { matchVo ->
                initRoundSelector(matchVo)
                initGroupSelector(matchVo)
            }
        }
    }

    /**
     * Item clicks open the details screen through MainActivity, with the match under "match".
     * Alarm actions need both a context and a view, so they are skipped while the fragment is
     * detached or has no view.
     */
    private fun createAdapter(): MatchAdapter = MatchAdapter(arrayListOf()) { action ->
        when (action) {
            is MatchActionView.ItemClickAction -> {
                val args = bundleOf("match" to action.itemVo)
                (activity as? MainActivity)?.addFragment(MatchDetailsFragment.newInstance(args), getString(R.string.results_match_details), true)
            }
            is MatchActionView.NotifyAlarmOnAction -> {
                context?.let { ctx ->
                    view?.let { view ->
                        val matchAlarmManager = MatchAlarmManager(ctx)
                        matchAlarmManager.newAlarm(action.itemVo, view)
                    }
                }
            }
            is MatchActionView.NotifyAlarmOffAction -> {
                context?.let { ctx ->
                    view?.let { view ->
                        val matchAlarmManager = MatchAlarmManager(ctx)
                        matchAlarmManager.cancelAlarm(action.itemVo, view)
                    }
                }
            }
            else -> {}
        }
    }

    private fun initRoundSelector(match: MatchVo) {
        if (match.round?.isNotEmpty() == true) {
            // The label shows the round name from the phase whose group equals the match's group.
            // The counter is 1-based with 0 treated as the first round: round 0 or 1 gives index 0
            // and round 3 gives index 2. That index must exist in the phase's rounds.
            currentRoundLabel.text = currentLeague?.phases?.firstOrNull { phase ->
                phase.group == match.group
            }?.rounds?.get(if (matchesVM.currentDisplayedRound == 0) 0 else matchesVM.currentDisplayedRound - 1)?.name
        }
        // Rounds 0 and 1 both count as the first round, so neither shows a back arrow.
        if (matchesVM.currentDisplayedRound > 1) {
            previousRoundImg.visibility = VISIBLE
        } else {
            previousRoundImg.visibility = GONE
        }
        // The next arrow shows while the round is below totalRound. For example, with a total of
        // "10", round 10 hides it. A null total falls back to Int.MAX_VALUE, which keeps the arrow
        // visible.
        if (matchesVM.currentDisplayedRound < (match.totalRound?.toInt() ?: Int.MAX_VALUE)) {
            nextRoundImg.visibility = VISIBLE
        } else {
            nextRoundImg.visibility = GONE
        }
        // Listeners are re-set on every render; setOnClickListener replaces the previous one, so
        // they do not pile up.
        currentRoundLabel.setOnClickListener { showRounds() }
        showRoundsImg.setOnClickListener { showRounds() }
        previousRoundImg.setOnClickListener {
            // The counter changes first, so the request made next carries the new round; the
            // header is redrawn when that result renders.
            matchesVM.previousRound()
            makeRequest()
        }
        nextRoundImg.setOnClickListener {
            matchesVM.nextRound()
            makeRequest()
        }
    }

    private fun showRounds() {
        // Here the phase is found by the view model's group counter as a string, not by the
        // match's group. Nothing opens if the league, the phase or the current round cannot be
        // resolved.
        currentLeague?.let { leagueByState ->
            leagueByState.phases.firstOrNull { phase ->
                phase.group == matchesVM.currentDisplayedGroup.toString()
            }?.let { phasesVo ->
                val currentRoundIndex = if (matchesVM.currentDisplayedRound == 0) 0 else matchesVM.currentDisplayedRound - 1
                phasesVo.rounds?.get(currentRoundIndex)?.let { currentRound ->
                    val roundsPhaseList = phasesVo.rounds ?: emptyList()
                    if (roundsPhaseList.isNotEmpty()) {
                        // The picker gets the current round and every round of the phase, and
                        // reports the choice back to handleClickRounds.
                        ResultsFilterFragment.newInstance(currentRound, roundsPhaseList) {
                            handleClickRounds(it)
                        }.show(childFragmentManager, "ResultsFilterFragment")
                    }
                }
            }
        }
    }

    /**
     * Handles when user clicks on Rounds
     * This function sets the current displayed round in matchesVM and calls to method to make a request to load rounds according the result of user's selection
     * @param result is an Object that contains the value user has selected
     */
    @VisibleForTesting
    fun handleClickRounds(result: ResultsFilterVo) {
        // The chosen id becomes the 1-based round counter, for example id "4" becomes round 4,
        // which the label reads at index 3.
        matchesVM.currentDisplayedRound = result.id.toInt()
        makeRequest()
    }

    /**
     * The group selector is shown only when the league has more than one phase. With a null
     * league, the views keep their previous state.
     */
    private fun initGroupSelector(match: MatchVo) {
        currentLeague?.let { leagueByState ->
            if (leagueByState.phases.size > 1) {
                groupView.setVisibility(true)
                if (match.group?.isNotEmpty() == true) {
                    currentGroupLabel.text = currentLeague?.phases?.firstOrNull { it.group == match.group }?.extraName
                }
                // Unlike rounds, a group counter of 1 still shows the back arrow; only 0 hides it.
                if (matchesVM.currentDisplayedGroup >= 1) {
                    previousGroupImg.visibility = VISIBLE
                } else {
                    previousGroupImg.visibility = GONE
                }
                // The same Int.MAX_VALUE fallback keeps the next arrow visible when totalGroup is
                // null.
                if (matchesVM.currentDisplayedGroup < (match.totalGroup?.toInt() ?: Int.MAX_VALUE)) {
                    nextGroupImg.visibility = VISIBLE
                } else {
                    nextGroupImg.visibility = GONE
                }
                previousGroupImg.setOnClickListener {
                    matchesVM.previousGroup()
                    makeRequest()
                }
                nextGroupImg.setOnClickListener {
                    matchesVM.nextGroup()
                    makeRequest()
                }
                // Opens the picker with the current phase and all league phases. It needs the
                // current round to resolve and the phase to have rounds.
                currentGroupLabel.setOnClickListener {
                    currentLeague?.let { leagueNow ->
                        getCurrentPhase()?.let { currentPhaseVo ->
                            val currentRoundIndex = if (matchesVM.currentDisplayedRound == 0) 0 else matchesVM.currentDisplayedRound - 1
                            val currentRoundVo = currentPhaseVo.rounds?.get(currentRoundIndex)
                            currentRoundVo?.let {
                                val phasesList = currentPhaseVo.rounds ?: emptyList()
                                if (phasesList.isNotEmpty()) {
                                    ResultsFilterFragment.newInstance(currentPhaseVo, leagueNow.phases) {
                                        handleClickGroup(it)
                                    }.show(childFragmentManager, "ResultsFilterFragment")
                                }
                            }
                        }
                    }
                }
            } else {
                groupView.setVisibility(false)
            }
        }
    }

    /**
     * Handles when user clicks on Group
     * This function sets the current displayed group in matchesVM and calls to method to make a request to load next group according the result of user's selection
     * @param result is an Object that contains the value user has selected
     */
    @VisibleForTesting
    private fun handleClickGroup(result: ResultsFilterVo) {
        matchesVM.currentDisplayedGroup = result.id.toInt()
        // Resetting the round to 0, which the index math treats as the first round, keeps the old
        // group's round from carrying into the new group.
        matchesVM.currentDisplayedRound = 0
        makeRequest()
    }

    /**
     * Phases match when their group equals the counter's decimal text, for example group 2 matches
     * "2".
     */
    private fun getCurrentPhase(): LeaguePhasesVo? = this.currentLeague?.phases?.firstOrNull { it.group == matchesVM.currentDisplayedGroup.toString() }

    private fun renderError(failureVo: FailureVo?) {
        // The failure is only logged at debug level; the user sees a generic message.
        Log.d(TAG, "Render error: $failureVo")
        ErrorDialogFragment(getString(R.string.results_error_message)).show(childFragmentManager, "ErrorDialogFragment")
    }

    private fun loading() {
        loadingPb.visibility = VISIBLE
    }

    override fun getViewModelClass(): Class<MatchesViewModel> = MatchesViewModel::class.java

    companion object {
        const val TAG = "MatchesFragment"

        /**
         * The bundle should hold a LeagueItemVo under "league" for makeRequest to load anything.
         * With null data the fragment has no arguments and never requests.
         */
        fun newInstance(data: Bundle? = null): MatchesFragment = MatchesFragment().apply {
            arguments = data
        }
    }
}
