/*
 * Shows an author's details: once the view exists it observes the view model's screen state and
 * asks it to load the details named by the "url_detail" argument. A Loading state shows the
 * progress overlay. A Render state hides the overlay, then either fills the collapsing header,
 * social icons and tabbed sections or logs the failure and shows an error view whose retry repeats
 * the request. Every view property runs a fresh findViewById on requireView(), so it can only be
 * read while the fragment's view exists.
 */
package es.melrevex.group.presentationlayer.feature.author_details.view.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout

import es.melrevex.group.domainlayer.feature.author_details.AuthorDetailsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.AuthorDetailsVo
import es.melrevex.group.presentationlayer.feature.author_details.view.adapter.AuthorDetailsViewPagerAdapter
import es.melrevex.group.presentationlayer.feature.author_details.view.state.AuthorDetailsState
import es.melrevex.group.presentationlayer.feature.author_details.viewmodel.AuthorDetailsViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.showErrorView

class AuthorDetailsFragment :
    BaseMvvmFragment<AuthorDetailsViewModel, AuthorDetailsDomainLayerBridge, AuthorDetailsState>() {

    companion object {
        const val TAG = "AuthorDetailsFragment"
        /**
         * The bundle becomes the fragment's arguments as given; makeRequest reads "url_detail"
         * from it, so a null bundle or one without that key never triggers a request.
         */
        fun newInstance(data: Bundle? = null): AuthorDetailsFragment =
            AuthorDetailsFragment().apply { arguments = data }
    }

    override fun getViewInstance(): Fragment {
        return this
    }

    /**
     * The base class uses this class to obtain the view model it exposes as viewModelInstance.
     */
    override fun getViewModelClass(): Class<AuthorDetailsViewModel> {
        return AuthorDetailsViewModel::class.java
    }

    /**
     * Declared nullable, so callers reach it only through safe calls.
     */
    private val pbLoading: FrameLayout?
        get() = requireView().findViewById(R.id.fragment_author_details__pb__loading)

    /**
     * The first read of viewModelInstance is cached by lazy, so later reads return that same
     * object.
     */
    private val authorDetailsViewModel by lazy { viewModelInstance }

    private val authorImg: ImageView
        get() = requireView().findViewById(R.id.fragment_detail_author__img__header)

    private val authorTitleName: AppCompatTextView
        get() = requireView().findViewById(R.id.fragment_detail_author__label__title)

    private val authorRed: AppCompatTextView
        get() = requireView().findViewById(R.id.fragment_detail_author__label__host)

    private val toolbar: Toolbar
        get() = requireView().findViewById(R.id.fragment_author_details__toolbar)

    private val toolbarTitle: AppCompatTextView
        get() = requireView().findViewById(R.id.fragment_author_details__toolbar__title)

    private val collapsingToolbar: CollapsingToolbarLayout
        get() = requireView().findViewById(R.id.fragment_detail_author__collapsing_toolbar)

    private val appBar: AppBarLayout
        get() = requireView().findViewById(R.id.fragment_details_author__appbar)

    private val toolbarBackNav: ImageView
        get() = requireView().findViewById(R.id.fragment_author_details__toolbar__back)

    private val layoutIcons: ConstraintLayout
        get() = requireView().findViewById(R.id.fragment_detail_author__layout__icons)

    private val img1: ImageView
        get() = requireView().findViewById(R.id.fragment_detail_author__img__1)

    /**
     * This property resolves the __img__3 id and img3 resolves __img__2; slot order in
     * loadHeaderButtons follows these properties, not the id suffixes.
     */
    private val img2: ImageView
        get() = requireView().findViewById(R.id.fragment_detail_author__img__3)

    private val img3: ImageView
        get() = requireView().findViewById(R.id.fragment_detail_author__img__2)

    private val tabsSections: TabLayout
        get() = requireView().findViewById(R.id.fragment_details_author__tabs__sections)

    private val authorViewPager: ViewPager
        get() = requireView().findViewById(R.id.fragment_details_author__vp__sections)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_author_detail, container, false)
    }

    /**
     * The view-backed properties work from here on, so the listener, the state observer and the
     * toolbar margin are all set up after super returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarBackNav.setOnClickListener {
            // After the pop, the main activity's toolbar is shown again only when no fragment
            // tagged TAG is found.
            fragmentManager?.popBackStack()
            if (fragmentManager?.findFragmentByTag(TAG) == null)
                (activity as? MainActivity)?.showToolbar()
        }

        initModel()
        setMarginToolbar()
    }

    private fun initModel() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed;
        // states other than Render and Loading are ignored.
        authorDetailsViewModel.getAuthorDetailState().observe(viewLifecycleOwner, { state ->
            if (state is ScreenState.Render) processRenderState(state.renderState)
            else if (state == ScreenState.Loading) loading()
        })
        // The observer is registered before the request, so states the request produces reach it.
        makeRequest()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only after the view is first created.
        initView()
    }

    private fun initView() {
        tabsSections.setTabTextColors(
            R.color.default_tab_color,
            R.color.selected_tab_color
        )
        // Only tabs that have a custom view are restyled; reselecting a tab changes nothing.
        tabsSections.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { setSelectedTabStyle(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { setUnselectedTabStyle(it) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) { }
        })
    }

    private fun setMarginToolbar() {
        // The window is used only when the context is MainActivity; otherwise rectangle stays all
        // zeros and the toolbar's top margin becomes 0.
        val window: Window? = if (this.context is MainActivity) {
            (this.context as MainActivity).window
        } else {
            null
        }

        // Push the toolbar below the status bar
        val rectangle = Rect()
        // The visible frame's top is the space the status bar takes: with a 24 px status bar, top
        // is 24 and the toolbar moves down 24 px.
        window?.decorView?.getWindowVisibleDisplayFrame(rectangle)
        // The cast needs the toolbar's direct parent to be a CollapsingToolbarLayout; any other
        // parent makes it throw ClassCastException.
        val params = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        params.setMargins(params.leftMargin, rectangle.top, params.rightMargin, params.bottomMargin)
        toolbar.layoutParams = params
    }

    private fun processRenderState(renderState: AuthorDetailsState) {
        // The overlay is hidden for both outcomes, success or error.
        pbLoading?.setVisibility(false)
        when (renderState) {
            is AuthorDetailsState.showAuthorDetails -> renderAuthorDetails(renderState.authorDetailsVo)
            is AuthorDetailsState.showError -> renderError(renderState.failureVo)
        }
    }

    private fun renderAuthorDetails(authorDetailVo: AuthorDetailsVo) {
        // Starts hidden; only the offset listener below shows it again.
        toolbarTitle.setVisibility(false)

        // With a null or empty name, the header title, the collapsing titles and the offset
        // listener are all skipped, so the toolbar title stays hidden.
        if (!authorDetailVo.name.isNullOrEmpty()) {
            authorTitleName.setText(authorDetailVo.name)
            collapsingToolbar.title = authorDetailVo.name
            // A transparent expanded title leaves authorTitleName as the only visible name while
            // the header is open.
            collapsingToolbar.setExpandedTitleColor(
                ResourcesCompat.getColor(
                    resources,
                    android.R.color.transparent,
                    null
                )
            )
            collapsingToolbar.setCollapsedTitleTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.program_details_toolbar_text,
                    null
                )
            )

            // Show the toolbar title only while the app bar is fully collapsed
            appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // isShow records whether the expanded styling still needs applying; it starts
                // true, so the first non-collapsed callback applies it.
                var isShow = true
                // -1 marks "not read yet"; the range is read once, on the first callback, and a
                // null layout yields 0.
                var scrollRange = -1
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    if (scrollRange == -1) scrollRange = appBarLayout?.totalScrollRange ?: 0

                    // With totalScrollRange 300, the offset runs from 0 (expanded) to -300
                    // (collapsed): at -300, 300 + -300 = 0 takes this branch, while at -120, 180 >
                    // 0 falls through to the else-branch.
                    if (scrollRange + verticalOffset <= 0) {
                        toolbarTitle.visibility = View.VISIBLE
                        toolbarTitle.text = authorDetailVo.name

                        toolbarBackNav.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                android.R.color.transparent,
                                null
                            )
                        )
                        toolbarBackNav.imageTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.program_details_back_tint_collapsed,
                                null
                            )
                        )
                        isShow = true

                    } else if (isShow) {
                        // Reached only while isShow is true, and isShow is then cleared, so the
                        // expanded styling is applied once per return from the collapsed state,
                        // not on every scroll step.
                        toolbarTitle.visibility = View.GONE

                        toolbarBackNav.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.program_details_back_bg,
                                null
                            )
                        )
                        toolbarBackNav.imageTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.program_details_back_tint_expanded,
                                null
                            )
                        )

                        isShow = false
                    }
                }
            })
        }

        if (!authorDetailVo.lead.isNullOrEmpty()) {
            // The lead is parsed as HTML and then flattened to plain text, so markup is dropped
            // and only its text shows; an empty or null lead hides the label.
            authorRed.setText(Html.fromHtml(authorDetailVo.lead).toString())
        } else {
            authorRed.setVisibility(false)
        }

        // A non-empty metadata image is loaded as given; otherwise the author's icon is loaded
        // circle-cropped. Both show ic_nav_home as a placeholder while loading.
        if (!authorDetailVo.metadata?.metaImage.isNullOrEmpty()) {
            val metaImage = authorImg
            Glide.with(metaImage.context)
                .load(authorDetailVo.metadata?.metaImage)
                .apply(
                    RequestOptions()
                        .placeholder(
                            AppCompatResources.getDrawable(
                                metaImage.context,
                                R.drawable.ic_nav_home
                            )
                        )
                )
                .into(metaImage)
        } else {
            val metaImage = authorImg
            Glide.with(metaImage.context)
                .load(authorDetailVo.icon)
                .circleCrop()
                .apply(
                    RequestOptions()
                        .placeholder(
                            AppCompatResources.getDrawable(
                                metaImage.context,
                                R.drawable.ic_nav_home
                            )
                        )
                )
                .into(metaImage)
        }

        loadHeaderButtons(authorDetailVo)
        authorViewPager.adapter =
            AuthorDetailsViewPagerAdapter(requireContext(), childFragmentManager, authorDetailVo)
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the custom tab views
        // must be set after this call.
        tabsSections.setupWithViewPager(authorViewPager)

        // Any index that has no tab returns null and is skipped by let; tab 0 is styled as
        // selected and every other tab as unselected.
        for (i in 0..tabsSections.tabCount) {
            tabsSections.getTabAt(i)?.let { currentTab ->
                currentTab.setCustomView(R.layout.view_tab_label_selected)
                currentTab.customView?.let {
                    if (i == 0) setSelectedTabStyle(it)
                    else setUnselectedTabStyle(it)
                }
            }
        }
    }

    /**
     * Fills the header's three icon slots from the author's social networks, with one slot per
     * entry in list order.
     */
    private fun loadHeaderButtons(authorDetails: AuthorDetailsVo) {
        val imgArray = ArrayList(
            listOf(
                img1,
                img2,
                img3
            )
        )

        // i advances for every entry, even an unrecognised platform, so entry n always uses slot
        // n. There are only three slots, so a recognised platform after the third entry is
        // skipped.
        var i = 0
        // A null or empty list leaves i at 0.
        authorDetails.socialNetworks?.forEach { navigation ->
            when (if (i < imgArray.size) navigation.platform else null) {
                "instagram" -> socialOnClick(
                    imgArray.get(i),
                    navigation.value,
                    R.drawable.ic_program_details_instagram
                )
                "facebook" -> socialOnClick(
                    imgArray.get(i),
                    navigation.value,
                    R.drawable.ic_program_details_facebook
                )
                "twitter" -> socialOnClick(
                    imgArray.get(i),
                    navigation.value,
                    R.drawable.ic_program_details_twitter
                )
            }
            i++
        }

        // When i is 0 (no networks, or a null list) the whole icon row is removed from layout
        // rather than just hidden.
        if (i == 0) layoutIcons.visibility = View.GONE
        else (i until authorDetails.socialNetworks!!.size).forEach { imgArray.get(i).visibility = View.INVISIBLE }
    }

    /**
     * Sets the icon, makes the slot visible and wires a click that sends an ACTION_VIEW intent for
     * the URL. If no app can handle the intent, startActivity throws ActivityNotFoundException.
     */
    private fun socialOnClick(img: ImageView, url: String?, drawableId: Int) {
        img.setOnClickListener {
            val browserIntent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
            }
            startActivity(browserIntent)
        }
        img.setImageResource(drawableId)
        img.visibility = View.VISIBLE
    }


    private fun renderError(failureVo: FailureVo) {
        // The failure is logged; it is not shown to the user beyond the error view.
        Log.w(TAG, "FAILURE: $failureVo")
        // The error view is shown only while a context is attached, and its retry action repeats
        // the same request.
        context?.let { it ->
            showErrorView(it, view) {
                makeRequest()
            }
        }
    }

    /**
     * Returns without a request, and so without any state change, when the "url_detail" argument
     * is missing or empty.
     */
    private fun makeRequest() {
        if (arguments?.getString("url_detail").isNullOrEmpty()) return
        else authorDetailsViewModel.requestAuthorDetails(arguments?.getString("url_detail")!!)
    }

    private fun loading() {
        // Stays visible until processRenderState hides it on the next render.
        pbLoading?.visibility = View.VISIBLE
    }

    /**
     * The tab's custom layout must contain an AppCompatTextView with id android.R.id.text1, which
     * is the view both styling methods restyle.
     */
    private fun setSelectedTabStyle(tab: View) {
        TextViewCompat.setTextAppearance(
            tab.findViewById<AppCompatTextView>(android.R.id.text1),
            R.style.TabSelectedTextAppearance
        )
    }

    private fun setUnselectedTabStyle(tab: View) {
        TextViewCompat.setTextAppearance(
            tab.findViewById<AppCompatTextView>(android.R.id.text1),
            R.style.TabUnSelectedTextAppearance
        )
    }
}
