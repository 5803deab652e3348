/*
 * Shows a scrollable list of news components, taken either from a request the view model makes
 * with a URL or from a serialized component list passed in the fragment arguments. onViewCreated
 * sets up the adapter, swipe-to-refresh and the state observer, then makeRequest chooses the
 * source. Observed ScreenState values either show the loading overlay or render the news or an
 * error view. Adapter clicks arrive as NewsActionView values and are routed by content type to
 * detail fragments pushed on MainActivity, to podcast or goal playback through the view model, or
 * to VideoPlayActivity.
 */
package es.melrevex.group.presentationlayer.feature.news.view.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import es.melrevex.group.domainlayer.feature.news.NewsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.ArtistVo
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.TypeVo
import es.melrevex.group.presentationlayer.feature.artists_details.view.ui.ArtistsDetailsFragment
import es.melrevex.group.presentationlayer.feature.detail.view.ui.DetailNewsFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.news.view.adapter.NewsAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.melrevex.group.presentationlayer.feature.news.view.state.NewsState
import es.melrevex.group.presentationlayer.feature.news.viewmodel.NewsFragmentViewModel
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.ProgramDetailsFragment
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.createItemDecoration
import es.melrevex.group.presentationlayer.utils.disable
import es.melrevex.group.presentationlayer.utils.enable
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.showErrorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class NewsFragment : BaseMvvmFragment<NewsFragmentViewModel, NewsDomainLayerBridge, NewsState>(),
    CoroutineScope {

    /**
     * Resolved on first use from the base class's viewModelInstance.
     */
    private val newsViewModel by lazy { viewModelInstance }
    /**
     * These lazy lookups read view!!, so the first access must come after onCreateView has
     * returned a view; the first view found is then cached.
     */
    private val rvNews by lazy {
        view!!.findViewById<RecyclerView>(R.id.fragment_home__rv__blocks)
    }

    private val contentSwipeRefresh by lazy {
        view!!.findViewById<SwipeRefreshLayout>(R.id.fragment_home__swipe__content)
    }

    private val loadingContainer by lazy {
        view!!.findViewById<FrameLayout>(R.id.fragment_home__container__loading)
    }

    val job = Job()

    /**
     * Coroutines launched from this scope run on the main thread and are children of job.
     */
    override val coroutineContext = Dispatchers.Main + job

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An adapter is created only when the list has none, so an adapter already set keeps its
        // data.
        rvNews?.apply {
            layoutManager = LinearLayoutManager(context)
            if (adapter == null) adapter = createAdapter()
            addItemDecoration(createItemDecoration())
        }
        // Pull-to-refresh repeats the same source choice as the first load.
        contentSwipeRefresh?.setOnRefreshListener { makeRequest() }
        initModel()
    }

    override fun getViewInstance(): Fragment = this

    private fun initModel() {
        // Bound to viewLifecycleOwner, so updates are delivered only while the fragment's view
        // exists.
        newsViewModel.newsState.observe(
            viewLifecycleOwner,
            {
                when (it) {
                    is ScreenState.Render -> processRenderState(it.renderState)
                    ScreenState.Loading -> loading()
                }
            }
        )
        // The first load starts after the observer is registered, so the states it produces reach
        // the observer.
        makeRequest()
    }

    /**
     * With null arguments nothing is loaded. A network request is made only when
     * "program_components" is absent and "url_detail" is non-empty. For example, a bundle holding
     * only url_detail "a" calls requestNews("a"), while a bundle holding both keys uses the passed
     * list.
     */
    private fun makeRequest() {
        arguments?.let {
            if (!it.containsKey("program_components") && !arguments?.getString("url_detail")
                    .isNullOrEmpty()
            )
                newsViewModel.requestNews(arguments?.getString("url_detail")!!)
            else {
                // No request will finish the refresh in this branch, so the spinner is stopped
                // here.
                contentSwipeRefresh?.isRefreshing = false
                loadArgNews()
            }
        }
    }

    private fun loadArgNews() {
        arguments?.let {
            // The cast accepts null, so a missing key and an empty list both leave the adapter
            // untouched.
            val components: List<ComponentVo>? =
                it.getSerializable("program_components") as List<ComponentVo>?
            if (!components.isNullOrEmpty())
                renderNews(components)

        }
    }

    private fun processRenderState(renderState: NewsState) {

        // The overlay and the refresh spinner are cleared before either outcome is shown.
        loadingContainer?.visibility = View.GONE

        contentSwipeRefresh?.isRefreshing = false
        when (renderState) {
            is NewsState.ShowNews -> renderNews(renderState.news.components)
            is NewsState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun loading() {
        // Only shows the overlay; processRenderState is what hides it again.
        loadingContainer?.let { it.setVisibility(true) }
    }

    private fun createAdapter(): NewsAdapter {
        // Each click action is mapped to a navigation or playback call. ShowLogActionNews,
        // unlisted actions and unknown content types do nothing.
        return NewsAdapter(
            mutableListOf(),
            { action ->
                when (action) {
                    NewsActionView.ShowLogActionNews -> {
                    }
                    is NewsActionView.ItemContentClickAction -> {
                        // When itemVo is null, both url and type are null and no content-type
                        // branch matches.
                        val url: String? = action.itemVo?.contentApiUrl
                        val type = action.itemVo?.type

                        when (type) {
                            ItemNewsViewType.ContentType.CONTENT_NEWS.value -> {
                                openFragmentNewsDetail(url)
                            }
                            // Podcast and audio items share the podcast path, and program and
                            // program-asset items share the program detail path.
                            ItemNewsViewType.ContentType.CONTENT_PODCAST.value, ItemNewsViewType.ContentType.CONTENT_AUDIO.value -> {
                                openPodcast(action.itemVo)
                            }
                            ItemNewsViewType.ContentType.CONTENT_VIDEO.value -> {
                                openVideo(action.itemVo)
                            }
                            ItemNewsViewType.ContentType.CONTENT_PROGRAM.value, ItemNewsViewType.ContentType.CONTENT_PROGRAMASSET.value -> {
                                openFragmentProgramDetail(url)
                            }
                        }
                    }
                    is NewsActionView.ItemArtistClickAction -> {
                        openArtistDetails(action.artist)
                    }
                    is NewsActionView.ItemProgramClickAction -> {
                        openFragmentProgramDetail(action.itemVo?.contentApiUrl)
                    }
                    is NewsActionView.ItemGoalClickAction -> {
                        openGoal(action.goal)
                    }
                    is NewsActionView.ItemPodcastAction -> {
                        openPodcastMediaX(action.mediax)
                    }
                    is NewsActionView.ItemVideoAction -> {
                        openVideoMediaX(action.mediax)
                    }
                    else -> {}
                }
            }, this, childFragmentManager
        )
    }

    private fun openFragmentProgramDetail(url: String?) {
        // The safe cast makes this a no-op when the host activity is not a MainActivity.
        val dataBundle = bundleOf("url_detail" to url)
        (activity as? MainActivity)
            ?.addFragment(ProgramDetailsFragment.newInstance(dataBundle), "ProgramDetailsFragment", true)
    }

    private fun openFragmentNewsDetail(url: String?) {
        // Unlike the program detail, this casts without ?, so the host must be a MainActivity.
        val dataBundle = bundleOf("url_detail" to url)
        (activity as MainActivity)
            .addFragment(
                DetailNewsFragment.newInstance(dataBundle),
                getString(R.string.news),
                true
            )
    }

    /**
     * Pending media-info requests are cancelled before playback starts. The first media entry is
     * passed, or null when the list is missing or empty. The bottom dialog opens only when the
     * context is a MainActivity.
     */
    private fun openPodcast(item: ItemVo?) {
        (activity as? MainActivity)?.cancelRequestMediaInfo()
        newsViewModel.playPodcast(item?.media?.firstOrNull())
        (context as? MainActivity)?.showBottomDialog()
    }

    private fun openPodcastMediaX(item: MediaXVo?) {
        (activity as? MainActivity)?.cancelRequestMediaInfo()
        newsViewModel.playPodcast(item)
        (context as? MainActivity)?.showBottomDialog()
    }

    private fun openGoal(goal: GoalVo) {
        (activity as? MainActivity)?.cancelRequestMediaInfo()
        // The second argument is the MainActivity context, falling back to this fragment when the
        // context is not one.
        newsViewModel.playGoal(goal, context as? MainActivity ?: this)
        (context as? MainActivity)?.showBottomDialog()
    }

    private fun openVideo(item: ItemVo?) {
        // Does nothing when media is null or empty; only the first entry is sent as the "media"
        // extra.
        if (!item?.media.isNullOrEmpty()) {
            (activity as? MainActivity)?.cancelRequestMediaInfo()
            val data = bundleOf("media" to item?.media?.get(0))
            context?.run {
                // context?.run skips the launch when the fragment is detached, so requireContext
                // inside it has a context.
                startActivity(Intent(requireContext(), VideoPlayActivity::class.java).apply {
                    putExtras(data)
                })
            }
        }
    }

    /**
     * The whole MediaXVo goes into the "media" extra rather than a single entry, and no media-info
     * request is cancelled first.
     */
    private fun openVideoMediaX(item: MediaXVo?) {
        if (!item?.media.isNullOrEmpty()) {
            val data = bundleOf("media" to item)
            context?.run {
                startActivity(Intent(requireContext(), VideoPlayActivity::class.java).apply {
                    putExtras(data)
                })
            }
        }
    }

    private fun openArtistDetails(artist: ArtistVo) {
        // The hard cast requires a MainActivity host, as with the news detail.
        val dataBundle = bundleOf("url_detail" to artist.contentApiUrl)
        (activity as MainActivity)
            .addFragment(
                ArtistsDetailsFragment.newInstance(dataBundle),
                "ArtistDetailsFragment",
                true
            )
    }

    override fun getViewModelClass() = NewsFragmentViewModel::class.java

    /**
     * A null or empty list keeps the previous content, although swipe-to-refresh is re-enabled
     * either way.
     */
    private fun renderNews(components: List<ComponentVo>?) {
        Log.d(TAG, "Render News: ${components?.size}")
        contentSwipeRefresh?.enable()
        if (!components.isNullOrEmpty()) {
            // A footer block is always appended after the received components
            val componentsToRender = components.toMutableList().apply {
                add(
                    ComponentVo(
                        type = TypeVo(
                            "DETAIL_FOOTER_NORMAL",
                            "DETAIL_FOOTER_NORMAL"
                        )
                    )
                )
            }
            (rvNews?.adapter as? NewsAdapter)?.updateData(componentsToRender)
        }
    }

    /**
     * Swipe-to-refresh is disabled here, so reloading goes only through the error view's retry,
     * which calls makeRequest.
     */
    private fun renderError(failure: FailureVo?) {
        Log.d(TAG, "Render error: $failure")
        contentSwipeRefresh?.disable()
        context?.let { showErrorView(it, view, ::makeRequest) }
    }

    companion object {
        const val TAG = "NewsFragment"
        const val URL_AUTHOR_DETAIL_NEWS = "/noticias/"
        const val URL_AUTHOR_DETAIL_VIDEOS = "/videos/"
        const val TOP1 = "top1"
        const val TOP2 = "top2"

        /**
         * With the default null data the fragment has no arguments, so makeRequest loads nothing.
         */
        fun newInstance(data: Bundle? = null) = NewsFragment().apply {
            arguments = data
        }
    }
}
