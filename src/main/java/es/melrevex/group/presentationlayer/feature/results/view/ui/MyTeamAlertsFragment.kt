/*
 * Shows the user's team-alert list from the view model, switching between a loading spinner, the
 * list, an empty-state message and an error view. onViewCreated sets up the RecyclerView, then
 * initModel subscribes to the view model's state and sends the first request. Each ScreenState
 * emission goes either to loading or to processRenderState. Every request reads a token from the
 * "cope_prefs" shared preferences. Screens opened from the add button or a team row get a callback
 * that calls makeRequest again, so the list is fetched anew.
 */
package es.melrevex.group.presentationlayer.feature.results.view.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.domainlayer.feature.matches.MyTeamAlertsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.results.TeamAlertRecyclerVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.MyTeamAlertsAdapter
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.MyTeamAlertsActionView
import es.melrevex.group.presentationlayer.feature.results.view.state.MyTeamAlertsState
import es.melrevex.group.presentationlayer.feature.results.viewmodel.MyTeamAlertsViewModel
import es.melrevex.group.presentationlayer.utils.CustomItemDecoration
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.showErrorView

class MyTeamAlertsFragment :
    BaseMvvmFragment<MyTeamAlertsViewModel, MyTeamAlertsDomainLayerBridge, MyTeamAlertsState>() {

    companion object {
        const val TAG = "TeamAlertsFragment"

        /**
         * The given bundle, null by default, becomes the fragment's arguments unchanged.
         */
        fun newInstance(data: Bundle? = null): MyTeamAlertsFragment =
            MyTeamAlertsFragment().apply {
                arguments = data
            }
    }

    /**
     * Resolved once, on first use, and the same instance is reused for observing and for every
     * request.
     */
    private val myTeamAlertsViewModel by lazy { viewModelInstance }

    override fun getViewModelClass(): Class<MyTeamAlertsViewModel> {
        return MyTeamAlertsViewModel::class.java
    }

    override fun getViewInstance(): Fragment = this

    /**
     * Looked up from the current view on each access; touching it before onCreateView returns makes
     * view!! throw. The same holds for the other view lookups below.
     */
    private val myTeamAlertsRV get() = view!!.findViewById<RecyclerView>(R.id.fragment_my_team_alerts__rv__teams)
    private val loadingPB get() = view!!.findViewById<ProgressBar>(R.id.fragment_my_team_alerts__pb__loading)

    private val noTeamsImg get() = view!!.findViewById<ImageView>(R.id.fragment_my_team_alerts__img__no_teams)
    private val noTeamsTitle get() = view!!.findViewById<TextView>(R.id.fragment_my_team_alerts__label__no_teams_title)
    private val noTeamsSubtitle get() = view!!.findViewById<TextView>(R.id.fragment_my_team_alerts__label__no_teams_subtitle)

    private val addTeamsButton get() = view!!.findViewById<Button>(R.id.fragment_my_team_alerts__btn__add_teams)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_team_alerts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val teamAlertsRV = myTeamAlertsRV
        // A freshly inflated RecyclerView has no adapter, so one is created here; an adapter that
        // is already set is kept.
        if (teamAlertsRV.adapter == null) {
            teamAlertsRV.adapter = createMyTeamsAlertsAdapter()
        }
        // The layout manager and divider decoration are set on every onViewCreated call for the
        // view inflated in that pass.
        teamAlertsRV.layoutManager = LinearLayoutManager(teamAlertsRV.context)
        teamAlertsRV.addItemDecoration(
            CustomItemDecoration(
                ContextCompat.getDrawable(
                    teamAlertsRV.context,
                    R.drawable.divider_menu
                )
            )
        )

        // Runs after the adapter is attached, because rendering reaches the list through the
        // adapter set here.
        initModel()

        addTeamsButton.setOnClickListener {
            val requestFragment: ResultsFragment = ResultsFragment.newInstance().apply {
                // When ResultsFragment invokes this callback, the alert list is requested again.
                callback = {
                    makeRequest()
                }
            }
            (context as MainActivity).addFragment(
                fragment = requestFragment,
                tag = getString(R.string.team_alerts__config),
                addToBackStack = true
            )
        }
    }

    private fun initModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed. ScreenStates
        // other than Render and Loading are ignored.
        myTeamAlertsViewModel.myTeamAlertsState.observe(viewLifecycleOwner) { state ->
            if (state is ScreenState.Render) {
                processRenderState(state.renderState)
            } else if (state == ScreenState.Loading) {
                loading()
            }
        }

        makeRequest()
    }

    fun makeRequest() {
        // The token falls back to an empty string when the fragment has no context or the
        // preference is missing, so the request is still sent.
        myTeamAlertsViewModel.requestMyTeamsAlerts(context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)?.getString("token_preference", "") ?: "")
    }

    private fun processRenderState(state: MyTeamAlertsState) {
        // The spinner is hidden for every render state, including ones the when below does not
        // handle.
        loadingPB.setVisibility(false)
        when (state) {
            is MyTeamAlertsState.ShowMyTeamAlerts -> {
                renderMyAlerts(state.teamAlerts)
            }
            is MyTeamAlertsState.ShowError -> {
                renderError(state.error)
            }
            else -> {

            }
        }
    }

    private fun renderMyAlerts(alerts: List<TeamAlertRecyclerVo>?) {
        // Null and empty are both treated as "no teams"; the adapter is cleared in that case.
        if (alerts.isNullOrEmpty()) {
            (myTeamAlertsRV.adapter as? MyTeamAlertsAdapter)?.updateData(mutableListOf())
            setNotTeamViewVisibility(true)
        } else {
            (myTeamAlertsRV.adapter as? MyTeamAlertsAdapter)?.updateData(alerts.toMutableList())
            setNotTeamViewVisibility(false)
        }
    }

    private fun renderError(failureVo: FailureVo) {
        // The error view is shown only while a context exists; its retry action sends the request
        // again.
        context?.let {
            showErrorView(it, view) {
                makeRequest()
            }
        }
    }

    private fun loading() {
        // While loading, the empty-state views are hidden and the current rows stay on screen
        // until the next render.
        setNotTeamViewVisibility(false)
        loadingPB.setVisibility(true)
    }

    private fun setNotTeamViewVisibility(isVisible: Boolean) {
        noTeamsImg.setVisibility(isVisible)
        noTeamsTitle.setVisibility(isVisible)
        noTeamsSubtitle.setVisibility(isVisible)
    }

    /**
     * Starts with an empty list that renderMyAlerts fills later; TeamClick is the only action
     * handled.
     */
    private fun createMyTeamsAlertsAdapter(): MyTeamAlertsAdapter = MyTeamAlertsAdapter(mutableListOf()) { action ->
        when(action) {
            is MyTeamAlertsActionView.TeamClick -> {
                // Unlike makeRequest, this token has no empty-string fallback and can be null when
                // the context or the preference is missing.
                val token =  context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)?.getString("token_preference", "")
                // The team id and token go in under "teamId" and "token_preference". The trailing
                // lambda requests this list again, and the back-stack tag is the team's nameShow.
                val selectedAlertsFragment: SelectedTeamAlertsFragment = SelectedTeamAlertsFragment.newInstance(
                    bundleOf(
                        Pair("teamId", action.team.id),
                        Pair("token_preference", token)
                    )
                ) {
                    makeRequest()
                }
                (context as MainActivity).addFragment(
                    fragment = selectedAlertsFragment,
                    tag = action.team.nameShow,
                    addToBackStack = true
                )
            }
            else -> {}
        }
    }
}
