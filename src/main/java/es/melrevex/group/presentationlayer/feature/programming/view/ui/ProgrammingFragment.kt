/*
 * Shows a week of programming as tabbed pages, driven by the view model's screen state. Once the
 * view exists, initModel observes that state: Loading shows the progress bar, and Render hides it.
 * A Render then either builds the pager, links the tabs to it and selects today's tab, or only
 * logs the failure.
 */
package es.melrevex.group.presentationlayer.feature.programming.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.ProgramingVo
import es.melrevex.group.presentationlayer.feature.programming.ProgrammingDomainLayerBridge
import es.melrevex.group.presentationlayer.feature.programming.view.adapter.ProgrammingViewPagerAdapter
import es.melrevex.group.presentationlayer.feature.programming.view.state.ProgrammingState
import es.melrevex.group.presentationlayer.feature.programming.viewmodel.ProgrammingViewModel

import java.util.Calendar

class ProgrammingFragment : BaseMvvmFragment<ProgrammingViewModel, ProgrammingDomainLayerBridge, ProgrammingState>() {

    /**
     * Evaluated on first access, which happens in initModel after super.onViewCreated has run;
     * later reads return the same instance.
     */
    private val programmingViewModel by lazy { viewModelInstance }

    /**
     * These lookups need the inflated view; reading them before onCreateView returns throws on
     * view!!. Each looks up the current view on every read.
     */
    private val tabsDays : TabLayout get() = view!!.findViewById(R.id.fragment_programming__tablayout__week)
    private val viewPager : ViewPager get() = view!!.findViewById(R.id.fragment_programming__viewpager)
    private val pbLoading: ProgressBar? get() = view!!.findViewById(R.id.fragment_programming__pb__loading)


    companion object {
        const val TAG = "ProgrammingFragment"

        fun newInstance(data: Bundle? = null) = ProgrammingFragment().apply { arguments = data }
    }

    override fun getViewInstance(): Fragment = this

    override fun getViewModelClass(): Class<ProgrammingViewModel>  = ProgrammingViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_programming, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initModel()
    }

    private fun initModel() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so the view!!
        // lookups are reached only while a view exists.
        programmingViewModel.getProgrammingState().observe(viewLifecycleOwner, { screenState ->
            when (screenState) {
                is ScreenState.Render -> processRenderState(screenState.renderState)
                ScreenState.Loading -> loading()
            }
        })
    }

    private fun processRenderState(state: ProgrammingState) {
        pbLoading?.visibility = View.GONE
        when (state) {
            is ProgrammingState.ShowProgramming -> renderProgramming(state.programming)
            is ProgrammingState.ShowError -> renderError(state.failure)
        }
    }

    private fun loading() {
        pbLoading?.visibility = View.VISIBLE
    }

    private fun renderProgramming(programing: ProgramingVo) {
        viewPager.apply {
            // A new adapter is built on every render, and childFragmentManager is passed so that
            // any fragments it adds nest under this fragment.
            adapter = ProgrammingViewPagerAdapter(childFragmentManager, programing, this@ProgrammingFragment.context)
        }
        tabsDays.apply {
            // This must come after the adapter is set, because the tabs are built from the
            // adapter's pages and setCurrentDayTab then selects among them.
            setupWithViewPager(viewPager)
        }
        setCurrentDayTab()
    }

    private fun renderError(failureVo: FailureVo?) {
        Log.d("ProgrammingFragment", "Render error: $failureVo")
    }

    // Tabs start on Monday; Sunday falls back to the last tab
    private fun setCurrentDayTab() {
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so Monday maps to 0, Saturday to 5 and
        // Sunday to -1; Wednesday (4) selects tab 2.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 2

        if (day >= 0 )
            // getTabAt returns null for an index with no tab, so the safe call leaves the
            // selection unchanged.
            tabsDays.getTabAt(day)?.select()
        else
            tabsDays.getTabAt(tabsDays.tabCount - 1)?.select()
    }


}
