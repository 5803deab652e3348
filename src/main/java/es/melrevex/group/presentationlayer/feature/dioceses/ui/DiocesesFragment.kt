/*
 * Shows a list of dioceses from a view model and offers a search box with recent searches as
 * suggestions. onViewCreated sets up the recycler adapter, subscribes to the view model's state
 * and requests data. Render states hide the loader and then either fill the adapter or show an
 * error view with a retry. Recent searches are stored as a string set in SharedPreferences, and on
 * every text change they are loaded into a cursor for the suggestion list. The search button saves
 * the query and opens SearchFragment, and tapping a diocese opens its details screen.
 */
package es.melrevex.group.presentationlayer.feature.dioceses.ui

import android.app.SearchManager
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import android.provider.BaseColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import es.melrevex.group.domainlayer.feature.dioceses.DiocesesDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.databinding.FragmentDiocesesBinding
import es.melrevex.group.presentationlayer.domain.DiocesesVo
import es.melrevex.group.presentationlayer.feature.diocese_details.view.ui.DioceseDetailsFragment
import es.melrevex.group.presentationlayer.feature.dioceses.DiocesesViewModel
import es.melrevex.group.presentationlayer.feature.dioceses.adapter.DiocesesActionView
import es.melrevex.group.presentationlayer.feature.dioceses.adapter.DiocesesAdapter
import es.melrevex.group.presentationlayer.feature.dioceses.state.DiocesesState
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.search.SearchType
import es.melrevex.group.presentationlayer.feature.search.view.ui.SearchFragment
import es.melrevex.group.presentationlayer.utils.RecentAdapter
import es.melrevex.group.presentationlayer.utils.showErrorView

class DiocesesFragment :
    BaseMvvmFragment<DiocesesViewModel, DiocesesDomainLayerBridge, DiocesesState>() {
    /**
     * Only set between onCreateView and onDestroyView, so every use goes through safe calls and
     * does nothing once the view is gone.
     */
    private var binding: FragmentDiocesesBinding? = null
    var prefs: SharedPreferences? = null
    /**
     * viewModelInstance is read on first use, which happens in initModel during onViewCreated, and
     * is then reused.
     */
    private val diocesesVM by lazy {
        viewModelInstance
    }

    companion object {
        const val TAG = "Listado de Diócesis"
        const val ZERO = "0"
        /**
         * The given bundle becomes the fragment's arguments, so the default null leaves it without
         * arguments.
         */
        fun newInstance(data: Bundle? = null) = DiocesesFragment().apply {
            arguments = data
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = let {
        binding = FragmentDiocesesBinding.inflate(inflater, container, false)
        binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initModel()

        // The preferences file and the key inside it are both named "searchRecent";
        // saveSearchInPref and the text listener below read and write that same key.
        prefs = context?.getSharedPreferences("searchRecent", Context.MODE_PRIVATE)
        // Created with no cursor; onQueryTextChange supplies one, and SUGGEST_COLUMN_TEXT_1 is
        // bound to the row's text view.
        val cursorAdapter = RecentAdapter(
            context,
            R.layout.item__dioceses_recent,
            null,
            arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1),
            intArrayOf(R.id.item__dioceses_recent_text),
            CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )
        binding?.fragmentDiocesesInputSearch?.suggestionsAdapter = cursorAdapter

        binding?.fragmentDiocesesInputSearch?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submission to SearchView's default handling; the search
                // itself only starts from the search button.
                return false
            }

            override fun onQueryTextChange(search: String?): Boolean {
                // CursorAdapter needs an _ID column, so each row gets its set index as its id.
                val recentSearchesCursor = MatrixCursor(arrayOf(BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1))
                // load the recent searches as suggestions
                val recentStringSet = prefs?.getStringSet("searchRecent", hashSetOf(search))
                // The typed text does not filter the list, and every stored entry is shown. When
                // nothing is saved yet, the default set holds just the current text, so typing
                // "Toledo" shows "Toledo" as the only suggestion. Row order follows the set's
                // iteration order.
                recentStringSet?.forEachIndexed { index, s ->
                    recentSearchesCursor.run {
                        addRow(arrayOf(index, s))
                    }
                }
                // changeCursor swaps in the new cursor and closes the previous one; returning true
                // marks the change as handled.
                cursorAdapter.changeCursor(recentSearchesCursor)
                return true
            }

        })

        binding?.fragmentDiocesesInputSearch?.setOnSuggestionListener(object: SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                return false
            }

            override fun onSuggestionClick(position: Int): Boolean {
                var returnValue = false
                try {
                    // The adapter's getItem returns its cursor positioned on the tapped row.
                    val cursor = binding?.fragmentDiocesesInputSearch?.suggestionsAdapter?.getItem(position) as Cursor
                    val selection = cursor.getString(cursor.getColumnIndexOrThrow(
                        SearchManager.SUGGEST_COLUMN_TEXT_1))
                    // Passing false fills the box without submitting, so the user still presses
                    // the search button.
                    binding?.fragmentDiocesesInputSearch?.setQuery(selection, false)
                    returnValue = true
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                return returnValue
            }
        })

        binding?.fragmentDiocesesSearchButton?.setOnClickListener {
            initSearch()
        }
    }

    /**
     * Because the value is a set, saving the same query twice keeps one entry. clear() drops every
     * other key in this preferences file when applied, leaving only searchRecent. Nothing is
     * stored if prefs is null.
     */
    private fun saveSearchInPref(search: String) {
        val editor = prefs?.edit()
        var recentStringSet: MutableSet<String>? = null
        recentStringSet = prefs?.getStringSet("searchRecent", hashSetOf(search))
                recentStringSet?.addAll(listOf<String>(
                    search
                ))

        editor?.clear()
        editor?.putStringSet("searchRecent", recentStringSet)
        editor?.apply()
    }

    private fun initModel() {
        // Tied to the view lifecycle, so updates stop after onDestroyView. Loading shows the
        // progress bar, and Render is cast to DiocesesState; any other screen state is ignored.
        diocesesVM.diocesesState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is ScreenState.Render -> processRenderState(state.renderState as DiocesesState)
                is ScreenState.Loading -> showLoading(true)
            }
        })
        // The request is sent only after the observer is registered.
        makeRequest()
    }

    private fun initAdapter() {
        binding?.fragmentDiocesesRecycler?.apply {
            layoutManager = LinearLayoutManager(context)
            // An adapter that is already attached is kept instead of being replaced.
            if (adapter == null) {
                adapter =
                    createAdapter()
            }
        }
    }

    private fun initSearch() {
        view?.clearFocus()
        // The query is saved as a recent search before it is passed on under "query", together
        // with the search type.
        saveSearchInPref(binding?.fragmentDiocesesInputSearch?.query.toString())
        val bundle = bundleOf(
            Pair("query", binding?.fragmentDiocesesInputSearch?.query.toString()),
            Pair("search_type", SearchType.DIOCESES_SEARCH)
        )
        // Navigation only happens when the context is a MainActivity; otherwise the click does
        // nothing beyond saving the query.
        val fragment = SearchFragment.newInstance(bundle)
        (context as? MainActivity)?.addFragment(fragment, "SearchFragment", true)
    }

    private fun createAdapter() =
        DiocesesAdapter { viewAction ->
            when (viewAction) {
                is DiocesesActionView.DiocesesClickAction -> {
                    // The clicked diocese is passed to the details screen under the
                    // "diocese_details" key.
                    val fragment = DioceseDetailsFragment.newInstance(
                        bundleOf(Pair("diocese_details", viewAction.dioceses))
                    )
                    (context as? MainActivity)?.addFragment(fragment, "DioceseDetailsFragment", true)
                }
            }
        }

    /**
     * Also passed as the retry action of the error view.
     */
    fun makeRequest() {
        diocesesVM.requestDioceses()
    }

    private fun showLoading(show: Boolean) {
        binding?.fragmentDiocesesPbLoading?.apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun processRenderState(renderState: DiocesesState) {
        // The loader is hidden before either result is shown.
        showLoading(false)
        when (renderState) {
            is DiocesesState.ShowDioceses -> renderDioceses(renderState.current)
            is DiocesesState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun renderDioceses(current: DiocesesVo) {
        // The cast relies on initAdapter having attached a DiocesesAdapter; the whole item list is
        // replaced with the province list.
        val adapter = (binding?.fragmentDiocesesRecycler?.adapter as DiocesesAdapter)
        adapter.itemList = current.ecclesiasticalProvince

    }

    private fun renderError(failure: FailureVo) {
        Log.w(TAG,"FAILURE: $failure")
        // Skipped when the fragment has no context; otherwise the error view retries by calling
        // makeRequest.
        context?.let { showErrorView(it, view) { makeRequest() } }
    }

    override fun getViewInstance(): Fragment =
        this

    override fun onDestroyView() {
        // Cleared before the superclass call, so nothing keeps the old view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    override fun getViewModelClass(): Class<DiocesesViewModel> =
        DiocesesViewModel::class.java
}
