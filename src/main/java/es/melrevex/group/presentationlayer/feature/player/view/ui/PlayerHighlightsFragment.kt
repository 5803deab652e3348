/*
 * Shows a list of highlights for the live program in a player pager page. After the view is
 * created, the RecyclerView is set up and the view model's screen state is observed; a player
 * listener then reports the live item, and setProgram decides which program is current.
 * makeRequest asks the view model for data only once a current program exists. Render states fill
 * the adapter or show an error view whose retry runs makeRequest again, and item clicks go out
 * through callbackHighlight.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.player.PlayerHighlightsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.HighLightMediaVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.domain.boToVoLiveInfo
import es.melrevex.group.presentationlayer.domain.voLiveToProgram
import es.melrevex.group.presentationlayer.feature.player.InfoViewPlayerListener
import es.melrevex.group.presentationlayer.feature.player.PlayerControllerViewListener
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController
import es.melrevex.group.presentationlayer.feature.player.view.adapter.HighlightsAdapter
import es.melrevex.group.presentationlayer.feature.player.view.adapter.action.HighlightsActionView
import es.melrevex.group.presentationlayer.feature.player.view.state.PlayerHighlightsState
import es.melrevex.group.presentationlayer.feature.player.viewmodel.PlayerHighlightsViewModel
import es.melrevex.group.presentationlayer.utils.createItemDecoration
import es.melrevex.group.presentationlayer.utils.showErrorView
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class PlayerHighlightsFragment :
    BaseMvvmFragment<PlayerHighlightsViewModel, PlayerHighlightsDomainLayerBridge, PlayerHighlightsState>() {

    override fun getViewModelClass(): Class<PlayerHighlightsViewModel> = PlayerHighlightsViewModel::class.java

    override fun getViewInstance(): Fragment = this

    /**
     * Reads the fragment's current view, so it must only be accessed while that view exists.
     */
    private val highlightsRv: RecyclerView
        get() = view!!.findViewById(R.id.fragment_highlights__rv__content)

    companion object {

        const val TAG = "PlayerHighlightsFragment"

        /**
         * The callback is held only in this field; an instance the system recreates through the
         * no-argument constructor gets it again from the pager adapter.
         */
        fun newInstance(callback: (highlightActionView: HighlightsActionView) -> Unit): PlayerHighlightsFragment {
            val playerHighlightsFragment = PlayerHighlightsFragment()
            playerHighlightsFragment.callbackHighlight = callback
            return playerHighlightsFragment
        }
    }

    /**
     * Resolved on first use from the base class's viewModelInstance and then cached for the
     * fragment's lifetime.
     */
    private val highlightsViewModel: PlayerHighlightsViewModel by lazy {
        viewModelInstance
    }

    /**
     * Defaults to a no-op, so item clicks do nothing until a callback is assigned.
     */
    var callbackHighlight: (highlightActionView: HighlightsActionView) -> Unit = {}

    /**
     * Gates makeRequest: it stays null until setProgram finds a streaming live or a selected
     * streaming live.
     */
    private var currentProgram: ProgramVo? = null

    /**
     * Resolved lazily by Koin under the "currentLiveManager" qualifier.
     */
    val currentLiveManager : CurrentLiveManager by inject(named("currentLiveManager"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.fragment_highlights,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(highlightsRv) {
            layoutManager = LinearLayoutManager(context)

            if (adapter == null) {
                adapter = createAdapter()
            }

            // The fresh view from onCreateView gets its own decoration here.
            addItemDecoration(createItemDecoration())
        }
        initModel()
    }

    private fun initModel() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Only Render and
        // Loading states are handled; any other state is ignored.
        highlightsViewModel.getCompleteHoursState().observe(viewLifecycleOwner) { screenState ->
            if (screenState is ScreenState.Render) {
                processRenderState(screenState.renderState)
            } else if (screenState == ScreenState.Loading) {
                loading()
            }
        }

        // The listener is not kept in a field here; it is handed to its PlayerViewController
        // together with the fragment as lifecycle owner.
        HighlightsPlayerListener(this@PlayerHighlightsFragment)
    }

    inner class HighlightsPlayerListener(
        lifecycleOwner: LifecycleOwner
    ) : InfoViewPlayerListener {

        override var playerViewController: PlayerViewController =
            PlayerViewController(this, lifecycleOwner)

        /**
         * Media and video data are ignored; only setProgram affects this screen.
         */
        override fun setMediaData(mediaInfoVo: MediaInfoVo?) {}

        override fun setVideoData(liveVo: LiveVo?) {}

        /**
         * For example, a "video-streaming" live with a new id becomes current and requests at
         * once. The same id, or a type outside the two streaming types, falls through to the
         * fallback. If selectedStreamingLive is null there, the old currentProgram is kept, and
         * makeRequest still runs with it.
         */
        override fun setProgram(live: LiveVo?) {
            val program = live?.voLiveToProgram()
            if (currentProgram?.id != program?.id) {
                if (live?.metadata?.type in listOf("audio-streaming", "video-streaming")) {
                    currentProgram = program
                    makeRequest()
                    return
                }
            }

            // Fall back to the currently selected streaming live
            currentLiveManager.selectedStreamingLive?.let { blive ->
                currentProgram = boToVoLiveInfo(blive).voLiveToProgram()
            }

            // Runs even when the program is unchanged, so a repeated setProgram call loads the
            // data again.
            makeRequest()
        }
    }

    internal fun makeRequest() {
        if (currentProgram != null) {
            // Both calls go out on every request, in this order, whichever live made the program
            // current.
            highlightsViewModel.getBulletin()
            highlightsViewModel.getStreamingsToday()
        }
    }

    private fun processRenderState(renderState: PlayerHighlightsState) {
        // Render states other than these two leave the screen as it is.
        when(renderState) {
            is PlayerHighlightsState.ShowHighlights ->
                renderHighlights(renderState.highlights)
            is PlayerHighlightsState.ShowError ->
                renderError(renderState.failure)
            else -> { }
        }
    }

    private fun renderHighlights(highlights: List<HighLightMediaVo>?) {
        // A null or empty result leaves the adapter's current items on screen.
        if (!highlights.isNullOrEmpty()){
            // The safe cast means a different adapter type makes this a silent no-op.
            val adapter: HighlightsAdapter? = highlightsRv.adapter as? HighlightsAdapter
            adapter?.updateData(highlights)
        }
    }

    private fun renderError(failure: FailureVo) {
        Log.d("CompleteHoursFragment", "Render error: $failure")
        // With no context the fragment is detached, so no error view is shown.
        context?.let {
            showErrorView(
                it,
                view,
                callback = {
                    makeRequest()
                }
            )
        }
    }

    /**
     * Starts empty; the lambda reads callbackHighlight at click time, so a callback assigned later
     * is still used.
     */
    private fun createAdapter(): HighlightsAdapter =
        HighlightsAdapter(ArrayList()) { highlightAction ->
            callbackHighlight(highlightAction)
        }

    /**
     * Loading states produce no visible change.
     */
    private fun loading() {}
}
