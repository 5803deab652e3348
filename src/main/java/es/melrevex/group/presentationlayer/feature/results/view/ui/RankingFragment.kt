/*
 * Shows a league ranking table, a caption legend and a group navigator, all fed by
 * RankingViewModel. Once the view exists, the fragment sets up both lists, observes the view
 * model's ranking state and sends a request built from the "league" argument and the view model's
 * current group. Loading state shows the progress bar. Render states hide it and then fill the
 * lists, show an empty panel, or show an error view whose retry repeats the request. The arrows
 * change the group held in the view model and request again, while the total group count comes
 * from the fragment arguments.
 */
package es.melrevex.group.presentationlayer.feature.results.view.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.domainlayer.feature.matches.RankingDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.feature.results.RankingVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.LeagueCaptionAdapter
import es.melrevex.group.presentationlayer.feature.results.view.adapter.RankingAdapter
import es.melrevex.group.presentationlayer.feature.results.view.state.RankingState
import es.melrevex.group.presentationlayer.feature.results.viewmodel.RankingViewModel
import es.melrevex.group.presentationlayer.utils.CustomItemDecoration
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.showErrorView

class RankingFragment : BaseMvvmFragment<RankingViewModel, RankingDomainLayerBridge, RankingState>() {

    companion object {
        private const val GROUP_COUNT = "groupCount"
        const val TAG = "RankingFragment"
        /**
         * The group count is stored only inside the given bundle. With null data the arguments
         * stay null, so renderRanking falls back to its defaults and makeRequest finds no league
         * and sends nothing.
         */
        fun newInstance(data: Bundle? = null, groupCount: Int): RankingFragment {
            val inst = RankingFragment()
            data?.putInt(GROUP_COUNT, groupCount)
            inst.arguments = data
            return inst
        }
    }

    override fun getViewModelClass() = RankingViewModel::class.java

    //  VM
    private val rankingVM: RankingViewModel by lazy {
        // The instance comes from the base class, which builds it from getViewModelClass.
        viewModelInstance
    }

    //  UI
    private val contentContainer: LinearLayout get() = run {
        // This needs a created view. The lookup runs on each access, against the current view.
        view!!.findViewById<LinearLayout>(R.id.fragment_results__container__content)
    }
    /**
     * Each of the view getters below fails with a null-pointer exception if called before
     * onCreateView or after the view is destroyed.
     */
    private val noRankingContainer: LinearLayout get() = run {
        view!!.findViewById<LinearLayout>(R.id.fragment_results__container__no_ranking)
    }
    private val groupContainer: RelativeLayout get() = run {
        view!!.findViewById<RelativeLayout>(R.id.view_header_navigator__container_rounds)
    }
    private val currentGroupLabel: AppCompatTextView get() = run {
        view!!.findViewById<AppCompatTextView>(R.id.view_header_navigator__label__current_league)
    }
    private val previousGroupImg: AppCompatImageView get() = run {
        view!!.findViewById<AppCompatImageView>(R.id.view_header_navigator__img__previous_round)
    }
    private val nextGroupImg: AppCompatImageView get() = run {
        view!!.findViewById<AppCompatImageView>(R.id.view_header_navigator__img__next_round)
    }
    private val loadingPb: ProgressBar get() = run {
        view!!.findViewById<ProgressBar>(R.id.fragment_results_ranking__pb__loading)
    }
    private val rankingRv: RecyclerView get() = run {
        view!!.findViewById<RecyclerView>(R.id.fragment_results_ranking__rv__content)
    }
    private val captionRv: RecyclerView get() = run {
        view!!.findViewById<RecyclerView>(R.id.fragment_results_ranking__rv__caption)
    }

    override fun getViewInstance(): Fragment = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_results_ranking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ranking layout manager
        rankingRv.layoutManager = LinearLayoutManager(rankingRv.context)

        // Ranking adapter creation
        if (rankingRv.adapter == null) {
            // An adapter is created only when the list has none, so an adapter that is already
            // attached keeps its data.
            rankingRv.adapter = createRankingAdapter()
        }

        // Ranking decoration config
        rankingRv.addItemDecoration(
            CustomItemDecoration(
                ContextCompat.getDrawable(
                    rankingRv.context,
                    R.drawable.divider_menu
                )
            )
        )

        // Caption layout manager
        captionRv.layoutManager = LinearLayoutManager(captionRv.context)

        // Caption adapter creation
        if (captionRv.adapter == null) {
            // The caption list starts empty and is filled from the first legend entry in
            // renderRanking.
            captionRv.adapter = createCaptionAdapter()
        }

        // Init model
        initModel()
    }

    private fun initModel() {
        // The observer is tied to the view lifecycle and is registered before the first request,
        // so it receives the Loading and Render states that this request produces.
        rankingVM.rankingState.observe(viewLifecycleOwner, { state ->
            // Process model state
            when (state) {
                is ScreenState.Render<*> -> processRenderState(state.renderState as RankingState)
                // Loading only shows the progress bar. Whatever the lists showed before stays on
                // screen until the next render.
                ScreenState.Loading -> loading()
            }
        })

        makeRequest()
    }

    /**
     * Both branches hide the progress bar first. A ShowRanking with a null ranking then changes
     * nothing else on screen.
     */
    private fun processRenderState(state: RankingState) {
        // Hide loading
        loadingPb.visibility = View.GONE

        // Display state
        when (state) {
            is RankingState.ShowRanking -> state.ranking?.let { renderRanking(it) }
            is RankingState.ShowError -> renderError(state.failureVo)
        }
    }

    /**
     * Only the first legend entry is shown in the caption. The first table row's group name
     * decides whether the group header appears.
     */
    private fun renderRanking(item: RankingVo) {
        // Set legend
        item.legends?.getOrNull(0)?.legend?.let { legend ->
            (captionRv.adapter as? LeagueCaptionAdapter)?.updateData(legend)
        }
        // Set team ranking
        if (!item.table.isNullOrEmpty()) {
            // Show view
            showRankingView()

            // Add teams to ranking list
            (rankingRv.adapter as? RankingAdapter)?.updateData(item.table)

            // A blank group name on the first row hides the whole navigator, whatever the group
            // count is.
            if (!item.table.first().groupName.isNullOrEmpty()) {
                groupContainer.setVisibility(true)
                currentGroupLabel.text = item.table.first().groupName

                // Group logic
                if (rankingVM.currentDisplayedGroup > 1) previousGroupImg.visibility = View.VISIBLE
                else previousGroupImg.visibility = View.GONE

                // The next arrow shows while the current group is below the group count minus one.
                // For example, with a count of 4 it shows for groups up to 2 and hides at 3. With
                // a missing key the limit is 0; with null arguments it is 1.
                if (rankingVM.currentDisplayedGroup < (arguments?.getInt(GROUP_COUNT, 1)
                        ?.minus(1)
                        ?: 1)
                ) nextGroupImg.visibility =
                    View.VISIBLE
                else nextGroupImg.visibility = View.GONE

                // Setting a listener replaces the one from the previous render, so repeated
                // renders never stack clicks.
                nextGroupImg.setOnClickListener {
                    rankingVM.nextGroup()
                    makeRequest()
                }
                previousGroupImg.setOnClickListener {
                    rankingVM.previousGroup()
                    makeRequest()
                }
            } else {
                groupContainer.setVisibility(false)
            }
        } else {
            // Show empty ranking view
            showEmptyView()
        }
    }

    private fun showEmptyView() {
        // The empty panel and the content container are always switched as a pair, so exactly one
        // of them is visible.
        noRankingContainer.setVisibility(true)
        contentContainer.setVisibility(false)
    }

    private fun showRankingView() {
        noRankingContainer.setVisibility(false)
        contentContainer.setVisibility(true)
    }

    private fun renderError(failureVo: FailureVo?) {
        // The failure is only logged. The error view is the same for every kind of failure.
        Log.d(TAG, "Render error: $failureVo")

        context?.let {
            // makeRequest is passed as the retry action. Nothing is shown if the fragment is
            // detached from its context.
            showErrorView(it, view, ::makeRequest)
        }
    }

    private fun loading() {
        loadingPb.visibility = View.VISIBLE
    }

    private fun makeRequest() {
        // A request is sent only when the arguments hold a non-empty "league" string. The group
        // index is sent as its decimal text.
        arguments?.let {
            if (it.getString("league").isNullOrEmpty().not()) {
                rankingVM.requestRanking(it.getString("league")!!, rankingVM.currentDisplayedGroup.toString())
            }
        }
    }

    /**
     * The adapter starts with no rows, and its item callback does nothing.
     */
    private fun createRankingAdapter() = RankingAdapter(ArrayList()) { }

    private fun createCaptionAdapter() = LeagueCaptionAdapter(ArrayList())
}
