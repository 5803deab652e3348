/*
 * Shows a team's alert settings as a list, loads them through the view model and sends back the
 * user's changes. newInstance stores the argument Bundle and a stop callback. onViewCreated sets
 * up the RecyclerView, then initModel observes the view model's state and requests the alerts
 * using the arguments. Render states hide the loading overlay and either fill the adapter, caching
 * the list in alerts, or show an error view with a retry. Adapter clicks rebuild the cached list
 * with new enabled flags and pass it to setTeamAlerts, while the callback runs on every onStop.
 */
package es.melrevex.group.presentationlayer.feature.results.view.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.domainlayer.feature.matches.SelectedTeamAlertsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.feature.results.SelectedTeamAlertsRecyclerType
import es.melrevex.group.presentationlayer.feature.results.SelectedTeamAlertsRecyclerVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.SelectedTeamAlertsAdapter
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.SelectedTeamAlertsActionView
import es.melrevex.group.presentationlayer.feature.results.view.state.SelectedTeamAlertsState
import es.melrevex.group.presentationlayer.feature.results.viewmodel.SelectedTeamAlertsViewModel
import es.melrevex.group.presentationlayer.utils.CustomItemDecoration
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.showErrorView

class SelectedTeamAlertsFragment : BaseMvvmFragment<SelectedTeamAlertsViewModel, SelectedTeamAlertsDomainLayerBridge, SelectedTeamAlertsState>() {
	/**
	 * Lazy, so viewModelInstance is read once, on first use, and that instance is kept afterwards.
	 */
	private val selectedTeamAlertsVM by lazy { viewModelInstance }
	/**
	 * Resolved on every access, which must come after onCreateView; a null view throws here.
	 */
	private val alertsRV: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.fragment_selected_team_alerts__rv__alerts)
	/**
	 * Also looked up on every access, so it must not be used before onCreateView.
	 */
	private val loadingContainer: FrameLayout get() = view!!.findViewById<FrameLayout>(R.id.fragment_selected_team_alerts__container__loading)
	
	/**
	 * Last rendered list, header rows included. Both click handlers build their update from it, so
	 * clicks before the first ShowAlerts send nothing.
	 */
	private var alerts: List<SelectedTeamAlertsRecyclerVo>? = null
	/**
	 * Assigned only by newInstance; defaults to a no-op.
	 */
	private var callback: () -> Unit = {}
	
	// ***********************************************************************************************
	// region Overrides
	// ***********************************************************************************************
	
	override fun getViewModelClass(): Class<SelectedTeamAlertsViewModel> =
			SelectedTeamAlertsViewModel::class.java
	
	override fun getViewInstance(): Fragment = this
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
			inflater.inflate(R.layout.fragment_selected_team_alerts, container, false)
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		alertsRV.apply {
			// An adapter already attached to the list is kept rather than replaced.
			if (adapter == null) {
				adapter = createSelectedTeamAlertsAdapter()
			}
			
			layoutManager = LinearLayoutManager(context)
			// Each run of onViewCreated adds one divider decoration to the freshly looked-up list.
			addItemDecoration(
					CustomItemDecoration(
							ContextCompat.getDrawable(this.context, R.drawable.divider_menu)
					)
			)
		}
		// Runs after the adapter is attached, so the first ShowAlerts finds a
		// SelectedTeamAlertsAdapter to update.
		initModel()
	}
	
	override fun onStop() {
		super.onStop()
		// Fires on every stop, for example when the app goes to the background, not only when the
		// fragment is removed.
		callback()
	}
	
	// endregion
	// ***********************************************************************************************
	// region Model
	// ***********************************************************************************************
	
	fun initModel() {
		// Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Only Render and
		// Loading are handled; other states are ignored.
		selectedTeamAlertsVM.getSelectedTeamState().observe(viewLifecycleOwner, { state ->
			if (state is ScreenState.Render) {
				processRenderState(state.renderState)
			} else if (state == ScreenState.Loading) {
				loading()
			}
		})
		// Requested after the observer is registered.
		makeRequest()
	}
	
	private fun makeRequest() {
		// With null arguments no request is made. Missing keys become "", and the token is read
		// from the arguments under "token_preference".
		arguments?.let {
			selectedTeamAlertsVM.requestTeamAlerts(
					teamId = it.getString("teamId", ""),
					token = it.getString("token_preference", "")
			)
		}
	}
	
	// endregion
	// ***********************************************************************************************
	// region state changes
	// ***********************************************************************************************
	
	private fun processRenderState(state: SelectedTeamAlertsState) {
		when (state) {
			is SelectedTeamAlertsState.ShowAlerts -> renderSelectedTeamAlerts(state.alerts)
			is SelectedTeamAlertsState.ShowError -> {
				// The overlay is hidden before the error view is shown.
				loadingContainer.setVisibility(false)
				renderError(state.error)
			}
		}
	}
	
	private fun loading() {
		loadingContainer.setVisibility(true)
	}
	
	private fun renderSelectedTeamAlerts(alerts: List<SelectedTeamAlertsRecyclerVo>) {
		loadingContainer.setVisibility(false)
		(alertsRV.adapter as? SelectedTeamAlertsAdapter)?.updateData(alerts.toMutableList())
		this.alerts = alerts
	}
	
	// endregion
	// ***********************************************************************************************
	// region view interactions
	// ***********************************************************************************************
	
	private fun createSelectedTeamAlertsAdapter(): SelectedTeamAlertsAdapter =
			SelectedTeamAlertsAdapter(arrayListOf()) { action ->
				when (action) {
					is SelectedTeamAlertsActionView.ItemClickAction -> {
						// Header rows are dropped and only the row whose key matches the clicked
						// team takes action.enable. Example: [HEADER, A(off), B(on)] with a click
						// enabling A sends [A(on), B(on)].
						arguments?.let { data ->
							alerts
									?.filter { it.type != SelectedTeamAlertsRecyclerType.HEADER }
									?.map {
										if (it.key == action.team.key) {
											SelectedTeamAlertsRecyclerVo(
													key = it.key,
													title = it.title,
													enabled = action.enable,
													type = it.type
											)
										} else {
											it
										}
									}
									?.let {
										// Unlike makeRequest, the token here comes from the
										// "cope_prefs" shared preferences. It falls back to ""
										// when there is no context or no stored value.
										selectedTeamAlertsVM.setTeamAlerts(
												teamId = data.getString("teamId", ""),
												alerts = it,
												token = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)?.getString("token_preference", "")
														?: ""
										)
									}
						}
					}
					
					is SelectedTeamAlertsActionView.HeaderClickAction -> {
						arguments?.let { data ->
							alerts
									?.filter { it.type != SelectedTeamAlertsRecyclerType.HEADER }
									?.map {
										// A header click sets every non-header row to
										// action.enable. Example: enable=false on [HEADER, A(on),
										// B(on)] sends [A(off), B(off)].
										SelectedTeamAlertsRecyclerVo(
												key = it.key,
												title = it.title,
												enabled = action.enable,
												type = it.type
										)
									}
									?.let {
										selectedTeamAlertsVM.setTeamAlerts(
												teamId = data.getString("teamId", ""),
												alerts = it,
												token = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)?.getString("token_preference", "")
														?: ""
										)
									}
						}
					}
					else -> {}
				}
			}
	
	fun renderError(error: FailureVo) {
		context?.let {
			// Does nothing when detached, since there is no context. The retry reruns makeRequest
			// with the same arguments.
			showErrorView(it, view, { makeRequest() })
		}
	}
	
	// endregion
	// ***********************************************************************************************
	// region Companion Object
	// ***********************************************************************************************
	
	companion object {
		const val TAG = "SelectedTeamAlertsFragment"
		fun newInstance(
				data: Bundle? = null,
				callback: () -> Unit = {}
		) = SelectedTeamAlertsFragment().apply {
			// data may be null, in which case no request is made and clicks send nothing.
			arguments = data
			this.callback = callback
		}
	}
	
	// endregion
	// ***********************************************************************************************
}
