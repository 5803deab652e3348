/*
 * Shows a results screen that loads a league list through ResultsViewModel, selects a league and
 * fills a tab strip and view pager for it. onViewCreated calls initModel, which observes
 * leaguesState before requesting the banner and the leagues. A Loading state shows the progress
 * bar, and a Render state either wires the league picker or shows an error view with a retry.
 * Choosing a league in the LeagueFilterFragment dialog stores it in the view model, updates the
 * button text and rebuilds the pager. View lookups go through getters that read the inflated view
 * on every access, so they only work while that view exists.
 */
package es.melrevex.group.presentationlayer.feature.results.view.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import es.melrevex.group.domainlayer.feature.matches.LeaguesDomainLayerBridge
import es.melrevex.group.presentationlayer.BuildConfig
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.ads.AdsBannerListener
import es.melrevex.group.presentationlayer.ads.AdsBannerManager
import es.melrevex.group.presentationlayer.ads.didomi.AdsManager
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.results.LeagueItemVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.ResultsViewPagerAdapter
import es.melrevex.group.presentationlayer.feature.results.view.state.ResultsState
import es.melrevex.group.presentationlayer.feature.results.viewmodel.ResultsViewModel
import es.melrevex.group.presentationlayer.utils.CopeAdBannerView
import es.melrevex.group.presentationlayer.utils.hide
import es.melrevex.group.presentationlayer.utils.showErrorView
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

class ResultsFragment :
    BaseMvvmFragment<ResultsViewModel, LeaguesDomainLayerBridge, ResultsState>(),
    KoinComponent {
    override fun getViewInstance(): Fragment = this
    override fun getViewModelClass() = ResultsViewModel::class.java

    companion object {
        const val TAG = "Resultados"
        /**
         * The given bundle becomes the fragment arguments as is; the default null leaves no
         * arguments.
         */
        fun newInstance(data: Bundle? = null) = ResultsFragment().apply {
            arguments = data
        }
    }

    /**
     * Handed unchanged to each ResultsViewPagerAdapter built in initViewPager, so a value set
     * after a pager is built reaches only later pagers.
     */
    var callback: (() -> Unit)? = null
    /**
     * Lazy, so the base class viewModelInstance is first read in initModel, after the view is
     * created.
     */
    private val resultsVM: ResultsViewModel by lazy { viewModelInstance }
    private val adsManager: AdsManager by inject(named("adsManager"))
    private val loadingPb: ProgressBar get() {
        // Each lookup needs the inflated view, so it throws if read before onCreateView
        // returns or after the view is destroyed.
        return view!!.findViewById(R.id.fragment_results__pb__loading)
    }

    private val leagueBtn: Button get() {
        return view!!.findViewById(R.id.fragment_results__btn__league)
    }
    private val tabsResults: TabLayout get() {
        return view!!.findViewById(R.id.fragment_results__tablayout)
    }
    private val viewPager: ViewPager get() {
        return view!!.findViewById(R.id.fragment_results__viewpager)
    }

    private val megaBanner: CopeAdBannerView get() {
        return view!!.findViewById(R.id.fragment_results__view__ads_banner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initModel()

        // The back button is hidden only when a fragment tagged TAG is found; the cast requires
        // the host activity to be MainActivity.
        fragmentManager?.apply {
            if (findFragmentByTag(TAG) != null) {
                // Hide the back button of the main toolbar
                (activity as MainActivity).toolbar.findViewById<ImageView>(R.id.activity_main__img__back).hide()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_results, container, false)

    private fun initModel() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed, when the view!!
        // getters would throw.
        resultsVM.leaguesState.observe(viewLifecycleOwner) {
            when (it) {
                is ScreenState.Render -> processRenderState(it.renderState)
                ScreenState.Loading -> loading()
            }
        }
        renderMegaBanner()
        // The observer is registered before the request, so states emitted by requestLeagues reach
        // it.
        makeRequest()
    }

    private fun processRenderState(state: ResultsState) {
        // Both success and error hide the progress bar and show the tabs before the state is
        // handled.
        loadingPb.isGone = true
        tabsResults.isVisible = true
        when (state) {
            is ResultsState.ShowLeagues -> renderLeagues(state.leagues)
            is ResultsState.ShowError -> renderError(state.failureVo)
        }
    }

    private fun renderMegaBanner() {
        if (adsManager.areGoogleAdsAvailable()) {
            // The banner keeps its layout visibility until one of the listener callbacks runs.
            AdsBannerManager.getMegaBanner2(megaBanner, activity as MainActivity, getBannerListener())
        }
    }

    private fun getBannerListener() = object : AdsBannerListener {
        // Work is posted to the main looper so the view change runs on the UI thread, and
        // view?.let skips it if the view is gone, where megaBanner would throw.
        override fun onBannerLoaded() {
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post { view?.let { megaBanner.isVisible = true } }
        }

        override fun onBannerFailed() {
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post { view?.let { megaBanner.isGone = true } }
        }
    }

    private fun renderLeagues(items: List<LeagueItemVo>) {
        setDefaultLeague(items)
        leagueBtn.setOnClickListener {
            // The full list goes under filter_leagues; league is added only when the view model
            // already holds a selection.
            val bundle = bundleOf("filter_leagues" to items)
            resultsVM.getSelectedLeague()?.let { selectedLeague ->
                bundle.apply {
                    putParcelable("league", selectedLeague)
                }
            }
            LeagueFilterFragment.newInstance(bundle) { selecteditem ->
                renderSelectedLeague(selecteditem)
            }.show(childFragmentManager, "LeagueFilterFragment")
        }
    }

    private fun renderSelectedLeague(league: LeagueItemVo) {
        resultsVM.setSelectedLeague(league)
        leagueBtn.text = league.name
        initViewPager(league)
    }

    /**
     * Renders each item whose id is "1": for ids "3", "1", "7" the second is chosen. If none
     * matches, the button keeps its layout text and no pager is built until the user picks a
     * league.
     */
    private fun setDefaultLeague(items: List<LeagueItemVo>?) {
        items?.forEach {
            if (it.id.equals("1")) {
                renderSelectedLeague(it)
            }
        }
    }

    private fun loading() {
        tabsResults.isGone = true
        loadingPb.isVisible = true
    }

    private fun renderError(failureVo: FailureVo) {
        Log.d(TAG, "Render error: $failureVo")
        context?.run {
            // The retry runs makeRequest again, which drives the same observer through Loading and
            // Render.
            showErrorView(this, view) {
                makeRequest()
            }
        }
    }

    /**
     * Page count comes from tabs.size: two pages on the listed Huawei flavors, three otherwise.
     */
    private fun initViewPager(league: LeagueItemVo) {
        tabs.forEach {
            tabsResults.addTab(tabsResults.newTab().setText(it))
        }
        viewPager.adapter = ResultsViewPagerAdapter(childFragmentManager, context, league, tabs.size, callback)
        tabsResults.setupWithViewPager(viewPager)
    }

    // region HELPERS
    fun makeRequest() {
        resultsVM.requestLeagues()
    }

    // The alerts tab is not shown in Huawei flavors
    private val tabs: List<String> get() {
        val tabs = mutableListOf(
            getString(R.string.results_tab__matches),
            getString(R.string.results_tab__classification))
        // For example, flavor copeHuawei gives matches and classification only, while any other
        // flavor also gets alerts.
        if (!listOf("tiempojuegoHuawei", "copeHuawei").contains(BuildConfig.FLAVOR)) {
            tabs.add(getString(R.string.results_tab__alerts))
        }
        return tabs
    }
    // endregion
}
