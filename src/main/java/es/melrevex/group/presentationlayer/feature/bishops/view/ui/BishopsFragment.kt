/*
 * Shows bishops grouped by category and lets the user switch between current and emeritus bishops.
 * The fragment inflates its binding, sets up the list adapter, then observes the view model's
 * screen state before asking it for current bishops. Each radio change issues a new request.
 * Loading shows the progress bar; Render hides it and either fills the adapter or shows an error
 * view whose retry repeats the current-bishops request. Tapping a bishop opens the details screen
 * through MainActivity.
 */
package es.melrevex.group.presentationlayer.feature.bishops.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import es.melrevex.group.domainlayer.feature.bishops.BishopsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.databinding.FragmentBishopsBinding
import es.melrevex.group.presentationlayer.domain.BishopCategoryVo
import es.melrevex.group.presentationlayer.domain.BishopListVo
import es.melrevex.group.presentationlayer.feature.bishop_details.view.ui.BishopDetailsFragment
import es.melrevex.group.presentationlayer.feature.bishops.view.adapter.BishopsActionView
import es.melrevex.group.presentationlayer.feature.bishops.view.adapter.BishopsAdapter
import es.melrevex.group.presentationlayer.feature.bishops.view.state.BishopsState
import es.melrevex.group.presentationlayer.feature.bishops.viewmodel.BishopsViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.utils.showErrorView

/**
 * Typed to the bishops view model, domain bridge and state, so the base class can supply the view
 * model returned by getViewModelClass.
 */
class BishopsFragment : BaseMvvmFragment<BishopsViewModel, BishopsDomainLayerBridge, BishopsState>() {

    companion object {

        const val TAG = "Listado de Obispos"

        /**
         * Arguments may be null; the default creates the fragment without any.
         */
        fun newInstance(data: Bundle? = null): BishopsFragment {
            val bishopsFragment = BishopsFragment()
            bishopsFragment.arguments = data
            return bishopsFragment
        }
    }

    /**
     * Held only between onCreateView and onDestroyView; every access goes through safe calls so
     * nothing happens once the view is gone.
     */
    private var binding: FragmentBishopsBinding? = null

    private val bishopsVM: BishopsViewModel by lazy {
        viewModelInstance
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentBishopsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initModel()
        // Ids other than the two radio buttons are ignored.
        binding?.fragmentBishopsRadioItems?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.fragment_bishops__radio__current -> bishopsVM.requestBishops(BishopsViewModel.BishopsType.CURRENT)
                R.id.fragment_bishops__radio__emeritus -> bishopsVM.requestBishops(BishopsViewModel.BishopsType.EMERITUS)
            }
        }
    }

    override fun getViewInstance(): Fragment {
        return this
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    private fun initModel() {
        // Bound to the view lifecycle, so updates stop after onDestroyView while the binding is
        // null.
        bishopsVM.bishopsState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ScreenState.Loading -> showLoading(true)
                is ScreenState.Render -> processRenderState(it.renderState)
            }
        })
        // The first load always asks for current bishops, whatever radio button is checked.
        makeRequest()
    }

    private fun initAdapter() {
        binding?.fragmentBishopsListItems?.run {
            layoutManager = LinearLayoutManager(context)
            // Keeps an existing adapter if the list already has one, so its items are not replaced
            // by an empty adapter.
            if (adapter == null) adapter = createAdapter()
        }
    }

    private fun createAdapter(): BishopsAdapter {
        // Clicks only navigate when the host is MainActivity; the selected bishop travels under
        // the key bishop_details and the detail screen is added to the back stack.
        return BishopsAdapter {
            when (it) {
                is BishopsActionView.BishopClickAction -> {
                    (context as? MainActivity)?.addFragment(
                        BishopDetailsFragment.newInstance(bundleOf("bishop_details" to it.bishop)),
                        "BishopDetailsFragment",
                        addToBackStack = true
                    )
                }
            }
        }
    }

    /**
     * Make the associated request, triggering loading and bishops emitting state
     */
    private fun makeRequest() {
        bishopsVM.requestBishops(BishopsViewModel.BishopsType.CURRENT)
    }

    private fun showLoading(show: Boolean) {
        if (show) binding?.fragmentBishopsPbLoading?.visibility = View.VISIBLE
        else binding?.fragmentBishopsPbLoading?.visibility = View.GONE
    }

    private fun processRenderState(renderState: BishopsState) {
        // Every Render state ends loading, including errors.
        showLoading(false)
        when (renderState) {
            is BishopsState.ShowCurrentBishops -> renderBishops(renderState.current)
            is BishopsState.ShowEmeritusBishops -> renderBishops(renderState.emeritus)
            is BishopsState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun renderBishops(current: BishopListVo) {
        // Categories are added in the fixed order cardinal, archbishops, auxiliary, diocesan,
        // skipping nulls; with archbishops null the adapter gets three entries.
        val value = mutableListOf<BishopCategoryVo>()

        current.cardinal?.let {
            value.add(it)
        }

        current.archbishops?.let {
            value.add(it)
        }

        current.auxiliaryBishops?.let {
            value.add(it)
        }

        current.diocesanBishops?.let {
            value.add(it)
        }

        (binding?.fragmentBishopsListItems?.adapter as BishopsAdapter).itemList = value
    }

    private fun renderError(failure: FailureVo) {
        Log.w(TAG, "FAILURE: $failure")
        context?.let {
            // The retry callback is makeRequest, so a retry reloads current bishops even after the
            // user picked emeritus.
            showErrorView(it, view, ::makeRequest)
        }
    }

    override fun getViewModelClass(): Class<BishopsViewModel> {
        return BishopsViewModel::class.java
    }
}
