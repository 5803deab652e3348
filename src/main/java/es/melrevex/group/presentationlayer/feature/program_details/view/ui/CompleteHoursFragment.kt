/*
 * Loads and shows a list of playable audio items for a program, fetched by the view model from a
 * path passed in the fragment arguments. Once the view exists, the fragment gives the list an
 * empty adapter, starts observing the view model's screen state and only then makes the request. A
 * loading state shows the progress bar, and a render state hides it and either fills the adapter
 * or shows an error view whose retry repeats the request. Tapping an item starts playback through
 * the view model and the host activity, while the share action opens a share menu.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.domainlayer.feature.program_details.CompleteHoursDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.CompleteHoursVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.PodcastAdapter
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.action.PodcastActionView
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype.ItemPodcastViewType
import es.melrevex.group.presentationlayer.feature.program_details.view.state.CompleteHoursState
import es.melrevex.group.presentationlayer.feature.program_details.viewmodel.CompleteHoursViewModel
import es.melrevex.group.presentationlayer.feature.share_menu.view.ui.ShareMenuFragment
import es.melrevex.group.presentationlayer.utils.createItemDecoration
import es.melrevex.group.presentationlayer.utils.showErrorView

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

class CompleteHoursFragment :
    BaseMvvmFragment<CompleteHoursViewModel, CompleteHoursDomainLayerBridge, CompleteHoursState>(),
    CoroutineScope {

    companion object {
        const val TAG = "CompleteHoursFragment"

        /**
         * The bundle is expected to hold a non-empty "url_detail" string; without it, no request
         * is ever made.
         */
        fun newInstance(data: Bundle? = null) = CompleteHoursFragment().apply {
            arguments = data
        }
    }

    private val job: CompletableJob = Job()
    /**
     * Each access builds a new context from the same job and the main dispatcher, so coroutines
     * launched in this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun getViewInstance(): Fragment =
        this

    /**
     * Define the BaseViewModel that will be use.
     */
    override fun getViewModelClass(): Class<CompleteHoursViewModel> =
        CompleteHoursViewModel::class.java

    /**
     * Resolved on first use from the base class, so it is read only once the fragment is set up.
     */
    private val viewModel: CompleteHoursViewModel by lazy {
        viewModelInstance
    }

    /**
     * These are resolved from the current view on each access, and are null while there is no view.
     */
    private val pbLoading: ProgressBar?
        get() = view?.findViewById(R.id.fragment_complete_hours__pb)
    private val rvCompleteHours: RecyclerView?
        get() = view?.findViewById(R.id.fragment_complete_hours__rv)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_complete_hours, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view exists at this point, so the getter finds the list; an adapter already set is
        // kept rather than replaced.
        rvCompleteHours?.apply {
            layoutManager = LinearLayoutManager(context)

            if (adapter == null) {
                adapter = createAdapter()
            }

            addItemDecoration(createItemDecoration())
        }
        // Runs after the adapter is attached, because rendering only updates an adapter that is a
        // PodcastAdapter and otherwise drops the data.
        initModel()
    }

    private fun initModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume for a
        // recreated view.
        viewModel.completeHoursState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ScreenState.Render -> {
                    processRenderState(state.renderState)
                }
                ScreenState.Loading -> {
                    loading()
                }
            }
        }

        // Called after the observer is registered, so the loading and result states for this
        // request reach the screen.
        makeRequest()
    }

    private fun makeRequest() {
        arguments?.let {
            val filePath = it.getString("url_detail")

            if (!filePath.isNullOrEmpty()) {
                viewModel.requestCompleteHours(filePath)
            }
        }
    }

    private fun processRenderState(renderState: CompleteHoursState) {
        // The progress bar is hidden for both success and error results.
        pbLoading?.visibility = View.GONE

        when (renderState) {
            is CompleteHoursState.ShowCompleteHours -> renderCompleteHours(renderState.completeHours)
            is CompleteHoursState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun createAdapter() = PodcastAdapter(mutableListOf()) { view ->
        when (view) {
            is PodcastActionView.ItemContentClickAction -> {
                Log.d(TAG, "Item click ${view.audioVo.item?.title}.")
                when (view.audioVo.type) {
                    ItemPodcastViewType.PodcastViewType.TYPE_AUDIO,
                    ItemPodcastViewType.PodcastViewType.TYPE_PODCAST -> {
                        // Audio and podcast entries must carry a MediaXVo; the cast throws for any
                        // other item.
                        val mediaXItem = view.audioVo.item as MediaXVo
                        (activity as? MainActivity)?.cancelRequestMediaInfo()
                        viewModel.playPodcastAudio(mediaXItem)
                        (context as? MainActivity)?.showBottomDialog()
                    }
                    else -> {
                        // Only audio and podcast items are playable.
                    }
                }
            }
            is PodcastActionView.ItemContentShareClickAction -> {
                // A null activity gives null, which is not false, so a detached fragment also
                // skips sharing.
                if (activity?.isFinishing == false) {
                    val mediaXItem = view.audioVo.item as MediaXVo
                    val podcastUID = mediaXItem.id

                    if (podcastUID != null) {
                        // The id is converted to Int for the share menu, shown as a child dialog
                        // under a fixed tag.
                        ShareMenuFragment.newInstance(podcastUID.toInt(), mediaXItem)
                            .show(childFragmentManager, "ShareMenuFragment")
                    } else {
                        // An item without an id cannot be shared, so only a short error toast is
                        // shown.
                        Toast.makeText(context, R.string.error_description, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                Log.d(TAG, "Unknown action.")
            }
        }
    }

    private fun loading() {
        pbLoading?.visibility = View.VISIBLE
    }

    private fun renderCompleteHours(completeHours: CompleteHoursVo) {
        // A null conversion result leaves the current list unchanged.
        viewModel.getAudioVo(completeHours, context)?.let { audios ->
            (rvCompleteHours?.adapter as? PodcastAdapter)?.updateData(audios)
        }
    }

    private fun renderError(failure: FailureVo) {
        Log.d(TAG, "Render error: $failure")
        context?.let {
            // The retry repeats the same request from the same arguments.
            showErrorView(it, view) {
                makeRequest()
            }
        }
    }
}
