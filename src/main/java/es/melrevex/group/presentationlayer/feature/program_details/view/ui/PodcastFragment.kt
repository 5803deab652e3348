/*
 * Shows the podcast, audio and video items for a program-detail URL in a list and handles taps on
 * them. When the view is created, the list gets a layout manager and an adapter whose item events
 * go to perform. initModel then observes the view model's podcastState and calls makeRequest. A
 * Loading state shows the spinner. A Render state hides it and then either fills the adapter or
 * shows an error view whose retry runs makeRequest again. The fragment is also a coroutine scope
 * on the main thread, tied to its own job.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.domainlayer.feature.program_details.PodcastDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.ProgramDetailsVo
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.PodcastAdapter
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.action.PodcastActionView
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype.ItemPodcastViewType
import es.melrevex.group.presentationlayer.feature.program_details.view.state.PodcastState
import es.melrevex.group.presentationlayer.feature.program_details.viewmodel.PodcastFragmentViewModel
import es.melrevex.group.presentationlayer.feature.share_menu.view.ui.ShareMenuFragment
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.createItemDecoration
import es.melrevex.group.presentationlayer.utils.showErrorView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

class PodcastFragment : BaseMvvmFragment<PodcastFragmentViewModel, PodcastDomainLayerBridge, PodcastState>(), CoroutineScope {

    /**
     * Parent job for coroutines launched through this fragment's scope; coroutineContext adds the
     * main dispatcher to it.
     */
    private val job = Job()

    /**
     * Reads viewModelInstance once, on first use, and reuses the same instance after that.
     */
    private val podcastFragmentViewModel by lazy { viewModelInstance }

    /**
     * Each access looks the widget up in the current view, and is null while the fragment has no
     * view.
     */
    private val loadingPb: ProgressBar? get() = view?.findViewById(R.id.fragment_podcasts__pb__loading)
    private val podcastRv: RecyclerView? get() = view?.findViewById(R.id.fragment_podcasts__rv__blocks)

    /**
     * Uses the main dispatcher, so coroutines started in this scope run on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun getViewModelClass(): Class<PodcastFragmentViewModel> = PodcastFragmentViewModel::class.java
    override fun getViewInstance(): Fragment = this

    companion object {

        const val TAG = "PodcastFragment"

        const val URL_AUTHOR_DETAIL_PODCASTS = "/audios/"

        /**
         * makeRequest reads the "url_detail" string from these arguments. Without it, no request
         * is made.
         */
        fun newInstance(data: Bundle? = null) = PodcastFragment().apply {
            arguments = data
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  = inflater.inflate(R.layout.fragment_podcasts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        podcastRv?.run {
            layoutManager = LinearLayoutManager(context)
            // Keeps an adapter the list already has, and creates one only when it has none.
            adapter ?: run { adapter = createAdapter() }
            addItemDecoration(createItemDecoration())
        }

        initModel()
    }

    private fun initModel() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Render states
        // are cast to PodcastState.
        podcastFragmentViewModel.podcastState.observe(viewLifecycleOwner) {
            when (it) {
                is ScreenState.Render -> processRenderState(it.renderState as PodcastState)
                ScreenState.Loading -> loading()
            }
        }
        // The request is sent only after the observer is registered.
        makeRequest()
    }

    fun makeRequest() {
        arguments?.apply {
            // A null or empty URL does nothing at all: no request, no spinner and no error view.
            val url = getString("url_detail")
            if (!url.isNullOrEmpty()) {
                // Podcasts are requested unless the URL points to the excluded taxonomy section
                val section = url.split("taxonomy/").getOrNull(1)
                // For ".../taxonomy/TE_576663999464" the section equals this id, so the error view
                // is shown. A URL without "taxonomy/" gives a null section and is requested.
                // "…/taxonomy/TE_576663999464/x" also differs from the id and is requested.
                if (section != "TE_576663999464") {
                    podcastFragmentViewModel.requestPodcast(url)
                }
                else
                    context?.let { showErrorView(it, view, this@PodcastFragment::makeRequest) }
            }
        }
    }

    private fun processRenderState(renderState: PodcastState) {
        // The spinner is hidden for both the success and the error outcome.
        loadingPb?.visibility = View.GONE
        when (renderState) {
            is PodcastState.ShowPodcasts -> renderPodcast(renderState.programDetails)
            is PodcastState.ShowError -> renderError(renderState.failure)
        }
    }

    /**
     * Starts with an empty list. updateData fills it later, and every item event goes to perform.
     */
    private fun createAdapter() = PodcastAdapter(ArrayList(), ::perform)

    private fun perform(action: PodcastActionView) {
        when (action) {
            is PodcastActionView.ItemContentClickAction -> {
                // Podcast and audio items play in the app and then open the bottom dialog. Video
                // items open VideoPlayActivity. Other types are ignored. Items of the three
                // handled types must hold a MediaXVo for the cast to succeed.
                when (action.audioVo.type) {
                    ItemPodcastViewType.PodcastViewType.TYPE_PODCAST,
                    ItemPodcastViewType.PodcastViewType.TYPE_AUDIO -> {
                        val media = action.audioVo.item as MediaXVo
                        (activity as? MainActivity)?.cancelRequestMediaInfo()
                        podcastFragmentViewModel.playPodcastAudio(media)
                        (context as? MainActivity)?.showBottomDialog()
                    }
                    ItemPodcastViewType.PodcastViewType.TYPE_VIDEO -> {
                        val media = action.audioVo.item as MediaXVo
                        (context as? MainActivity)?.cancelRequestMediaInfo()
                        // The video activity receives the media under the key "media".
                        val data = bundleOf("media" to media)
                        Intent(context, VideoPlayActivity::class.java).also {
                            it.putExtras(data)
                        }.run {
                            context?.startActivity(this)
                        }
                    }
                    else -> { }
                }
            }
            is PodcastActionView.ItemContentShareClickAction -> {
                // The share menu is shown only while the host activity exists and is not
                // finishing; otherwise the tap does nothing.
                if (activity != null && activity?.isFinishing == false) {
                    val media = action.audioVo.item as MediaXVo
                    // Media without an id cannot be shared, so a short error toast is shown
                    // instead.
                    media.id?.let { id ->
                        ShareMenuFragment.newInstance(id, media)
                            .show(childFragmentManager, "ShareMenuFragment")
                    } ?: run{
                        Toast.makeText(context, R.string.error_description, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> Log.d(TAG, "Unknown action.")
        }
    }

    private fun loading() {
        loadingPb?.visibility = View.VISIBLE
    }

    private fun renderPodcast(podcastsVo: ProgramDetailsVo) {
        // If getAudioVo returns null, or the list has no PodcastAdapter, the current items stay as
        // they are.
        podcastFragmentViewModel.getAudioVo(podcastsVo, context)?.let {
            (podcastRv?.adapter as? PodcastAdapter)?.run {
                updateData(it)
            }
        }
    }

    private fun renderError(failure: FailureVo) {
        Log.d(TAG, "Render error: $failure")
        // Without a context nothing is shown. The error view's retry calls makeRequest again,
        // which repeats the URL checks.
        context?.let { showErrorView(it, view, this@PodcastFragment::makeRequest) }
    }
}
