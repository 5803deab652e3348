/*
 * Runs the search screen: it reads an optional query and search type from its arguments, sends
 * requests to SearchViewModel and renders two observed streams, content results in a vertical list
 * and artist results in a three-column grid. makeRequest is the single entry point for searching,
 * used on first display, on the keyboard search action, after an order change and on error retry.
 * Both observers share one progress bar, shown on Loading and hidden on any Render. Scrolling to
 * the bottom asks the view model for the next page. Tapping a result either starts playback or
 * pushes a detail screen onto MainActivity, depending on the item's media type.
 */
package es.melrevex.group.presentationlayer.feature.search.view.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.domainlayer.feature.search.SearchDomainLayerBridge
import es.melrevex.group.domainlayer.feature.search.SearchOrder
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.ArtistVo
import es.melrevex.group.presentationlayer.domain.SearchItemVo
import es.melrevex.group.presentationlayer.domain.SearchResultVo
import es.melrevex.group.presentationlayer.domain.searchItemToArtistVo
import es.melrevex.group.presentationlayer.domain.searchResultToMediaXVo
import es.melrevex.group.presentationlayer.feature.artists_details.view.ui.ArtistsDetailsFragment
import es.melrevex.group.presentationlayer.feature.detail.view.ui.DetailNewsFragment
import es.melrevex.group.presentationlayer.feature.diocese_details.view.ui.DioceseDetailsFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.news.view.adapter.ArtistAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.melrevex.group.presentationlayer.feature.search.SearchType
import es.melrevex.group.presentationlayer.feature.search.view.adapter.SearchAdapter
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.state.SearchState
import es.melrevex.group.presentationlayer.feature.search.viewmodel.SearchViewModel
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.showErrorView

class SearchFragment :
    BaseMvvmFragment<SearchViewModel, SearchDomainLayerBridge, SearchState>() {

    override fun getViewInstance(): Fragment = this
    /**
     * Stays MENU_SEARCH unless the arguments carry a "search_type" value, which is read in
     * onViewCreated before the first request is made.
     */
    private var searchType = SearchType.MENU_SEARCH
    private val searchViewModel by lazy { viewModelInstance }

    /**
     * Every view lookup here is lazy and uses view!!, so the first access must come after
     * onCreateView has returned the inflated layout, or it throws.
     */
    private val searchInput by lazy {
        view!!.findViewById<AppCompatEditText>(R.id.fragment_search__input__query)
    }

    private val searchClear by lazy {
        view!!.findViewById<AppCompatImageView>(R.id.fragment_search__img__clear)
    }

    private val searchCancel by lazy {
        view!!.findViewById<AppCompatTextView>(R.id.fragment_search__label__cancel)
    }

    private val artistsLabel by lazy {
        view!!.findViewById<AppCompatTextView>(R.id.fragment_search__label__artists)
    }

    private val artistsRv by lazy {
        view!!.findViewById<RecyclerView>(R.id.fragment_search__rv__artists)
    }

    private val resultsLabel by lazy {
        view!!.findViewById<AppCompatTextView>(R.id.fragment_search__label__results)
    }

    private val resultsRv by lazy {
        view!!.findViewById<RecyclerView>(R.id.fragment_search__rv__results)
    }

    private val loadingPb by lazy {
        view!!.findViewById<ProgressBar>(R.id.fragment_search__pb__loading)
    }

    private val orderContainer: LinearLayout by lazy {
        view!!.findViewById(R.id.fragment_search__container__order)
    }
    private val orderBy: AppCompatTextView by lazy {
        view!!.findViewById(R.id.fragment_search__label__order_by)
    }

    private val nestedScroll: NestedScrollView by lazy {
        view!!.findViewById(R.id.fragment_search__nestedscroll)
    }

    companion object {
        const val TAG = "SearchFragment"
        /**
         * The arguments bundle may hold "query" (a String) and "search_type" (a SearchType);
         * onViewCreated reads both.
         */
        fun newInstance(data: Bundle? = null) = SearchFragment().apply {
            arguments = data
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.hideToolbar()
        // The adapter is created only when none is set, starting empty; results arrive later
        // through updateData.
        artistsRv?.apply {
            layoutManager = GridLayoutManager(context, 3)
            if (adapter == null) adapter = createArtistAdapter(mutableListOf())
        }
        resultsRv?.apply {
            layoutManager = LinearLayoutManager(context)
            if (adapter == null) adapter = createResultsAdapter()
        }
        // Loads more when the bottom is reached. For example, with a content child 2000 px tall
        // and a viewport 800 px tall, it fires once scrollY is 1200 or more, and only while
        // scrolling down (scrollY greater than oldScrollY), so scrolling back up does not trigger
        // it.
        nestedScroll.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val view: View? = v.getChildAt(v.childCount - 1)
            if (view != null) {
                if ((scrollY >= (view.measuredHeight - v.measuredHeight)) && scrollY > oldScrollY) {
                    searchViewModel.requestNextResults()
                }
            }
        }
        orderContainer.setOnClickListener {
            // The current order is turned into a key for the order dialog; any value other than
            // SCORE or PUB_DATE gives an empty string.
            val orderResult = when (searchViewModel.order) {
                SearchOrder.SCORE -> "score"
                SearchOrder.PUB_DATE -> "pubdate"
                else -> ""
            }
            val data = bundleOf(
                "order" to orderResult
            )
            // setOrder is handed to the dialog as its callback, so picking an order re-runs the
            // search.
            SearchOrderFragment.newInstance(data, ::setOrder).show(
                childFragmentManager,
                "SearchOrderFragment"
            )
        }

        // On the search action the keyboard is hidden before requesting. The listener returns true
        // for every action id, so it also consumes editor actions that are not searches.
        searchInput?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, HIDE_NOT_ALWAYS)
                makeRequest()
            }
            return@setOnEditorActionListener true
        }
        // Only empties the field; no new request is made until the user searches again.
        searchClear?.setOnClickListener {
            searchInput?.setText("")
        }
        searchCancel?.setOnClickListener {
            fragmentManager?.popBackStack()
        }
        // A missing "query" leaves the field empty. A present "search_type" is cast directly to
        // SearchType.
        arguments?.let {
            searchInput.setText(it.getString("query", ""))
            if (it.getSerializable("search_type") != null)
                searchType = (it.getSerializable("search_type") as SearchType)
        }
        // Must run after searchType is read, because initModel ends with makeRequest, which
        // branches on it.
        initModel()
    }

    /**
     * Stores the chosen order on the view model, re-runs the request for the current search type,
     * then shows the matching label text.
     */
    private fun setOrder(order: SearchOrder) {
        searchViewModel.order = order
        makeRequest()
        orderBy.text = when (searchViewModel.order) {
            SearchOrder.SCORE -> getString(R.string.search_filter_popularity)
            SearchOrder.PUB_DATE -> getString(R.string.search_filter_more_recent)
        }
    }

    /**
     * Only artist clicks are handled; every other action from the grid is ignored.
     */
    private fun createArtistAdapter(items: List<ItemNewsViewType>): ArtistAdapter {
        return ArtistAdapter(items) { action ->
            when (action) {
                is NewsActionView.ItemArtistClickAction -> searchArtistOnClick(action.artist)
                else -> {
                    // Nothing to be done.
                }
            }
        }
    }

    private fun createResultsAdapter(): SearchAdapter {
        return SearchAdapter(mutableListOf()) { action ->
            when (action) {
                is SearchActionView.ItemContentAction -> searchItemOnClick(action.item)
                else -> {
                    // Nothing to be done.
                }
            }
        }
    }

    override fun getViewModelClass(): Class<out SearchViewModel> {
        return SearchViewModel::class.java
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     * Render states are cast to SearchState.
     */
    private fun initModel() {
        searchViewModel.getSearchState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ScreenState.Render -> processRenderState(state.renderState as SearchState)
                // Both streams drive the same progress bar, so whichever stream renders first
                // hides it, even while the other is still loading.
                ScreenState.Loading -> loading()
            }
        }

        searchViewModel.getSearchArtistsState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ScreenState.Render -> processRenderArtistState(state.renderState as SearchState)
                ScreenState.Loading -> loading()
            }
        }
        // The first request is sent only after both observers are attached.
        makeRequest()
    }

    private fun processRenderState(renderState: SearchState) {
        loadingPb?.visibility = View.GONE
        when (renderState) {
            is SearchState.ShowResults -> renderResults(renderState.results)
            is SearchState.ShowError -> renderError(renderState.failure)
            else -> {
            }
        }
    }

    private fun processRenderArtistState(renderState: SearchState) {
        loadingPb?.visibility = View.GONE
        when (renderState) {
            is SearchState.ShowResults -> renderArtistResults(renderState.results)
            is SearchState.ShowError -> renderError(renderState.failure)
            else -> {
            }
        }
    }

    private fun loading() {
        loadingPb?.visibility = View.VISIBLE
    }

    /**
     * The query is always the current text of the input. Menu search requests content and artists
     * together, dioceses search requests only dioceses, and any other type sends nothing.
     */
    internal fun makeRequest() {
        when (this.searchType) {
            SearchType.MENU_SEARCH -> {
                searchViewModel.requestSearchResults(searchInput?.text.toString())
                makeArtistRequest()
            }
            SearchType.DIOCESES_SEARCH -> makeDiocesesRequest()
            else -> {

            }
        }
    }

    private fun makeArtistRequest() {
        searchViewModel.requestArtist(searchInput?.text.toString())
    }

    /**
     * The artists label is hidden because no artist request is made for this search type.
     */
    private fun makeDiocesesRequest() {
        artistsLabel.visibility = View.GONE
        searchViewModel.requestDioceses(searchInput?.text.toString())
    }

    /**
     * The total is passed to the results format string and may be null, as may the item list
     * passed to updateData.
     */
    private fun renderResults(results: SearchResultVo?) {
        Log.d(TAG, "Results: ${results?.total}")
        resultsLabel.text =
            getString(R.string.search__label__results, results?.total)
        val adapter =
            resultsRv?.adapter as? SearchAdapter
        adapter?.updateData(results?.items)
    }

    /**
     * The whole artists section, label and grid, is hidden when conversion gives null or an empty
     * list, and shown otherwise.
     */
    private fun renderArtistResults(results: SearchResultVo) {
        val artists = results.items?.searchItemToArtistVo()

        if (artists.isNullOrEmpty()) {
            artistsLabel.visibility = View.GONE
            artistsRv.visibility = View.GONE
        } else {
            artistsLabel.visibility = View.VISIBLE
            artistsRv.visibility = View.VISIBLE
            (artistsRv.adapter as? ArtistAdapter)?.updateData(artists)
        }
    }

    /**
     * The error view's retry action calls makeRequest again. Nothing is shown once the fragment
     * has no context.
     */
    private fun renderError(failure: FailureVo?) {
        Log.d(TAG, "Render error: $failure")
        context?.let { context ->
            showErrorView(context, view) {
                makeRequest()
            }
        }
    }

    private fun searchItemOnClick(searchItemVo: SearchItemVo) {
        // A null or empty URL is replaced by an empty string, so openFragmentNewsDetail always
        // gets a non-null String.
        val contentApiUrl = if (searchItemVo.contentApiUrl.isNullOrEmpty()) {
            ""
        } else {
            searchItemVo.contentApiUrl
        }

        // The item's type picks the action: video plays in place, podcast and audio share one
        // audio path, news and dioceses open detail screens, and any other type does nothing.
        when (MediaUtils.Type.getMediaType(searchItemVo.type)) {
            MediaUtils.Type.VIDEO -> playVideo(searchItemVo)
            MediaUtils.Type.PODCAST, MediaUtils.Type.AUDIO -> playAudio(searchItemVo)
            MediaUtils.Type.NEWS -> openFragmentNewsDetail(contentApiUrl)
            MediaUtils.Type.DIOCESES -> openDioceseDetailsFragment(searchItemVo)
            else -> {
                // Not happening,
            }
        }
    }

    /**
     * Opens artist details with the artist's URL under "url_detail", the same key the news and
     * diocese details use.
     */
    private fun searchArtistOnClick(artist: ArtistVo) {
        val url = bundleOf(
            "url_detail" to artist.contentApiUrl
        )
        (activity as MainActivity).addFragment(
            ArtistsDetailsFragment.newInstance(url),
            "ArtistDetailsFragment",
            true
        )
    }

    /**
     * Nothing happens when the item cannot be converted to a media object. Otherwise
     * MainActivity's pending media-info request is cancelled before audio playback starts, and
     * then its bottom dialog is shown.
     */
    private fun playAudio(searchItemVo: SearchItemVo) {
        val mediaVo = searchItemVo.searchResultToMediaXVo()

        if (mediaVo != null) {
            (activity as? MainActivity)?.cancelRequestMediaInfo()
            searchViewModel.playPodcastAudio(mediaVo)
            (context as? MainActivity)?.showBottomDialog()
        }
    }

    /**
     * Also skips items that cannot be converted and cancels the pending media-info request first.
     * This fragment's child fragment manager is passed to the view model along with the media.
     */
    private fun playVideo(searchItemVo: SearchItemVo) {
        val mediaVo = searchItemVo.searchResultToMediaXVo()

        if (mediaVo != null) {
            (activity as? MainActivity)?.cancelRequestMediaInfo()
            searchViewModel.playVideo(mediaVo, childFragmentManager)
        }
    }

    /**
     * The fragment is added under the localized news string as its tag, and only when the context
     * is a MainActivity.
     */
    private fun openFragmentNewsDetail(url: String) {
        val bundle = bundleOf("url_detail" to url)
        (context as? MainActivity)?.let { context ->
            val fragment = DetailNewsFragment.newInstance(bundle)
            context.addFragment(
                fragment,
                getString(R.string.news), true
            )
        }
    }

    /**
     * The diocese item's URL is passed unchanged under "url_detail", with no empty-string
     * fallback, unlike the news path.
     */
    private fun openDioceseDetailsFragment(item: SearchItemVo) {
        (context as? MainActivity)?.let { context ->
            val url = bundleOf(
                "url_detail" to item.contentApiUrl
            )
            val fragment = DioceseDetailsFragment.newInstance(url)
            context.addFragment(
                fragment,
                "DioceseDetailsFragment",
                true
            )
        }
    }
}
