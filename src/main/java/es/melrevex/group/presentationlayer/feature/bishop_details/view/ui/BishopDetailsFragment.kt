/*
 * Shows one bishop's detail screen. It reads a parcelled item from the arguments and fills the
 * header image, name and position from it at once. It then asks the view model for the full
 * details through the item's content URL and renders the returned biography or an error view.
 * onViewCreated reads the arguments first, because initModel, initView and setCollapsingToolbar
 * all read bishopItem. A listener on the app bar swaps the title text and back-button colours as
 * the header collapses or expands.
 */
package es.melrevex.group.presentationlayer.feature.bishop_details.view.ui

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import es.melrevex.group.domainlayer.feature.bishop_details.BishopDetailsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.databinding.FragmentBishopDetailsBinding
import es.melrevex.group.presentationlayer.domain.BishopDetailVo
import es.melrevex.group.presentationlayer.domain.BishopItemVo
import es.melrevex.group.presentationlayer.feature.bishop_details.view.state.BishopDetailsState
import es.melrevex.group.presentationlayer.feature.bishop_details.viewmodel.BishopDetailsViewModel
import es.melrevex.group.presentationlayer.utils.fromHtml
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.showErrorView
import es.melrevex.group.presentationlayer.utils.MediaUtils

class BishopDetailsFragment : BaseMvvmFragment<BishopDetailsViewModel, BishopDetailsDomainLayerBridge, BishopDetailsState>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so views are reached only while they
     * exist; the safe calls make later callbacks do nothing.
     */
    private var binding: FragmentBishopDetailsBinding? = null
    /**
     * Read from the "bishop_details" argument; when that is absent, name, position and media stay
     * null and the request URL becomes empty.
     */
    private var bishopItem: BishopItemVo? = null

    companion object {
        const val TAG = "BishopDetailsFragment"

        /**
         * The bundle is stored unchanged; callers must put the item under "bishop_details" for the
         * screen to show anything.
         */
        fun newInstance(data: Bundle? = null): BishopDetailsFragment =
            BishopDetailsFragment().apply {
                arguments = data
            }
    }

    /**
     * Lazy, so the base class's viewModelInstance is first read in initModel, not when the
     * fragment is constructed.
     */
    private val bishopDetailsVM: BishopDetailsViewModel by lazy { viewModelInstance }

    override fun getViewModelClass(): Class<BishopDetailsViewModel> {
        return BishopDetailsViewModel::class.java
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBishopDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getViewInstance(): Fragment {
        return this
    }

    override fun onDestroyView() {
        // Dropped here rather than in onDestroy, because the fragment object can outlive its view
        // on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bishopItem = arguments?.getParcelable("bishop_details")

        initModel()
        initView()
        setToolbar()
        setMarginToolbar()
        setCollapsingToolbar()
    }

    private fun initModel() {
        // Render states are cast to BishopDetailsState and drawn; Loading shows the progress bar,
        // which processRenderState hides again for every render state.
        bishopDetailsVM.getBishopDetailState().observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                is ScreenState.Render -> { processRenderState(screenState.renderState as BishopDetailsState) }
                is ScreenState.Loading -> { showLoading(true) }
            }
        }
        makeRequest()
    }

    private fun setToolbar() {
        // Without an attached activity no click listener is set, so the back button then does
        // nothing.
        val fm : FragmentManager = activity?.supportFragmentManager ?: return
        binding?.fragmentBishopDetailsToolbarBack?.setOnClickListener {
            fm.popBackStack()
        }
    }

    private fun setMarginToolbar() {
        // rect.top, the top edge of the window's visible area, becomes the toolbar's top margin;
        // the other three margins are kept as they were.
        val rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)

        // The cast throws if the toolbar is missing or its layout params are not
        // CollapsingToolbarLayout ones.
        val params: CollapsingToolbarLayout.LayoutParams = binding?.fragmentBishopDetailsToolbar?.layoutParams as CollapsingToolbarLayout.LayoutParams
        params.setMargins(params.leftMargin, rect.top, params.rightMargin, params.bottomMargin)

        binding?.fragmentBishopDetailsToolbar?.layoutParams = params
    }

    private fun setCollapsingToolbar() {
        binding?.fragmentBishopDetailsCollapsingToolbar?.title = bishopItem?.name

        // The collapsing layout's own title is transparent while expanded; the name is shown
        // through the custom toolbar title in the listener below.
        binding?.fragmentBishopDetailsCollapsingToolbar?.setExpandedTitleColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
        binding?.fragmentBishopDetailsCollapsingToolbar?.setCollapsedTitleTextColor(ResourcesCompat.getColor(resources, R.color.program_details_toolbar_text, null))

        binding?.fragmentBishopDetailsAppbar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Cached at the first callback; -1 marks it as not yet read.
            var scrollRange: Int = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout?.totalScrollRange ?: 0
                }
                // verticalOffset runs from 0 when fully expanded down to minus the scroll range.
                // With a range of 400, an offset of -400 gives 0 and takes the collapsed branch,
                // while -399 gives 1 and stays expanded.
                if (scrollRange + verticalOffset <= 0) {
                    binding?.fragmentBishopDetailsToolbarTitle?.text = bishopItem?.name

                    binding?.fragmentBishopDetailsToolbarBack?.setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
                    binding?.fragmentBishopDetailsToolbarBack?.imageTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.program_details_back_tint_collapsed, null))
                } else {
                    binding?.fragmentBishopDetailsToolbarTitle?.text = " "

                    binding?.fragmentBishopDetailsToolbarBack?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.program_details_back_bg, null))
                    binding?.fragmentBishopDetailsToolbarBack?.imageTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.program_details_back_tint_expanded, null))
                }
            }
        })
    }

    private fun initView() {
        // Null or empty media leaves the logo in the header.
        val bestMedia = MediaUtils.Presset.getBestMedia(bishopItem?.media?.firstOrNull()?.media)
        // Only the first media entry of the item is considered.
        binding?.fragmentBishopDetailsContainerResume?.fragmentBishopDetailsImgHeader?.loadWithGlide(bestMedia?.image, R.drawable.ic_logo)

        binding?.fragmentBishopDetailsContainerResume?.fragmentBishopDetailsLabelName?.text = bishopItem?.name

        binding?.fragmentBishopDetailsContainerResume?.fragmentBishopDetailsLabelPosition?.text = bishopItem?.position
    }

    fun makeRequest() {
        // A missing item or URL still sends a request, with an empty string.
        bishopDetailsVM.requestBishopDetails(bishopItem?.contentApiUrl ?: "")
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            binding?.fragmentBishopDetailsPbLoading?.visibility = View.VISIBLE
        } else {
            binding?.fragmentBishopDetailsPbLoading?.visibility = View.GONE
        }
    }

    private fun processRenderState(renderState: BishopDetailsState) {
        showLoading(false)
        when(renderState) {
            is BishopDetailsState.ShowBishopDetails -> renderDetails(renderState.detail)
            is BishopDetailsState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun renderDetails(detail: BishopDetailVo) {
        // The biography arrives as HTML and is converted by fromHtml before display.
        binding?.fragmentBishopDetailsLabelBio?.text = detail.bio.fromHtml()
    }

    private fun renderError(failure: FailureVo?){
        Log.w(TAG, "FAILURE: $failure")
        // makeRequest is handed over as the retry action, so a retry repeats the same request with
        // the same URL; without a context no error view is shown.
        context?.let { showErrorView(it, view, ::makeRequest) }
    }
}
