/*
 * Lets the user pick one broadcast entry from a list loaded through BroadcastListViewModel, narrow
 * it with a search field and confirm the choice. onViewCreated wires the search input,
 * RecyclerView and buttons, then initModel observes stationsState and sends the request. Rendered
 * stations are kept in listStations and expanded into one row per streaming before they reach
 * BroadcastListAdapter. On confirm, the adapter's selectedItem is saved as JSON in shared
 * preferences under the broadcast_type argument. For SELECTED_STATION inside MainActivity, live
 * playback starts before callback reports the result.
 */
package es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.domain.buildBroadcastStreamingAsStationItemVo
import es.melrevex.group.presentationlayer.domain.voToBoStationItem
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.adapter.BroadcastListAdapter
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.viewmodel.BroadcastListViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.stations.StationsDomainLayerBridge
import es.melrevex.group.presentationlayer.feature.stations.view.state.StationsState
import es.melrevex.group.presentationlayer.utils.CustomItemDecoration
import es.melrevex.group.presentationlayer.utils.getNormalized
import es.melrevex.group.presentationlayer.utils.showErrorView

import java.util.Locale

import kotlinx.coroutines.CoroutineScope

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class BroadcastListFragment : BaseMvvmFragment<BroadcastListViewModel, StationsDomainLayerBridge, StationsState>() {

    /* region FIELDS AND CONSTANTS */
    private val searchInput: AppCompatEditText get() = requireView().findViewById(R.id.fragment_broadcast__input__search)

    /**
     * Lazy, so the base class's viewModelInstance is read on first use rather than at
     * construction.
     */
    private val stationsViewModel: BroadcastListViewModel by lazy { viewModelInstance }

    override fun getViewModelClass(): Class<BroadcastListViewModel> =
        BroadcastListViewModel::class.java

    override fun getViewInstance(): Fragment =
        this

    private val loadingPb: ProgressBar get() = requireView().findViewById(R.id.fragment_broadcast__pb__loading)

    private val rvStations: RecyclerView get() = requireView().findViewById(R.id.fragment_broadcast__rv)

    private val btnContinue: Button get() = requireView().findViewById(R.id.fragment_broadcast__btn__active)

    private val closeImg: ImageView get() = requireView().findViewById(R.id.fragment_broadcast__img__close)

    /**
     * Holds the unexpanded station list from the last non-empty ShowStations render. Filtering
     * starts from it, so search matches station names rather than per-streaming rows. Until the
     * first render it is empty, and filtering then sends an empty list to the adapter.
     */
    private var listStations: List<StationItemVo> = emptyList()
    /* endregion FIELDS AND CONSTANTS */

    /* region PUBLIC FIELDS */
    var selected: StationItemVo? = null

    // Retornará la estación seleccionada y si se ha iniciado la reproducción en directo
    var callback: (StationItemVo?, Boolean) -> Unit = { _, _ ->
        fragmentManager?.let {
            // The default callback ignores both arguments and only pops the back stack when an
            // entry exists. Callers can replace it to receive the chosen station and the playback
            // flag.
            if (it.backStackEntryCount > 0) {
                it.popBackStack()
            }
        }
    }

    /* necesarios para iniciar reproducción de estación desde este punto*/
    val currentLiveManager by inject<CurrentLiveManager>(named("currentLiveManager"))
    /**
     * Both dependencies are resolved lazily from Koin by qualifier name and are touched only in
     * the confirm click handler.
     */
    val playerBridge by inject<PlayerDomainBridge>(named("playerDomainBridge"))
    /* endregion PUBLIC FIELDS */

    /* region PUBLIC ENUMS */
    enum class BroadcastType(val type: String) {
        // The type string is stored in the fragment arguments by newInstance. It is compared in
        // makeRequest and the confirm handler, and it is also the shared preferences key for the
        // saved selection.
        SELECTED_STATION(TAG_SELECTED_STATION),
        SELECTED_LOCAL(TAG_SELECTED_LOCAL)
    }
    /* endregion PUBLIC ENUMS */

    /* region COMMON FUNCTIONS METHODS */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_omb_broadcast_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /* Subscribe action button */
        with(searchInput) {
            // The listener returns true for every editor action, not only search. On search it
            // hides the keyboard and refilters the list.
            setOnEditorActionListener { _, action, _ ->
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    val inputMethodManager = this@BroadcastListFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    renderStationsFilter()
                }
                true
            }

            // The list is refiltered after every edit, so clearing the text also restores the
            // unfiltered list.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    renderStationsFilter()
                }
            })
        }
        with(rvStations) {
            layoutManager = LinearLayoutManager(context)

            // An adapter that is already attached is kept. Only a RecyclerView without one gets a
            // new BroadcastListAdapter.
            if (adapter == null) {
                adapter = createAdapter()
            }
            // Adds a divider between rows with no left or right inset.
            addItemDecoration(
                    CustomItemDecoration(
                            mDivider = ContextCompat.getDrawable(context, R.drawable.divider_menu),
                            spaceLeft = 0,
                            spaceRight = 0
                    )
            )
        }

        btnContinue.setOnClickListener {
            // Without a context nothing is saved, and the callback reports null with false.
            context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)?.let { prefs ->
                with(rvStations.adapter as BroadcastListAdapter) {
                    val selectedStationAux: StationItemVo? = this.selectedItem
                    selectedStationAux?.let {
                        // Nothing is written when no item is selected. Otherwise the key comes
                        // from the broadcast_type argument and the value is the selected item
                        // serialized by Gson.
                        prefs.edit().putString(arguments?.getString("broadcast_type", null), Gson().toJson(selectedStationAux)).apply()
                        // Solo una emisora seleccionada (SELECTED_STATION) inicia la reproducción
                        if (arguments?.getString("broadcast_type") == TAG_SELECTED_STATION) {
                            currentLiveManager.selectedStation = selectedStationAux.voToBoStationItem()
                            // Uses the Android URL of the station's first streaming. If there are
                            // no streamings or that URL is null, a fixed fallback stream is used.
                            currentLiveManager.selectedStreamingUrl = selectedStationAux.streamings?.firstOrNull()?.urlAndroid ?: "https://net2-cope-flucast.flumotion.com/cope/net2.mp3.m3u"
                            if (context is MainActivity){
                                // Playback starts only when the host is MainActivity, and the
                                // activity context is passed as the coroutine scope. The early
                                // return skips the false callback below.
                                playerBridge.playAudio(autoPlay = true, url = currentLiveManager.selectedStreamingUrl, audioType = AudioType.Streaming, delay = 0, scope = context as CoroutineScope)
                                (context as? MainActivity)?.requestData()
                                callback(selectedStationAux, true)
                                return@setOnClickListener
                            }
                        }
                    }
                    // Reached for SELECTED_LOCAL, outside MainActivity, or with no selection. In
                    // every one of these cases the callback reports false.
                    if (selectedStationAux == null) Log.e("StationsFragment", "Render error: Selected station is null")
                    callback(selectedStationAux, false)

                }
            } ?: callback(null, false)
        }

        closeImg.setOnClickListener {
            // Setting empty text fires afterTextChanged, which refilters back to the full list.
            searchInput.setText("")
        }

        initModel()
    }

    /* endregion COMMON FUNCTIONS METHODS */

    /* region FUNCTION METHODS */
    private fun createAdapter() = BroadcastListAdapter()

    private fun initModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The request
        // is sent only after the observer is registered.
        stationsViewModel.stationsState.observe(viewLifecycleOwner) {
            when (it) {
                is ScreenState.Render -> processRenderState(it.renderState)
                ScreenState.Loading -> loading()
            }
        }

        makeRequest()
    }

    internal fun makeRequest() {
        // The flag is true only for SELECTED_LOCAL. A missing argument yields false.
        stationsViewModel.requestStations(arguments?.getString("broadcast_type") == BroadcastType.SELECTED_LOCAL.type)
    }

    private fun processRenderState(state: StationsState) {
        // The progress bar is hidden for both outcomes before the state is rendered.
        loadingPb.visibility = GONE
        when (state) {
            is StationsState.ShowStations -> {
                renderStations(state.stations, selected)
            }
            is StationsState.ShowError -> {
                renderError(state.failure)
            }
        }
    }

    private fun loading() {
        loadingPb.visibility = VISIBLE
    }

    private fun renderError(failureVo: FailureVo) {
        Log.d("StationsFragment", "Render error: $failureVo")
        context?.let {
            // makeRequest is handed to the error view as its retry action, which repeats the same
            // request.
            showErrorView(it, view, ::makeRequest)
        }
    }

    private fun renderStations(stationsStreamings: List<StationItemVo>?, selected: StationItemVo?) {
        // A null or empty result is ignored, which leaves the previous list and adapter contents
        // in place.
        if (stationsStreamings.isNullOrEmpty().not()) {
            listStations = stationsStreamings.orEmpty()
            with(rvStations.adapter as BroadcastListAdapter) {
                // For example, with selected null and stations [A, B], A becomes the selected
                // item.
                selectedItem = selected ?: stationsStreamings?.getOrNull(0)
                if (stationsStreamings != null) {
                    this.updateData(buildStationStreamingList(stationsStreamings))
                }
            }
        }
    }

    /**
     * The national broadcast entry is kept as one row. Every other station becomes one row per
     * streaming, and stations with null streamings produce no rows. For example, national plus a
     * station with 2 streamings gives 3 rows.
     */
    private fun buildStationStreamingList(stationList: List<StationItemVo>): List<StationItemVo> {
        val finalList = mutableListOf<StationItemVo>()
        stationList.forEach { station ->
            if (station.name == getString(R.string.national_broadcast)) {
                finalList.add(station) // La emisión nacional se añade sin desglosar
            } else {
                station.streamings?.let { streamingList ->
                    finalList.addAll(streamingList.map { streaming ->
                        buildBroadcastStreamingAsStationItemVo(station, streaming)
                    })
                }
            }
        }
        return finalList
    }

    private fun renderStationsFilter() {
        val inputString = searchInput.text.toString()
        // The first station is pinned at the top of the list whatever the search text is.
        val firstEmisionAux = listStations?.firstOrNull()// primera emisión no es buscable
        // Non-blank input matches as a case-insensitive substring after getNormalized is applied
        // to both sides. For example, "ma" matches the name "Madrid". Nameless stations and the
        // national broadcast are dropped.
        val listAux = if (inputString.trim().isNotBlank()) {
            listStations?.filter {
                it.name?.let { name -> getNormalized(name) }?.lowercase(Locale.getDefault())
                        ?.contains(getNormalized(inputString).lowercase(Locale.getDefault())) ?: false
            }?.filter {
                it.name != getString(R.string.national_broadcast)
            }
        } else {
            // Blank input shows every station except the national broadcast. An empty listStations
            // is passed through unchanged.
            if (firstEmisionAux != null) {
                listStations?.filterNot {
                    it.name == getString(R.string.national_broadcast)
                }
            } else  listStations
        }?.sortedBy { it.name }?.toMutableList()

        // The remaining entries are sorted by name, with null names first. Then the pinned first
        // station is reinserted at index 0, and the result is expanded into streaming rows.
        firstEmisionAux?.let {
            listAux?.add(0, it)
        }
        listAux?.let { (rvStations.adapter as BroadcastListAdapter).updateData(buildStationStreamingList(it)) }
    }

    companion object {
        const val TAG_SELECTED_LOCAL = "SELECTED_LOCAL"
        const val TAG_SELECTED_STATION = "SELECTED_STATION"

        /**
         * The type is placed in the fragment arguments, which also survive fragment re-creation.
         */
        fun newInstance(selectedType: BroadcastType): BroadcastListFragment {
            return BroadcastListFragment().apply {
                arguments = bundleOf(
                        "broadcast_type" to selectedType.type
                )
            }
        }
    }
    /* endregion FUNCTION METHODS */
}
