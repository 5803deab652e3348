/*
 * Shows a list of news components loaded from a URL. Once the view exists, the fragment observes
 * the view model's screen state and then asks it to load components for the "url_detail" argument.
 * A loading state shows the progress bar. A render state hides the bar and, on success, swaps a
 * NewsFragment holding the components into the content container. Views are looked up lazily, so
 * they resolve only after onCreateView has inflated the layout.
 */
package es.melrevex.group.presentationlayer.feature.news.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import es.melrevex.group.domainlayer.feature.news.NewsComponentsLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.feature.news.view.state.NewsComponentsState
import es.melrevex.group.presentationlayer.feature.news.viewmodel.NewsComponentListViewModel
import es.melrevex.group.presentationlayer.utils.setVisibility
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class NewsComponentListFragment :
    BaseMvvmFragment<
        NewsComponentListViewModel,
        NewsComponentsLayerBridge,
        NewsComponentsState
    >(),
    CoroutineScope {

    val job = Job()

    // Coroutines launched in this scope run on the main thread and are children of job.
    override val coroutineContext = job + Dispatchers.Main

    override fun getViewInstance(): Fragment = this

    override fun getViewModelClass() = NewsComponentListViewModel::class.java

    private val newsComponentsViewModel by lazy {
        viewModelInstance
    }

    // The lookup runs on first access and its result is cached; that first access happens inside
    // state callbacks, after the view exists.
    private val loadingPb by lazy {
        view?.findViewById<ProgressBar>(R.id.fragment_news_components__pb__loading)
    }

    private val contentContainer by lazy {
        view?.findViewById<FrameLayout>(R.id.fragment_news_components__container__content)
    }

    companion object {
        const val TAG = "NewsFragment"
        /**
         * The bundle becomes the fragment's arguments, from which makeRequest reads "url_detail".
         */
        fun newInstance(data : Bundle? = null) = NewsComponentListFragment().apply {
            arguments = data
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news_components, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initModel()
    }

    private fun initModel() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        newsComponentsViewModel.newsState.observe(viewLifecycleOwner) {
            when (it) {
                is ScreenState.Render<NewsComponentsState> -> processRenderState(it.renderState)
                ScreenState.Loading -> loading()
            }
        }

        // The request comes after observation starts, so the states it produces reach the
        // observer.
        makeRequest()
    }

    private fun makeRequest() {
        // Without arguments, no request is made.
        arguments?.let { bundle ->
            val url = bundle.getString("url_detail","")
            newsComponentsViewModel.requestComponents(url)
        }
    }

    private fun processRenderState(state: NewsComponentsState) {
        // The bar is hidden for both success and error before either is rendered.
        loadingPb?.setVisibility(false)
        when (state) {
            is NewsComponentsState.ShowComponents -> renderNews(state.news)
            is NewsComponentsState.ShowError -> renderError(state.failure)
        }
    }

    private fun loading(){
        loadingPb?.setVisibility(true)
    }

    private fun renderNews(components: List<ComponentVo>) {
        childFragmentManager.beginTransaction().apply {
            // If the container is not found, the transaction is never committed; replace swaps out
            // any earlier NewsFragment rather than stacking another on top.
            contentContainer?.let { container ->
                this.replace(
                    container.id, NewsFragment.newInstance(bundleOf("program_components" to components))
                )
                this.commit()
            }
        }
    }

    private fun renderError(error: FailureVo) {

    }


}
