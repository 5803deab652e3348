/*
 * Shows a detail page loaded from the URL passed in the fragment arguments under "url_detail", and
 * lays out its content as a vertical list through DescriptionAdapter. Once the view exists it sets
 * up the list, observes the view model's detailState, then asks the view model to load. A Loading
 * state shows the progress bar. A Render state either stores the detail and hands its content to
 * the adapter, or shows an error view whose retry sends the request again. Adapter callbacks open
 * other screens through MainActivity.addFragment, start playback through the view model, or launch
 * VideoPlayActivity. The fragment is also the coroutine scope lent to the adapter, and the share
 * menu reads the last detail received.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.domainlayer.feature.detail.DetailNewsLayerBridge
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.AuthorDetailsVo
import es.melrevex.group.presentationlayer.domain.DetailHeaderBtnVo
import es.melrevex.group.presentationlayer.domain.DetailNewsParagraphsVo
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.SearchItemVo
import es.melrevex.group.presentationlayer.feature.author_details.view.ui.AuthorDetailsFragment
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui.LocalFragment
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.DescriptionAdapter
import es.melrevex.group.presentationlayer.feature.detail.view.state.DetailState
import es.melrevex.group.presentationlayer.feature.detail.viewmodel.DetailFragmentViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.news.view.ui.NewsComponentListFragment
import es.melrevex.group.presentationlayer.feature.news.view.ui.NewsFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.CompleteHoursFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.PodcastFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.ProgramDetailsFragment
import es.melrevex.group.presentationlayer.feature.programming.view.ui.ProgrammingFragment
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.melrevex.group.presentationlayer.feature.stations.view.ui.StationsFragment
import es.melrevex.group.presentationlayer.feature.tabs_content.view.ui.TabsContentFragment
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.openLink
import es.melrevex.group.presentationlayer.utils.showErrorView
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

class DetailNewsFragment :
    BaseMvvmFragment<DetailFragmentViewModel, DetailNewsLayerBridge, DetailState>(),
    CoroutineScope {

    /**
     * Set only when a ShowDetail state arrives and null before that; the share action reads it, so
     * sharing before the first load uses the fallback values.
     */
    private var detailInfo: DetailNewsParagraphsVo? = null

    /**
     * Parent of every coroutine started in this scope, including those the adapter launches.
     * Because it is a plain Job, a failing child also cancels the job and its other children.
     */
    private val job: CompletableJob = Job()
    /**
     * Coroutines in this scope run on the main thread, so they may touch views directly.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    override fun getViewInstance(): Fragment =
        this
    override fun getViewModelClass(): Class<DetailFragmentViewModel> =
        DetailFragmentViewModel::class.java

    /**
     * Reads the base class's viewModelInstance on first access and keeps that reference
     * afterwards.
     */
    private val detailNewsVM: DetailFragmentViewModel by lazy {
        viewModelInstance
    }

    /**
     * The view is looked up in the current view on each read, so every read must come after
     * onCreateView.
     */
    private val pbLoading
        get() = requireView().findViewById<ProgressBar>(R.id.fragment_detail__pb__loading)
    private val descriptionRecycler
        get() = requireView().findViewById<RecyclerView>(R.id.fragment_detail__recycler__description)

    companion object {
        const val TAG = "DetailNewsFragment"

        // The bundle should carry a non-empty "url_detail" string; without it makeRequest sends
        // nothing and the page stays empty.
        fun newInstance(data: Bundle? = null): DetailNewsFragment = DetailNewsFragment().apply {
            arguments = data
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never calls onCreateOptionsMenu, so the share item would
        // not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_detail, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skips list setup when the fragment is not attached to a context.
        context?.let { context ->
            descriptionRecycler.apply {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Keeps up to 10 off-screen item views ready to rebind, and the pool below holds
                // up to 10 spare views of the TYPE_CONTENT view type.
                setItemViewCacheSize(10)
                recycledViewPool.setMaxRecycledViews(
                    ItemSearchViewType.SearchViewType.TYPE_CONTENT.type,
                    10
                )
                // Starts with an empty adapter; the real content arrives later through updateData
                // in renderDetail, which casts this adapter back to DescriptionAdapter.
                if (adapter == null) {
                    adapter = createDescriptionAdapter(emptyList())
                }
            }
        }

        // Runs after the adapter is set because a Render state may arrive at once and renderDetail
        // needs the adapter.
        initModel()
    }

    override fun onDestroyView() {
        // Cancels only the children, so coroutines tied to the old view stop while the job stays
        // usable if the view is created again.
        job.cancelChildren()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels the job itself, which ends this scope for good once the fragment is gone.
        job.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items added by others so that only the share menu shows while this fragment is
        // active.
        menu.clear()
        inflater.inflate(R.menu.share_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Shares the stored title and absolute URL, falling back to a fixed title and an empty URL
        // when no detail has loaded yet.
        if (item.itemId == R.id.menu__item_share) {
            context?.let { context ->
                MediaUtils.Presset.shareContent(
                    detailInfo?.title ?: "Tiempo de Juego",
                    AudioType.OnDemand,
                    context,
                    detailInfo?.contentUrlAbsolute ?: ""
                )
            }
        }
        // Returning false leaves the event unconsumed, so the activity and other fragments still
        // receive the selection.
        return false
    }

    private fun initModel() {
        // Observing with the view lifecycle stops updates once the view is destroyed, so
        // requireView() in the handlers is never called without a view.
        detailNewsVM.detailState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is ScreenState.Render -> processRenderState(state.renderState)
                ScreenState.Loading -> loading()
            }
        })
        // The observer is registered first so that states produced by this request reach it.
        makeRequest()
    }


    private fun processRenderState(renderState: DetailState) {
        // The progress bar is hidden for both success and error.
        pbLoading?.visibility = View.GONE
        when (renderState) {
            is DetailState.ShowDetail -> {
                // Stored before rendering so the share action uses this detail.
                detailInfo = renderState.detail
                renderDetail(renderState.detail)
            }
            is DetailState.ShowError -> {
                renderError(renderState.failure)
            }
        }
    }

    private fun loading() {
        pbLoading?.visibility = View.VISIBLE
    }

    private fun makeRequest() {
        arguments?.apply {
            // A null or empty URL sends no request, and the screen keeps whatever state it had.
            if (!getString("url_detail").isNullOrEmpty()) {
                detailNewsVM.requestDetail(getString("url_detail")!!)
            }
        }
    }

    /**
     * Passed to showErrorView as the retry action; it re-reads the same arguments, so a retry
     * requests the same URL.
     */
    private fun retryRequest() {
        makeRequest()
    }

    private fun renderDetail(detail: DetailNewsParagraphsVo) {
        // Content is rendered only when contentUrl is non-null; otherwise the adapter keeps its
        // current list.
        detail.contentUrl?.let {
            (descriptionRecycler.adapter as DescriptionAdapter).updateData(detail.content, it)
        }
    }

    /**
     * Routes a header button by its icineticType. Items without contentApiUrl are only logged, and
     * so are "link" items even though that branch opens contentUrl. Unmatched types, and hosts
     * that are not MainActivity, lead to nothing. Most branches pass parentTitle so the new screen
     * knows where it came from.
     */
    private fun openOptionMenu(parentTitle: String, item: DetailHeaderBtnVo) {
        if (!item.contentApiUrl.isNullOrEmpty()) {

            // Uses the same "url_detail" key that makeRequest reads, so a nested
            // DetailNewsFragment loads this item's URL.
            val dataObject = bundleOf("url_detail" to item.contentApiUrl)

            when (item.icineticType) {
                "broadcasting" -> {
                    (activity as? MainActivity)?.addFragment(
                        LocalFragment.newInstance(),
                        item.title ?: "",
                        true,
                        parentTitle
                    )
                }
                "programacion" -> {
                    (activity as? MainActivity)?.addFragment(
                        ProgrammingFragment.newInstance(),
                        item.title ?: "",
                        true,
                        parentTitle
                    )
                }
                "artistlist", "channel" -> {
                    // Among "artistlist" and "channel" items, only one with the exact title
                    // "Emisoras" opens StationsFragment; every other such item opens
                    // TabsContentFragment with the URL.
                    if (item.title == "Emisoras") {
                        (activity as? MainActivity)?.addFragment(
                            StationsFragment.newInstance(),
                            item.title,
                            true,
                            parentTitle
                        )
                    } else {
                        (activity as? MainActivity)?.addFragment(
                            TabsContentFragment.newInstance(dataObject),
                            item.title ?: "",
                            true,
                            parentTitle
                        )
                    }
                }
                "detail" -> {
                    (activity as? MainActivity)?.addFragment(
                            DetailNewsFragment.newInstance(dataObject),
                            item.title ?: "",
                            true,
                            parentTitle
                    )
                }
                "link" -> {
                    // Opens contentUrl, unlike the "external" branch below, which opens
                    // contentApiUrl.
                    context?.let { openLink(it, item.contentUrl) }
                }
                "hours" -> {
                    (activity as? MainActivity)?.addFragment(
                            CompleteHoursFragment.newInstance(dataObject),
                            item.title ?: "",
                            true,
                            parentTitle
                    )
                }
                "list-news" -> {
                    (activity as? MainActivity)?.addFragment(
                            NewsComponentListFragment.newInstance(dataObject),
                            item.title ?: "",
                            true,
                            parentTitle
                    )
                }
                "" -> {
                    (activity as? MainActivity)?.addFragment(
                            NewsFragment.newInstance(dataObject),
                            item.title ?: "",
                            true,
                            parentTitle
                    )
                }
                "list-audios", "list-videos", "list-podcasts" -> {
                    (activity as? MainActivity)?.addFragment(
                            PodcastFragment.newInstance(dataObject),
                            item.title ?: "",
                            true,
                            parentTitle
                    )
                }
                "program" -> {
                    (activity as? MainActivity)?.addFragment(
                            ProgramDetailsFragment.newInstance(dataObject),
                            "ProgramDetailsFragment",
                            true
                    )
                }
                "external" -> {
                    context?.let { openLink(it, item.contentApiUrl) }
                }
            }
        } else {
            Log.d(TAG, "No data available")
        }
    }

    /**
     * Copies the list into a mutable one for the adapter and passes this fragment as the coroutine
     * scope. It also passes the view model's currentMedia, so the adapter and the previous/next
     * actions share one media position.
     */
    private fun createDescriptionAdapter(content: List<ItemSearchViewType>): DescriptionAdapter =
        DescriptionAdapter(
            componentList = content.toMutableList(),
            childFragmentManager = childFragmentManager,
            scope = this,
            currentMediaPosition = detailNewsVM.currentMedia,
            url = "",
            callback = { action ->
                when (action) {
                    is SearchActionView.ItemContentAction -> {
                        handleRelatedNewsClick(action.item)
                    }
                    // Stepping through media is left to the view model; the fragment only forwards
                    // the action.
                    SearchActionView.ItemNextMediaAction -> detailNewsVM.nextMedia()
                    SearchActionView.ItemPreviousMediaAction -> detailNewsVM.previousMedia()
                    is SearchActionView.ItemMediaAudioAction -> {
                        openAudio(action.media)
                    }
                    is SearchActionView.ItemMediaVideoAction -> {
                        openVideo(action.media)
                    }
                    is SearchActionView.ItemGoalAction -> {
                        openGoal(action.item)
                    }
                    is SearchActionView.ItemPreHeaderAction -> {
                        openOptionMenu(action.preHeaderTitle, action.preHeader)
                    }
                    is SearchActionView.ItemRelatedVideo -> {
                        // Opens only the first media entry of a related video; a null or empty
                        // mediaX list is ignored. The related podcast case below follows the same
                        // rule for audio.
                        action.item.mediaX?.let {
                            if (it.isNotEmpty()) {
                                openVideo(action.item.mediaX.first())
                            }
                        }
                    }
                    is SearchActionView.ItemRelatedPodcast -> {
                        action.item.mediaX?.let {
                            if (it.isNotEmpty()) {
                                openAudio(action.item.mediaX.first())
                            }
                        }
                    }
                    is SearchActionView.ItemAuthorAction -> {
                        openAuthorView(action.authorDetailsVo)
                    }
                    SearchActionView.None -> {}
                }
            })

    /**
     * Opens the author's page by passing the author's contentApiUrl under "url_detail"; the hard
     * cast expects the host to be MainActivity.
     */
    private fun openAuthorView(authorDetailVo: AuthorDetailsVo) {
        (context as MainActivity).addFragment(
            AuthorDetailsFragment.newInstance(bundleOf("url_detail" to authorDetailVo.contentApiUrl)),
            "AuthorDetailsFragment",
            true
        )
    }

    /**
     * Cancels any pending media info request before playing. When the host is not MainActivity,
     * the fragment itself is passed to playGoal in its place.
     */
    private fun openGoal(goal: GoalVo) {
        val mainActivity = activity as? MainActivity
        mainActivity?.cancelRequestMediaInfo()
        detailNewsVM.playGoal(goal, (mainActivity ?: this))
        (context as MainActivity).showBottomDialog()
    }

    /**
     * Cancels the pending media info request, starts the audio through the view model, then shows
     * the bottom dialog; with a host other than MainActivity only the playback step runs.
     */
    private fun openAudio(media: MediaXVo) {
        (context as? MainActivity)?.cancelRequestMediaInfo()
        detailNewsVM.playPodcastAudio(media)
        (context as? MainActivity)?.showBottomDialog()
    }

    /**
     * The media object travels under the "media" key of the intent extras, and the video plays in
     * a separate activity, not inside this fragment.
     */
    private fun openVideo(media: MediaXVo) {
        (context as? MainActivity)?.cancelRequestMediaInfo()
        val bundle = bundleOf("media" to media)
        val intent = Intent(context, VideoPlayActivity::class.java).apply {
            putExtras(bundle)
        }
        context?.startActivity(intent)
    }

    /**
     * Pushes a new instance of this fragment for the related item, titled with the news string, so
     * detail pages can stack on one another.
     */
    private fun handleRelatedNewsClick(item: SearchItemVo) {
        (context as MainActivity).addFragment(
            DetailNewsFragment.newInstance(bundleOf("url_detail" to item.contentApiUrl)),
            getString(R.string.news),
            true
        )
    }

    /**
     * Logs the failure, then draws the error view into this fragment's view with retryRequest as
     * its retry action.
     */
    private fun renderError(failure: FailureVo) {
        Log.w(TAG, "FAILURE: $failure")
        context?.let { showErrorView(it, view, ::retryRequest) }
    }
}
