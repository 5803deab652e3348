/*
 * Lists related footer news beneath a news detail. Once the view exists, the fragment observes the
 * view model's screen state, showing the progress bar on Loading and hiding it on Render. It then
 * requests footer news when the "news_footer_detail_url" argument holds a non-empty URL. Rendered
 * BO items are converted to VOs and pushed into a NewsFooterAdapter. A tap on an item is routed by
 * media type to a nested news detail fragment, audio playback with a bottom dialog, or
 * VideoPlayActivity.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.domainlayer.domain.DetailNewsFooterBO
import es.melrevex.group.domainlayer.feature.detail.DetailNewsLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.DetailNewsFooterVo
import es.melrevex.group.presentationlayer.domain.boToVoDetailNewsFooterList
import es.melrevex.group.presentationlayer.domain.footerNewsToMediaXVo
import es.melrevex.group.presentationlayer.feature.detail.view.state.DetailState
import es.melrevex.group.presentationlayer.feature.detail.viewmodel.DetailsNewsFooterFragmentViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.news.view.adapter.NewsFooterAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.MediaUtils

open class DetailsNewsFooterFragment : BaseMvvmFragment<DetailsNewsFooterFragmentViewModel, DetailNewsLayerBridge, DetailState>() {

    /**
     * Reads viewModelInstance once on first use, so every later call works with the same instance.
     */
    private val viewmodel: DetailsNewsFooterFragmentViewModel by lazy {
        viewModelInstance
    }

    /**
     * Looked up in the current view on each read; null before onCreateView or after onDestroyView.
     */
    private val rvNews: RecyclerView?
        get() = view?.findViewById(R.id.fragment_detail_news_footer__rv__blocks)

    private val pbLoading: ProgressBar?
        get() = view?.findViewById(R.id.fragment_detail_news_footer__pb__loading)

    override fun getViewModelClass(): Class<DetailsNewsFooterFragmentViewModel> {
        return DetailsNewsFooterFragmentViewModel::class.java
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news_detail_footer, container, false)
    }


    /**
     * Observation has to start here because viewLifecycleOwner exists only once the view is
     * created. LiveData delivers only after the view reaches STARTED, so the adapter set up by
     * initView is in place before the first render.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initModel()
        initView()
    }


    override fun getViewInstance(): Fragment {
        return this
    }


    private fun initModel()
    {
        // The observer is bound to the view lifecycle, so it stops at onDestroyView and is
        // registered again for each new view. ScreenState cases other than Render and Loading are
        // ignored.
        viewmodel.getNewsState().observe(
            viewLifecycleOwner,
            Observer {
                when (it)
                {
                    is ScreenState.Render -> processRenderState(it.renderState)
                    ScreenState.Loading -> loading()
                }
            }
        )
        // The request goes out only when arguments exist and hold a non-null, non-empty URL, which
        // also makes the !! below hold. It is issued again each time the view is recreated.
        if (arguments != null && requireArguments().containsKey("news_footer_detail_url") && requireArguments().getString("news_footer_detail_url").isNullOrEmpty()
            .not())
        {
            viewmodel.requestDetailFooterNews(arguments?.getString("news_footer_detail_url")!!)
        }
    }

    private fun processRenderState(renderState: DetailState)
    {
        // Both success and error renders hide the progress bar.
        pbLoading?.visibility = View.GONE
        when (renderState)
        {
            is DetailState.ShowFooterDetail -> renderFooterNews(renderState.defailFooterNews)
            is DetailState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun loading()
    {
        pbLoading?.visibility = View.VISIBLE
    }

    /**
     * The layout manager is replaced on each call, but an adapter is created only when the
     * RecyclerView has none. It starts empty and is filled by renderFooterNews.
     */
    private fun initView() {
        rvNews?.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            if (it.adapter == null) {
                it.adapter = createAdapter()
            }
        }

    }

    private fun createAdapter(): NewsFooterAdapter {
        return NewsFooterAdapter(
            mutableListOf(),
            getAdapterCallback()
        )
    }

    /**
     * Only ItemFooterContentClickAction is handled; other actions fall through silently.
     */
    private fun getAdapterCallback(): (NewsActionView) -> Unit {
        return { newsActionView: NewsActionView ->
            if (newsActionView is NewsActionView.ItemFooterContentClickAction)
            {
                // url ends up as the clicked item's contentApiUrl, or null when the item is null.
                val url = newsActionView.itemVo?.let {
                    if (it.contentApiUrl.isNullOrEmpty()) newsActionView.itemVo?.contentApiUrl
                    else newsActionView.itemVo?.contentApiUrl
                }
                // The item's type enum name is mapped through MediaUtils.Type. AUDIO and PODCAST
                // share the audio path, and types not listed do nothing.
                when (MediaUtils.Type.getMediaType(newsActionView.itemVo?.type?.name)) {
                    MediaUtils.Type.NEWS -> openFragmentNewsDetail(url)
                    MediaUtils.Type.AUDIO,
                    MediaUtils.Type.PODCAST -> playAudio(newsActionView.itemVo)
                    MediaUtils.Type.VIDEO -> playVideo(newsActionView.itemVo)
                    else -> {/*Do nothing*/
                    }
                }
            }
        }
    }

    /**
     * Cancels the host's pending media info request before converting. If footerNewsToMediaXVo
     * returns null, nothing plays and no dialog is shown.
     */
    private fun playAudio(footer: DetailNewsFooterVo?) {
        val mainActivity = activity as? MainActivity
        mainActivity?.cancelRequestMediaInfo()
        val media = footerNewsToMediaXVo(footer)
        media?.let {
            viewmodel.playPodcastAudio(it)
            (context as? MainActivity)?.showBottomDialog()
        }
    }


    /**
     * Sends the converted media to VideoPlayActivity under the "media" extra. A null conversion
     * starts nothing, but in that case the pending media info request is not cancelled either.
     */
    private fun playVideo(footer: DetailNewsFooterVo?) {
        val media = footerNewsToMediaXVo(footer)
        media?.let {
            val mainActivity = context as? MainActivity
            mainActivity?.cancelRequestMediaInfo()
            val data = bundleOf(
                "media" to it
            )
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtras(data)
            context?.startActivity(intent)
        }
    }


    /**
     * The cast is unchecked, so a host other than MainActivity throws here. The new
     * DetailNewsFragment receives the URL under "url_detail" and is titled with R.string.news.
     */
    private fun openFragmentNewsDetail(url: String?) {
        val dataNewsDetail = bundleOf("url_detail" to url)
        val fragmentNewsDetail: Fragment = DetailNewsFragment.newInstance(dataNewsDetail)
        (activity as MainActivity).addFragment(
            fragmentNewsDetail,
            getString(R.string.news),
            true
        )
    }

    /**
     * A null or empty list leaves the adapter's current items as they are. The update is also
     * skipped when the view is gone or the adapter is not a NewsFooterAdapter.
     */
    private fun renderFooterNews(components: List<DetailNewsFooterBO>?) {
        if (!components.isNullOrEmpty()) {
            val detailFooterItems = boToVoDetailNewsFooterList(components)
            (rvNews?.adapter as? NewsFooterAdapter)?.updateData(detailFooterItems)
        }
    }

    private fun renderError(failure: FailureVo?) {

    }

    companion object {
        const val TAG = "DetailsNewsFooterFragment"

        /**
         * Callers pass "news_footer_detail_url" in data. With null data, the fragment never
         * requests footer news.
         */
        fun newInstance(data: Bundle? = null): DetailsNewsFooterFragment {
            val fragment = DetailsNewsFooterFragment()
            fragment.arguments = data
            return fragment
        }
    }





}
