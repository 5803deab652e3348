/*
 * Shows one artist's details: it reads a "url_detail" argument, asks the view model for that
 * artist and draws whatever state the view model emits. onViewCreated wires the back button,
 * starts observing the state and then sends the request. Loading shows a progress overlay. Render
 * hides it and shows either the header, image and tabbed pager, or an error view whose retry sends
 * the request again. While the view exists, a listener on the collapsing app bar moves the artist
 * name into the toolbar and recolours the back button whenever the bar is fully collapsed.
 */
package es.melrevex.group.presentationlayer.feature.artists_details.view.ui

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import es.melrevex.group.domainlayer.feature.artist_details.ArtistDetailsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.ArtistDetailsVo
import es.melrevex.group.presentationlayer.feature.artists_details.view.adapter.ArtistDetailsViewPagerAdapter
import es.melrevex.group.presentationlayer.feature.artists_details.view.state.ArtistDetailsState
import es.melrevex.group.presentationlayer.feature.artists_details.viewmodel.ArtistDetailsViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.showErrorView

class ArtistsDetailsFragment :
    BaseMvvmFragment<ArtistDetailsViewModel, ArtistDetailsDomainLayerBridge, ArtistDetailsState>() {

    /**
     * Resolved from the base class's viewModelInstance on first access and then reused for the
     * fragment's lifetime.
     */
    private val artistDetailsViewModel: ArtistDetailsViewModel by lazy { viewModelInstance }
    /**
     * Each view lookup needs the fragment's view and is made again on every access. These must not
     * be touched before onCreateView returns.
     */
    private val pbLoading: FrameLayout get() = run {
        view!!.findViewById(R.id.fragment_artists_details__pb__loading)
    }
    private val artistImg: ImageView get() = run {
        view!!.findViewById(R.id.fragment_artists_details__img__artist)
    }
    private val artistTitleName: TextView get() = run {
        view!!.findViewById(R.id.fragment_artists_details__label__title)
    }
    private val collapsingToolbar: CollapsingToolbarLayout get() = run {
        view!!.findViewById(R.id.fragment_artists_details__collapsing_toolbar)
    }
    private val appBar: AppBarLayout get() = run {
        view!!.findViewById(R.id.fragment_artists_details__appbar)
    }
    private val toolbar: Toolbar get() = run {
        view!!.findViewById(R.id.fragment_artists_details__toolbar)
    }
    private val toolbarTitle get() = run {
        view!!.findViewById<AppCompatTextView>(R.id.fragment_artists_details__toolbar__title)
    }
    private val toolbarBackNav: ImageView get() = run {
        view!!.findViewById(R.id.fragment_artists_details__toolbar__back)
    }
    private val tabsSections: TabLayout get() = run {
        view!!.findViewById(R.id.fragment_artists_details__tabs__sections)
    }
    private val artistViewPager: ViewPager get() = run {
        view!!.findViewById(R.id.fragment_artists_details__vp__sections)
    }

    companion object {
        const val TAG = "ArtistDetailsFragment"

        /**
         * The bundle becomes the fragment's arguments; makeRequest reads "url_detail" from it, so
         * a null bundle or a missing key means no request is ever sent.
         */
        fun newInstance(data: Bundle? = null): ArtistsDetailsFragment {
            return ArtistsDetailsFragment().also { it.arguments = data }
        }
    }

    override fun getViewInstance(): Fragment {
        return this
    }

    override fun getViewModelClass() = ArtistDetailsViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_artists_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pops the top back-stack entry, then shows the main activity's toolbar again only if no
        // fragment with this TAG can still be found in the manager.
        toolbarBackNav.setOnClickListener {
            fragmentManager?.popBackStack()
            if (fragmentManager?.findFragmentByTag(ArtistsDetailsFragment.TAG) == null)
                (activity as? MainActivity)?.showToolbar()
        }

        // The observer is registered before the request is sent, and the toolbar margin is set
        // once the view exists.
        initModel()
        setMarginToolbar()
    }

    // Pushes the toolbar down by the height of the status bar.
    private fun setMarginToolbar() {
        // If the context is not a MainActivity, there is no window, the rectangle stays all zero
        // and the top margin becomes 0.
        val mainActivity = (context as? MainActivity)
        val rectangle = Rect()
        val window: Window? = mainActivity?.window
        window?.decorView?.getWindowVisibleDisplayFrame(rectangle)
        // This cast holds only while the toolbar is a direct child of a CollapsingToolbarLayout;
        // any other parent throws ClassCastException.
        val collapseToolbarLayout =
            toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Only the top margin changes: if the visible frame starts at 24 px under the status bar,
        // rectangle.top is 24 and the toolbar moves down 24 px.
        collapseToolbarLayout.setMargins(
            collapseToolbarLayout.leftMargin,
            rectangle.top,
            collapseToolbarLayout.rightMargin,
            collapseToolbarLayout.bottomMargin
        )
        toolbar.layoutParams = collapseToolbarLayout
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so tab colours and the tab listener are applied again each time
        // the fragment returns to the foreground.
        initView()
    }

    private fun initModel() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the handlers'
        // view lookups only run while a view exists.
        artistDetailsViewModel.getArtistDetailsState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ScreenState.Render -> processRenderState(state.renderState)
                ScreenState.Loading -> loading()
            }
        }

        makeRequest()
    }

    private fun initView() {
        tabsSections.setTabTextColors(
            ResourcesCompat.getColor(resources, R.color.default_tab_color, null),
            ResourcesCompat.getColor(resources, R.color.selected_tab_color, null)
        )

        // Labels are found by android.R.id.text1 inside the custom tab view set in
        // renderArtistDetails; a tab without that view, or a detached fragment, leaves the font as
        // it is.
        tabsSections.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.findViewById<AppCompatTextView?>(android.R.id.text1)?.let { label ->
                        context?.let { context ->
                            label.typeface = ResourcesCompat.getFont(
                                context,
                                R.font.worksans_semibold
                            )
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.findViewById<AppCompatTextView?>(android.R.id.text1)?.let { label ->
                        context?.let { context ->
                            label.typeface = ResourcesCompat.getFont(
                                context,
                                R.font.worksans_medium
                            )
                        }
                    }
                }
            }

            // Reselecting a tab keeps its current font.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Not private because renderError passes it as the retry callback.
     */
    fun makeRequest() {
        arguments?.let {
            it.getString("url_detail")?.let { url -> artistDetailsViewModel.requestArtistDetails(url) }
        }
    }

    private fun processRenderState(renderState: ArtistDetailsState) {
        // Hidden for both success and error, so the overlay never stays on after a result.
        pbLoading.visibility = View.GONE
        when (renderState) {
            is ArtistDetailsState.ShowArtistDetails -> renderArtistDetails(renderState.artistDetails)
            is ArtistDetailsState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun loading() {
        pbLoading?.visibility = View.VISIBLE
    }

    private fun renderArtistDetails(artistDetails: ArtistDetailsVo) {
        artistTitleName.text = artistDetails.name
        // A transparent expanded title leaves only artistTitleName visible while the bar is
        // expanded.
        collapsingToolbar.setExpandedTitleColor(resources.getColor(android.R.color.transparent))
        collapsingToolbar.setCollapsedTitleTextColor(resources.getColor(R.color.design_default_color_on_primary))

        // Shows the title in the toolbar only while the app bar is fully collapsed.
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // -1 means "not yet measured"; the total scroll range is read once on the first
            // callback, or set to 0 if the layout is null.
            var scrollRange = -1
            var isShow = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout?.totalScrollRange ?: 0
                }
                // verticalOffset runs from 0 (expanded) down to -totalScrollRange (collapsed);
                // with a range of 300, an offset of -300 sums to 0 and counts as collapsed, while
                // -120 sums to 180 and does not.
                if (scrollRange + verticalOffset == 0) {
                    toolbarTitle.text = artistDetails.name
                    toolbarBackNav.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            android.R.color.transparent,
                            null
                        )
                    )
                    toolbarBackNav.imageTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.program_details_back_tint_collapsed,
                                null
                            )
                        )
                    // Marks the collapsed look as applied, so the next offset that is not fully
                    // collapsed restores the expanded look once.
                    isShow = true
                } else if (isShow) {
                    // A single space clears the visible toolbar title.
                    toolbarTitle.text = " "
                    toolbarBackNav.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.program_details_back_bg,
                            null
                        )
                    )
                    toolbarBackNav.imageTintList =
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.program_details_back_tint_expanded,
                                null
                            )
                        )

                    // Further offsets that are not fully collapsed skip this branch until the bar
                    // collapses fully again.
                    isShow = false
                }
            }
        })
        // Uses only the first photo's media; with no photos, or no media chosen, no image is
        // loaded.
        MediaUtils.Presset.getBestMedia(artistDetails.foto?.firstOrNull()?.media)?.let {
            artistImg.loadWithGlide(
                it.image,
                R.drawable.artist_details_placeholder
            )
        }
        // The adapter is given the child fragment manager, so its page fragments are nested inside
        // this fragment.
        val artistDetailsViewPager =
            ArtistDetailsViewPagerAdapter(context, childFragmentManager, artistDetails)
        artistViewPager.adapter = artistDetailsViewPager
        // Rebuilds the tabs from the adapter's pages, which replaces any custom views set on
        // earlier tabs.
        tabsSections.setupWithViewPager(artistViewPager)
        // The range includes tabCount itself; getTabAt returns null for that last index, and the
        // safe call then skips it.
        for (index in 0..tabsSections.tabCount) {
            with(tabsSections.getTabAt(index)) {
                this?.setCustomView(R.layout.view_tab_label_default)
            }
        }
    }

    private fun renderError(failure: FailureVo) {
        // Logged at warning level together with the failure's string form.
        Log.w(TAG, "FAILURE: $failure")
        context?.let {
            // The error view's retry calls makeRequest, which sends the same "url_detail" request
            // again.
            showErrorView(it, view, ::makeRequest)
        }
    }
}
