/*
 * Shows one diocese's details. On view creation it subscribes to the view model's state, then
 * requests details from a "url_detail" argument or, failing that, from the contentApiUrl of a
 * parcelable "diocese_details" item. A Loading state shows the progress bar. A Render state hides
 * it and then fills in the header, clergy lists, address and a tappable phone, or shows an error
 * view whose retry repeats the request. A listener on the collapsing app bar swaps the toolbar
 * title and back-button colors when the bar fully collapses.
 */
package es.melrevex.group.presentationlayer.feature.diocese_details.view.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import es.melrevex.group.domainlayer.feature.diocese_details.DioceseDetailsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.databinding.FragmentDioceseDetailsBinding
import es.melrevex.group.presentationlayer.domain.DioceseDetailsVo
import es.melrevex.group.presentationlayer.domain.DiocesesItemsVo
import es.melrevex.group.presentationlayer.feature.diocese_details.view.state.DioceseDetailsState
import es.melrevex.group.presentationlayer.feature.diocese_details.viewmodel.DioceseDetailsViewModel
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.showErrorView

class DioceseDetailsFragment :
    BaseMvvmFragment<DioceseDetailsViewModel, DioceseDetailsDomainLayerBridge, DioceseDetailsState>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so views are not kept after destruction;
     * every access uses safe calls, which do nothing while it is null.
     */
    private var binding: FragmentDioceseDetailsBinding? = null
    /**
     * Filled only when no non-empty "url_detail" argument exists; makeRequest then reads its
     * contentApiUrl.
     */
    private var dioceseItem: DiocesesItemsVo? = null

    /**
     * Lazy, so the base class's viewModelInstance is first read in initModel, after
     * super.onViewCreated has run.
     */
    private val dioceseDetailsVM: DioceseDetailsViewModel by lazy {
        viewModelInstance
    }

    /**
     * Stays empty until renderDetails runs; setCollapsingToolbar runs before any result arrives,
     * so it assigns this empty value.
     */
    private var title = ""

    companion object {
        const val TAG = "DioceseDetailsFragment"

        /**
         * The arguments are expected to hold either a "url_detail" string or a parcelable
         * "diocese_details" DiocesesItemsVo.
         */
        fun newInstance(data: Bundle? = null) = DioceseDetailsFragment().apply {
            arguments = data
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDioceseDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getViewModelClass(): Class<DioceseDetailsViewModel> =
        DioceseDetailsViewModel::class.java

    override fun getViewInstance(): Fragment = this

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the request is made, so the states produced by that
        // request reach it.
        initModel()
        arguments?.getString("url_detail").let {
            // A null or empty "url_detail" falls through to the parcelable item.
            if (it?.isNotEmpty() == true) {
                makeRequest(arguments?.getString("url_detail"))
            } else {
                dioceseItem = arguments?.getParcelable("diocese_details")
                makeRequest()
            }
        }
        setToolbar()
        setMarginToolbar()
        setCollapsingToolbar()
    }

    private fun initModel() {
        // Bound to viewLifecycleOwner, so updates stop with the view. Only Render and Loading
        // states are handled; any other ScreenState is ignored.
        dioceseDetailsVM.dioceseDetailState.observe(viewLifecycleOwner, {
            when (it) {
                is ScreenState.Render<*> -> processRenderState(it.renderState as DioceseDetailsState)
                is ScreenState.Loading -> showLoading(true)
            }
        })
    }

    private fun setToolbar() {
        // A tap on the toolbar pops the activity's back stack rather than a child fragment
        // manager.
        activity?.supportFragmentManager?.let { fragmentManager ->
            binding?.fragmentDioceseDetailsToolbar?.setOnClickListener {
                fragmentManager.popBackStack()
            }
        }
    }

    // Desplaza la toolbar por debajo de la barra de estado
    private fun setMarginToolbar() {
        val rect = Rect()
        // The top of the visible display frame lies below the status bar, and that value becomes
        // the toolbar's top margin.
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        val toolbar = binding?.fragmentDioceseDetailsToolbar
        // These are the toolbar's CollapsingToolbarLayout params; only the top margin is replaced
        // and the other margins are kept.
        val params = toolbar?.layoutParams
        (params as CollapsingToolbarLayout.LayoutParams).setMargins(
            params.leftMargin, rect.top, params.rightMargin, params.bottomMargin
        )
        toolbar?.layoutParams = params
    }

    private fun setCollapsingToolbar() {
        binding?.fragmentDioceseDetailsCollapsingToolbar?.title = title
        // With a transparent expanded color, the collapsing toolbar's title shows only once the
        // bar collapses.
        binding?.fragmentDioceseDetailsCollapsingToolbar?.setExpandedTitleColor(
            ResourcesCompat.getColor(resources, android.R.color.transparent, null)
        )
        binding?.fragmentDioceseDetailsCollapsingToolbar?.setCollapsedTitleTextColor(
            ResourcesCompat.getColor(resources, R.color.program_details_toolbar_text, null)
        )

        //Manejamos la visibilidad del layout cuando se scrollea
        binding?.fragmentDioceseDetailsAppbar?.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            // -1 means not read yet; the total scroll range is cached on the first callback, and a
            // null app bar caches 0.
            var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout?.totalScrollRange ?: 0
                }
                // The offset runs from 0 when fully expanded to minus the scroll range when fully
                // collapsed. With a range of 300, an offset of -300 gives 0 and takes the
                // collapsed branch, while -299 gives 1 and takes the expanded branch.
                if (scrollRange + verticalOffset <= 0) {
                    binding?.fragmentDioceseDetailsToolbarTitle?.text = title
                    binding?.fragmentDioceseDetailsToolbarBack?.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            android.R.color.transparent,
                            null
                        )
                    )
                    binding?.fragmentDioceseDetailsToolbarBack?.imageTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.program_details_back_tint_collapsed,
                                null
                            )
                        )

                } else {
                    // While the bar is not fully collapsed, the small title is blanked and the
                    // back button gets its expanded background and tint.
                    binding?.fragmentDioceseDetailsToolbarTitle?.text = " "
                    binding?.fragmentDioceseDetailsToolbarBack?.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.program_details_back_bg,
                            null
                        )
                    )
                    binding?.fragmentDioceseDetailsToolbarBack?.imageTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.program_details_back_tint_expanded,
                                null
                            )
                        )
                }
            }
        })
    }

    /**
     * Order of URLs: the explicit url, then dioceseItem's contentApiUrl, then an empty string.
     */
    private fun makeRequest(url: String? = null) {
        dioceseDetailsVM.requestDioceseDetails(
            url ?: dioceseItem?.contentApiUrl ?: ""
        )
    }

    private fun showLoading(show: Boolean) {
        binding?.fragmentDioceseDetailsPbLoading?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun processRenderState(renderState: DioceseDetailsState) {
        // Every render result hides the progress bar, whether it carries details or an error.
        showLoading(false)
        when (renderState) {
            is DioceseDetailsState.ShowDioceseDetails -> renderDetails(renderState.details)
            is DioceseDetailsState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun renderDetails(detail: DioceseDetailsVo) {
        // Kept in the field so the scroll listener can show the name once the bar collapses.
        title = detail.name.toString()

        // Only the first media entry is passed to getBestMedia; if any part of the chain is null,
        // loadWithGlide gets null along with R.drawable.ic_logo.
        val imageToLoad = MediaUtils.Presset.getBestMedia(detail.media?.firstOrNull()?.media)?.image

        binding?.fragmentDioceseDetailsContainerResume?.fragmentDioceseDetailsImgHeader?.let {
            it.loadWithGlide(
                imageToLoad,
                R.drawable.ic_logo
            )
        }

        binding?.fragmentDioceseDetailsContainerResume?.fragmentDioceseDetailsLabelName?.text =
            title

        // Formats the address and zipcode into the diocese_detail_data string, which becomes the
        // contact text.
        var dataInformation = getString(
            R.string.diocese_detail_data,
            detail.address,
            detail.zipcode
        )

        //insertar datos informativos
        val cardinalInfo =
            detail.bishop?.actual?.cardinal?.items?.map { it.name }
        // Only the auxiliary bishop names get the dioceses_detail_name prefix on each entry.
        val bishopAuxInfo =
            detail.bishop?.actual?.auxiliaryBishops?.items?.map {
                "${getString(
                    R.string.dioceses_detail_name
                )}${it.name}"
            }
        val diocesanBishopInfo =
            detail.bishop?.actual?.diocesanBishops?.items?.map { it.name }
        val archbishopInfo =
            detail.bishop?.actual?.archbishops?.items?.map { it.name }

        // The two headings are shown together whenever either the cardinal list or the archbishop
        // list has entries.
        if (cardinalInfo.isNullOrEmpty() && archbishopInfo.isNullOrEmpty()) {
            //Ocultar los dos títulos porque no existen datos de información
            binding?.fragmentDioceseDetailsCadInfo?.visibility = View.GONE
            binding?.fragmentDioceseDetailsCarArz?.visibility = View.GONE
        } else {
            binding?.fragmentDioceseDetailsCadInfo?.visibility = View.VISIBLE
            binding?.fragmentDioceseDetailsCarArz?.visibility = View.VISIBLE
        }

        // These views are only ever made visible here and never hidden, so when the list is empty
        // their visibility is whatever the layout sets.
        if (!bishopAuxInfo.isNullOrEmpty()) {
            binding?.fragmentDioceseDetailsObsAux?.visibility = View.VISIBLE
            binding?.fragmentDioceseDetailsBishopAuxInfo?.visibility = View.VISIBLE

        }

        if (!diocesanBishopInfo.isNullOrEmpty()) {
            binding?.fragmentDioceseDetailsObsDiocesant?.visibility = View.VISIBLE
            binding?.fragmentDioceseDetailsBishopDiocesantInfo?.visibility = View.VISIBLE

        }

        // Cardinal names go one per line, with the dioceses_detail_name prefix placed once before
        // the first name, and each archbishop name follows on its own line. For example,
        // ["A", "B"] and ["C"] give prefix + "A\nB\nC".
        val cardinalArchbishop =
            "${cardinalInfo?.joinToString(
                separator = "\n", prefix =
                getString(R.string.dioceses_detail_name)
            ).orEmpty()}${archbishopInfo?.joinToString("") { "\n$it" }.orEmpty()}"

        binding?.fragmentDioceseDetailsCadInfo?.text =
            cardinalArchbishop
        // Default joinToString separator is ", ", so ["X", "Y"] shows as prefix+"X, "+prefix+"Y";
        // a null list sets null text.
        binding?.fragmentDioceseDetailsBishopAuxInfo?.text =
            bishopAuxInfo?.joinToString()

        binding?.fragmentDioceseDetailsBishopDiocesantInfo?.text =
            diocesanBishopInfo?.joinToString()
        binding?.fragmentDioceseDetailsContactInfo?.text =
            dataInformation

        // The contact block is shown for every successful result, even when the phone value is
        // missing.
        binding?.fragmentDioceseDetailsContact?.visibility = View.VISIBLE
        binding?.fragmentDioceseDetailsContactPhone?.text = getString(
            R.string.dioceses_phone,
            detail.phone,
        )

        binding?.fragmentDioceseDetailsContactPhone?.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not
            // place the call.
            intent.data = Uri.parse("tel:" + detail.phone)
            startActivity(intent)
        }

    }

    private fun renderError(failure: FailureVo) {
        Log.w(TAG, "FAILURE: $failure")
        // The error view is shown only while the fragment is attached to a context; otherwise the
        // failure is only logged.
        context?.let {
            // Retry passes a non-empty "url_detail" argument, otherwise the URL comes from dioceseItem.
            showErrorView(it, view) {
                makeRequest(arguments?.getString("url_detail")?.takeIf { url -> url.isNotEmpty() })
            }
        }
    }
}
