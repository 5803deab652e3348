/*
 * Shows the teams of one league in a list and opens a screen for a single team when one is tapped.
 * onViewCreated sets up the RecyclerView and then calls initModel, which subscribes to the view
 * model's state and asks it for the teams of the "league" argument. Render states with a non-empty
 * team list go to the adapter, and loading and error states change nothing on screen. A tap reads
 * a token from shared preferences and passes it, with the team id, to a SelectedTeamAlertsFragment
 * that MainActivity adds. callback runs each time the fragment stops.
 */
package es.melrevex.group.presentationlayer.feature.results.view.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.domainlayer.feature.matches.TeamAlertsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.results.TeamItemVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.TeamAlertsAdapter
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.TeamAlertsActionView
import es.melrevex.group.presentationlayer.feature.results.view.state.TeamAlertsState
import es.melrevex.group.presentationlayer.feature.results.viewmodel.TeamAlertsViewModel
import es.melrevex.group.presentationlayer.utils.CustomItemDecoration

class TeamAlertsFragment : BaseMvvmFragment<TeamAlertsViewModel, TeamAlertsDomainLayerBridge, TeamAlertsState>() {

    /**
     * Reads the base class's viewModelInstance on first access and then keeps it; initModel is the
     * first reader.
     */
    private val teamsAlertsViewModel: TeamAlertsViewModel by lazy{
        viewModelInstance
    }

    /**
     * Looked up from the current view on each use; reading it before the view exists
     * throws on the non-null assertion.
     */
    private val teamsRV: RecyclerView get() = view!!.findViewById(R.id.fragment_teams_alerts__rv__content)
    /**
     * Does nothing by default, so a host assigns it to react when the fragment stops.
     */
    var callback: () -> Unit = {}

    companion object {
        const val TAG = "TeamAlertsFragment"
        /**
         * The bundle becomes the fragment's arguments, and makeRequest reads the "league" string
         * from it; with a null bundle no request is made.
         */
        fun newInstance(data: Bundle? = null): TeamAlertsFragment {
            val fragment = TeamAlertsFragment()
            fragment.arguments = data
            return fragment
        }
    }

    override fun getViewModelClass() = TeamAlertsViewModel::class.java
    override fun getViewInstance(): Fragment = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_teams_alerts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        teamsRV.layoutManager = LinearLayoutManager(teamsRV.context)
        // The guard keeps an adapter that is already attached, along with its data, instead of
        // replacing it.
        if (teamsRV.adapter == null) teamsRV.adapter = createTeamsAdapter()
        // Each call adds another decoration to the RecyclerView it is given.
        teamsRV.addItemDecoration(CustomItemDecoration(ContextCompat.getDrawable(teamsRV.context, R.drawable.divider_menu) ))
        initModel()
    }

    override fun onStop() {
        super.onStop()
        callback()
    }

    private fun initModel() {
        // The observer is registered before makeRequest so that it receives the Loading and result
        // states the request produces. It is bound to the view lifecycle, so it detaches when the
        // view is destroyed.
        teamsAlertsViewModel.getTeamAlertsState().observe(viewLifecycleOwner) { state ->
            when(state) {
                is ScreenState.Render<*> -> processRenderState(state.renderState as TeamAlertsState)
                ScreenState.Loading -> loading()
            }
        }
        makeRequest()
    }

    private fun processRenderState(state: TeamAlertsState){
        // A null or empty team list is ignored, so the list keeps whatever it showed before.
        when (state) {
            is TeamAlertsState.ShowTeams ->
                if(!state.teams.isNullOrEmpty()) {
                    renderTeams(state.teams)
                }

            is TeamAlertsState.ShowError -> renderError(state.error)
        }
    }

    /**
     * The safe cast makes this a no-op unless the attached adapter is a TeamAlertsAdapter.
     */
    private fun renderTeams(teams: List<TeamItemVo>) {
        if(teams.isNotEmpty())
            (teamsRV.adapter as? TeamAlertsAdapter)?.updateData(teams)
    }

    /**
     * The adapter starts empty, and its click handler reacts only to ItemClickAction.
     */
    private fun createTeamsAdapter(): TeamAlertsAdapter =
        TeamAlertsAdapter(arrayListOf()) { teamItemVo ->
            when (teamItemVo) {
                is TeamAlertsActionView.ItemClickAction -> {

                    val mToken = "token_preference"

                    // This is null when the fragment has no context, and the token read below is
                    // then null.
                    val sharedpreferences = context?.getSharedPreferences(
                        "cope_prefs",
                        Context.MODE_PRIVATE
                    )

                    // The token is an empty string when nothing is stored under
                    // "token_preference".
                    val token = sharedpreferences?.getString(mToken, "")

                    // The new fragment receives "teamId" and the token under the same
                    // "token_preference" key. Its title is the team's nameShow, or
                    // results_tab__alerts when that is null.
                    val selectedteamsFragment = SelectedTeamAlertsFragment.newInstance(
                        bundleOf(
                            Pair("teamId", teamItemVo.team.id),
                            Pair(mToken, token),
                        ))

                    (context as MainActivity).addFragment(
                        selectedteamsFragment, teamItemVo.team.nameShow ?: getString(R.string.results_tab__alerts), true
                    )
                }
                else -> {}
            }
        }

    private fun loading() {
        // No loading indicator is shown.
    }

    private fun makeRequest() {
        // A request is made only for a non-empty league; missing arguments or a missing key leave
        // the list empty.
        arguments?.getString("league", null)?.let {
            if(it.isNotEmpty()) teamsAlertsViewModel.requestTeams(league = it)
        }
    }

    private fun renderError(error: FailureVo?) {
        // Errors are not shown to the user.
    }
}
