/*
 * Shows one program's detail screen: it asks the view model for details using the "url_detail"
 * argument, then fills a collapsing header, a row of contact and social buttons, and section tabs
 * backed by a ViewPager. onViewCreated subscribes to the view model's state and sends the request,
 * and only then creates the pager adapter and links the tabs to it. A Loading state shows a
 * progress overlay; a Render state hides it and leads either to renderProgramDetails or to an
 * error view whose retry calls makeRequest again. Every view is found by id on each access, so all
 * rendering has to happen while the fragment's view exists. Pages are added only while the
 * TabLayout has no tabs.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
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
import es.melrevex.group.domainlayer.feature.program_details.ProgramDetailsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.ProgramDetailsVo
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.ProgramDetailsViewPagerAdapter
import es.melrevex.group.presentationlayer.feature.program_details.view.state.ProgramDetailsState
import es.melrevex.group.presentationlayer.feature.program_details.viewmodel.ProgramDetailsViewModel
import es.melrevex.group.presentationlayer.utils.showErrorView

/**
 * The base class is parameterised by the view model, the domain bridge and the render state type,
 * which is the type processRenderState receives after its cast.
 */
class ProgramDetailsFragment :
    BaseMvvmFragment<ProgramDetailsViewModel, ProgramDetailsDomainLayerBridge, ProgramDetailsState>() {

    companion object {
        const val TAG = "ProgramDetailsFragment"

        /**
         * The bundle becomes the fragment's arguments; makeRequest only sends a request when it
         * holds a non-empty "url_detail" string, so a null bundle leaves the screen without
         * content.
         */
        fun newInstance(data: Bundle? = null): ProgramDetailsFragment =
            ProgramDetailsFragment().apply { arguments = data }
    }

    /**
     * Assigned in onViewCreated right after initModel; createTabs adds pages to it.
     */
    lateinit var adapter: ProgramDetailsViewPagerAdapter
    /**
     * Lazy, so the base class's viewModelInstance is first read when initModel subscribes.
     */
    private val programDetailsViewModel: ProgramDetailsViewModel by lazy { viewModelInstance }

    /**
     * These views are looked up on every access. Touching one before onCreateView returns a view
     * throws on view!!.
     */
    private val pbLoading: FrameLayout get() = view!!.findViewById(R.id.fragment_program_details__pb__loading)
    private val headerLayout: ConstraintLayout get() = view!!.findViewById(R.id.header_program_details_view__layout)
    private val labelTitle: AppCompatTextView get() = view!!.findViewById(R.id.fragment_detail_program__label__title)
    private val labelHost: AppCompatTextView get() = view!!.findViewById(R.id.fragment_detail_program__label__host)
    private val labelHours: AppCompatTextView get() = view!!.findViewById(R.id.fragment_detail_program__label__hours)
    private val imgHeader: ImageView get() = view!!.findViewById(R.id.fragment_detail_program__img__header)
    private val tabsSections: TabLayout get() = view!!.findViewById(R.id.fragment_detail_program__tabs__sections)
    private val viewPager: ViewPager get() = view!!.findViewById(R.id.fragment_detail_program__vp__sections)
    private val collapsingToolbar: CollapsingToolbarLayout get() = view!!.findViewById(R.id.fragment_detail_program__collapsiong_toolbar)
    private val toolbarTitle: AppCompatTextView get() = view!!.findViewById(R.id.fragment_program_details__toolbar__title)
    private val toolbar: Toolbar get() = view!!.findViewById(R.id.fragment_program_details__toolbar)
    private val toolbarBackNav: ImageView get() = view!!.findViewById(R.id.fragment_program_details__toolbar__back)
    private val appBar: AppBarLayout get() = view!!.findViewById(R.id.fragment_detail_program__appbar)
    private val layoutIcons: ConstraintLayout get() = view!!.findViewById(R.id.fragment_detail_program__layout__icons)

    /**
     * loadHeaderButtons fills the slots in list order, taking the i-th social network entry for
     * slot i; img2 finds the view with id ..._img__3 and img3 the one with ..._img__2.
     */
    private val img1: ImageView get() = view!!.findViewById(R.id.fragment_detail_program__img__1)
    private val img2: ImageView get() = view!!.findViewById(R.id.fragment_detail_program__img__3)
    private val img3: ImageView get() = view!!.findViewById(R.id.fragment_detail_program__img__2)
    private val img4: ImageView get() = view!!.findViewById(R.id.fragment_detail_program__img__4)
    private val img5: ImageView get() = view!!.findViewById(R.id.fragment_detail_program__img__5)
    private val img6: ImageView get() = view!!.findViewById(R.id.fragment_detail_program__img__6)
    private val img7: ImageView get() = view!!.findViewById(R.id.fragment_detail_program__img__7)


    /**
     * Inflated without attaching; the fragment manager adds the returned view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_program_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes to state and sends the request before the adapter and tabs are set up.
        initModel()
        adapter = ProgramDetailsViewPagerAdapter(childFragmentManager)
        viewPager.adapter = adapter
        // setupWithViewPager builds tabs from the adapter's pages and follows its later changes,
        // which is how addProgramDetails in createTabs makes tabs appear.
        tabsSections.setupWithViewPager(viewPager)

        // The back arrow only appears when this fragment's manager has back stack entries; its
        // click pops one entry and, if no fragment tagged "ProgramDetailsFragment" is found
        // afterwards, asks MainActivity to show its own toolbar.
        fragmentManager?.let { fm ->
            if (fm.backStackEntryCount > 0) {
                toolbarBackNav.visibility = View.VISIBLE
                toolbarBackNav.setOnClickListener {
                    fm.popBackStack()
                    if (fm.findFragmentByTag("ProgramDetailsFragment") == null)
                        (activity as MainActivity).showToolbar()
                }
            } else {
                // INVISIBLE keeps the arrow's space in the layout, unlike GONE.
                toolbarBackNav.visibility = View.INVISIBLE
            }
        }
        setMarginToolbar()
    }

    /**
     * Sets the toolbar's top margin to the top of the window's visible display frame, leaving the
     * other margins unchanged. Example: a frame top of 63 px gives a 63 px top margin; if the
     * context is not a MainActivity the Rect stays at zero and the top margin becomes 0.
     */
    private fun setMarginToolbar() {
        val window: Window? = (if (context is MainActivity) context as MainActivity else null)?.window
        val rectangle = Rect()
        window?.decorView?.getWindowVisibleDisplayFrame(rectangle)
        // The cast requires the toolbar to be a direct child of the CollapsingToolbarLayout.
        val params = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        params.setMargins(params.leftMargin, rectangle.top, params.rightMargin, params.bottomMargin)
        toolbar.layoutParams = params
    }

    override fun onResume() {
        super.onResume()
        // Tab colours and the selection listener are applied each time the fragment resumes.
        initView()
    }

    private fun initModel() {
        // Render states are cast to ProgramDetailsState; Loading only shows the progress overlay.
        programDetailsViewModel.programDetailsState.observe(viewLifecycleOwner) {
            when (it) {
                is ScreenState.Render -> processRenderState(it.renderState as ProgramDetailsState)
                ScreenState.Loading -> loading()
            }
        }
        // The request goes out right after subscribing, so its Loading and Render states reach the
        // observer above.
        makeRequest()
    }

    /**
     * Also passed to showErrorView as the retry action; the !! holds because the same key was just
     * checked as non-empty.
     */
    fun makeRequest() {
        arguments?.let {
            if (!it.getString("url_detail").isNullOrEmpty())
                programDetailsViewModel.requestProgramDetails(it.getString("url_detail")!!)
        }
    }

    private fun processRenderState(renderState: ProgramDetailsState) {
        // The overlay is hidden for both successful and failed results.
        pbLoading?.visibility = View.GONE

        when (renderState) {
            is ProgramDetailsState.ShowProgramDetails -> renderProgramDetails(
                renderState.programDetails)
            is ProgramDetailsState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun loading() {
        pbLoading?.visibility = View.VISIBLE
    }

    /**
     * The first colour is for unselected tabs and the second for the selected one. The listener
     * restyles only tabs that have a custom view, which setInitialTabStyle gives them.
     */
    private fun initView() {
        tabsSections.setTabTextColors(ResourcesCompat.getColor(resources, R.color.default_tab_color, null),
            ResourcesCompat.getColor(resources, R.color.selected_tab_color, null))
        tabsSections.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { setUnselectedTabStyle(it) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { setSelectedTabStyle(it) }
            }

        })
    }

    /**
     * Every tab gets the same custom layout; position 0 is styled as selected and the rest as
     * unselected. The range includes tabCount itself, and getTabAt returns null there, so with 3
     * tabs positions 0 to 2 are styled and 3 is skipped.
     */
    private fun setInitialTabStyle() {
        IntRange(0, tabsSections.tabCount).forEach { tabPosition ->
            tabsSections.getTabAt(tabPosition)?.let {
                it.setCustomView(R.layout.view_tab_label_selected)
                it.customView?.let { view ->
                    if (tabPosition == 0) setSelectedTabStyle(view) else setUnselectedTabStyle(view)
                }
            }
        }
    }

    /**
     * Expects the tab's custom layout to contain an AppCompatTextView with id android.R.id.text1.
     */
    private fun setSelectedTabStyle(tab: View) {
        TextViewCompat.setTextAppearance(tab.findViewById<AppCompatTextView>(android.R.id.text1),
            R.style.TabSelectedTextAppearance)
    }

    private fun setUnselectedTabStyle(tab: View) {
        TextViewCompat.setTextAppearance(tab.findViewById<AppCompatTextView>(android.R.id.text1),
            R.style.TabUnSelectedTextAppearance)
    }

    override fun getViewInstance(): Fragment = this

    /**
     * Fills the header, the title behaviour and the tabs from one details object.
     */
    private fun renderProgramDetails(programDetails: ProgramDetailsVo) {
        //COPE ONLY
        val items = programDetails.components?.firstOrNull()?.items
        if (!items.isNullOrEmpty() && "Tiempo de Juego" == "Cope") {
            headerLayout.visibility = View.GONE
            tabsSections.visibility = View.GONE
            collapsingToolbar.setBackgroundColor(ResourcesCompat.getColor(resources,
                R.color.white,
                null))
        } else {
            // Each text is set only when non-empty, so otherwise the layout's own text stays; a
            // missing image3 hides the header image instead.
            if (!programDetails.host.isNullOrEmpty())
                labelHost.text = programDetails.host
            if (!programDetails.hours.isNullOrEmpty())
                labelHours.text = programDetails.hours
            if (!programDetails.image3.isNullOrEmpty())
                // Glide shows the home icon as a placeholder until the image loads, then scales it
                // with fitCenter.
                Glide.with(imgHeader.context).load(programDetails.image3)
                    .apply(RequestOptions().placeholder(AppCompatResources.getDrawable(imgHeader.context,
                        R.drawable.ic_nav_home)))
                    .fitCenter()
                    .into(imgHeader)
            else
                imgHeader.visibility = View.GONE
            loadHeaderButtons(programDetails)
        }
        Log.d(TAG, "RENDER ProgramDetails ${programDetails.contentApiUrl}")

        // The expanded title is transparent, so while expanded only labelTitle shows the name; the
        // collapsed bar uses program_details_toolbar_text.
        if (!programDetails.title.isNullOrEmpty()) {
            Log.i("PruebaViewHeader", "No ha entrado en el isNull")
            labelTitle.text = programDetails.title
            collapsingToolbar.title = programDetails.title
            collapsingToolbar.setExpandedTitleColor(ResourcesCompat.getColor(resources,
                android.R.color.transparent,
                null))
            collapsingToolbar.setCollapsedTitleTextColor(ResourcesCompat.getColor(resources,
                R.color.program_details_toolbar_text,
                null))

            // verticalOffset runs from 0 when fully expanded down to -scrollRange when fully
            // collapsed. Example with a range of 300: offset -300 gives 0, counted as collapsed,
            // which shows the toolbar title and the collapsed back-arrow look; offset -100 gives
            // 200, which switches to the expanded look once and clears isShow so later expanded
            // offsets do nothing.
            appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                var isShow = true
                var scrollRange = -1
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    // The range is read once on the first callback; a null layout gives 0, so
                    // every offset then counts as collapsed.
                    if (scrollRange == -1) scrollRange = appBarLayout?.totalScrollRange ?: 0
                    if (scrollRange + verticalOffset <= 0) {
                        toolbarTitle.text = programDetails.title
                        toolbarBackNav.setBackgroundColor(ResourcesCompat.getColor(resources,
                            android.R.color.transparent,
                            null))
                        toolbarBackNav.imageTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources,
                                R.color.program_details_back_tint_collapsed,
                                null))
                        isShow = true
                    } else if (isShow) {
                        toolbarTitle.text = " "
                        toolbarBackNav.setBackgroundColor(ResourcesCompat.getColor(resources,
                            R.color.program_details_back_bg,
                            null))
                        toolbarBackNav.imageTintList = ColorStateList.valueOf(
                            ResourcesCompat.getColor(resources,
                                R.color.program_details_back_tint_expanded,
                                null))
                        isShow = false
                    }

                }

            })

        }

        // Tabs come from the header links when present, otherwise only from a non-empty components
        // list.
        if (programDetails.header?.links != null) {
            createTabs(programDetails)
        } else {
            programDetails.components?.takeIf { it.isNotEmpty() }?.let { createTabs(programDetails) }
        }
    }

    /**
     * Maps up to six social network entries onto the six icon slots; further entries are ignored
     * and an unknown platform leaves its slot as it was. A null or empty list hides the whole icon
     * row.
     */
    private fun loadHeaderButtons(programDetails: ProgramDetailsVo) {
        val icons = listOf(img1, img2, img3, img4, img5, img6)
        programDetails.socialNetworks?.takeIf { it.isNotEmpty() }.also {
            if (it == null)
                layoutIcons.visibility = View.GONE
            else {
                IntRange(0, icons.lastIndex).forEach { headerIconPosition ->
                    it.getOrNull(headerIconPosition)?.let { socialNetwork ->
                        when (socialNetwork.platform) {
                            "facebook" -> icons[headerIconPosition].socialOnClick(socialNetwork.value,
                                R.drawable.ic_program_details_facebook)
                            "twitter" -> icons[headerIconPosition].socialOnClick(socialNetwork.value,
                                R.drawable.ic_program_details_twitter)
                            "instagram" -> icons[headerIconPosition].socialOnClick(socialNetwork.value,
                                R.drawable.ic_program_details_instagram)
                            "whatsapp" -> icons[headerIconPosition].socialOnClick(
                                "https://api.whatsapp.com/send?phone=${programDetails.mobile}",
                                R.drawable.ic_program_details_whatsapp)
                            "mail" -> icons[headerIconPosition].let { iconMail ->
                                iconMail.setOnClickListener {
                                    // SENDTO with a bare "mailto:" URI limits handlers to mail
                                    // apps; the entry's value is the recipient and the program
                                    // title the subject, and nothing starts unless an activity
                                    // resolves the intent.
                                    Intent().apply {
                                        action = Intent.ACTION_SENDTO
                                        data = Uri.parse("mailto:")
                                        putExtra(Intent.EXTRA_EMAIL, arrayOf(socialNetwork.value))
                                        putExtra(Intent.EXTRA_SUBJECT, programDetails.title)
                                        if (iconMail.context != null)
                                            if (resolveActivity(iconMail.context.packageManager) != null)
                                                startActivity(this)
                                    }
                                }
                                iconMail.setImageResource(R.drawable.ic_program_details_mail)
                                iconMail.visibility = View.VISIBLE
                            }
                            "phone" -> icons[headerIconPosition].let { iconPhone ->
                                iconPhone.setOnClickListener {
                                    // ACTION_DIAL opens the dialer with programDetails.phone
                                    // filled in.
                                    startActivity(Intent(Intent.ACTION_DIAL,
                                        Uri.fromParts("tel", programDetails.phone, null)))
                                }
                                iconPhone.setImageResource(R.drawable.ic_program_details_phone)
                                iconPhone.visibility = View.VISIBLE
                            }
                            else -> kotlin.run { }
                        }

                    }
                }
            }
        }
    }

    /**
     * Parses the URL only when clicked and opens it with ACTION_VIEW; returns the same ImageView
     * after setting its icon and making it visible.
     */
    private fun ImageView.socialOnClick(url: String?, resource: Int) = apply {
        setOnClickListener {
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
                startActivity(this)
            }
        }
        setImageResource(resource)
        visibility = View.VISIBLE
    }

    /**
     * Pages are only added while there are no tabs, so a later render with tabs present leaves the
     * existing pages and styles unchanged.
     */
    private fun createTabs(programDetails: ProgramDetailsVo) {
        if (tabsSections.tabCount == 0) {
            adapter.addProgramDetails(programDetails)
            setInitialTabStyle()
        }
    }

    /**
     * Logs the failure and shows the error view over this fragment's view with makeRequest as the
     * retry; it does nothing while the fragment has no context.
     */
    fun renderError(failure: FailureVo) {
        Log.w(TAG, "FAILURE: $failure")
        context?.let { showErrorView(it, view, ::makeRequest) }
    }

    /**
     * Class the base uses to supply this fragment's view model.
     */
    override fun getViewModelClass(): Class<ProgramDetailsViewModel> = ProgramDetailsViewModel::class.java
}
