package es.melrevex.group.presentationlayer.feature.stations.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.feature.stations.StationsDomainLayerBridge
import es.melrevex.group.presentationlayer.feature.stations.view.adapter.StationsAdapter
import es.melrevex.group.presentationlayer.feature.stations.view.state.StationsState
import es.melrevex.group.presentationlayer.feature.stations.viewmodel.StationsViewModel
import es.melrevex.group.presentationlayer.utils.CustomItemDecoration
import es.melrevex.group.presentationlayer.utils.showErrorView
import es.melrevex.group.presentationlayer.utils.toDp

class StationsFragment : BaseMvvmFragment<StationsViewModel,
        StationsDomainLayerBridge, StationsState>() {


    private val stationsViewModel: StationsViewModel by lazy {
        viewModelInstance
    }
    /**
     * Looked up in the current view on each access. Null if no view exists at that moment.
     */
    private val loadingPb : ProgressBar?
        get() = view?.findViewById<ProgressBar>(R.id.fragment_stations__pb__loading)
    private val stationsRv: RecyclerView?
        get() = view?.findViewById<RecyclerView>(R.id.fragment_stations__rv__content)

    override fun getViewModelClass(): Class<StationsViewModel> =
        StationsViewModel::class.java
    override fun getViewInstance(): Fragment = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_stations, container, false)

    /**
     * Sets up the stations list once the view has been already built
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Does nothing if the list view is not found.
        stationsRv?.apply {
            layoutManager = LinearLayoutManager(context)
            // An existing adapter is kept along with its items. A new decoration is added on every
            // call.
            if(adapter == null){
                adapter = createAdapter()
            }
            addItemDecoration(CustomItemDecoration(
                ContextCompat.getDrawable(context, R.drawable.divider_menu),
                toDp(16, context), toDp(16, context)))
        }
        // Runs after the adapter is attached, so rendered stations have an adapter to go to.
        initModel()
    }

    /**
     * To init model and process all observers
     */
    private fun initModel() {
        // Observing before the request ensures the result is delivered. The view lifecycle stops
        // updates once the view is destroyed.
        stationsViewModel.getStationsState().observe(viewLifecycleOwner, Observer {
            if(it is ScreenState.Render) {
                processRenderState(it.renderState)
            } else if(it == ScreenState.Loading){
                loading()
            }
        })
        makeRequest()
    }

    /**
     * Centers all mvvm request calls on this method
     */
    internal fun makeRequest() {
        stationsViewModel.requestStations()
    }

    /**
     * Once the state has changed, process the new state
     *
     * @param screenState [StationsState]
     */
    private fun processRenderState(screenState: StationsState) {
        // Every render state hides the loading indicator, even a ShowStations with null stations
        // that renders nothing.
        loadingPb?.visibility = View.GONE
        when (screenState) {
            is StationsState.ShowStations -> screenState.stations?.let {
                renderStations(it)
            }
            is StationsState.ShowError -> renderError(screenState.failure)
        }
    }

    /**
     * Starts a loading
     */
    private fun loading() {
        loadingPb?.visibility = View.VISIBLE
    }

    /**
     * Shows stations data if we have any
     */
    private fun renderStations(stations: List<StationItemVo>?) {
        // A null or empty list leaves the current items unchanged. Nothing happens if the adapter
        // is not a StationsAdapter.
        stations?.takeIf { it.isNotEmpty() }?.run {
            (stationsRv?.adapter as? StationsAdapter)?.updateData(this)
        }
    }


    /**
     * Creates the adapter for results
     */
    private fun createAdapter(): StationsAdapter {
        // Starts empty, and the item click handler does nothing.
        return StationsAdapter(mutableListOf()) { }
    }

    /**
     * Shows an error once something goes wrong with the nicest info we can
     */
    private fun renderError(failureVo: FailureVo) {
        Log.d(TAG, "Render error: $failureVo")
        // With no context no error view is shown. The retry action repeats the same request.
        context?.let {
            showErrorView(it, view) {
                makeRequest()
            }
        }
    }

    companion object {
        const val TAG = "StationsFragment"

        /**
         * To create a new instance of this fragment with valid arguments
         * @param data
         */
        fun newInstance(data: Bundle? = null) = StationsFragment().apply {
            arguments = data
        }
    }
}
