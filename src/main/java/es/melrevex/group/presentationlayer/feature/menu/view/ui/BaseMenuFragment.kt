/*
 * Shows a menu as a list and opens the screen that matches each tapped option. A fragment whose
 * "type" argument is MENU asks the view model for its options. A SUBMENU fragment renders the list
 * it was given in its arguments. The view model's menuState drives the screen: Loading shows the
 * progress bar, and Render either fills the adapter or shows an error view whose retry calls
 * makeRequest again. Taps come back through the adapter callback to openOptionMenu,
 * openSubmenuOptions or SocialManager, which push new fragments onto MainActivity or open links.
 * The search field opens SearchFragment when the keyboard's search action is pressed.
 */
package es.melrevex.group.presentationlayer.feature.menu.view.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.domainlayer.feature.menu.MenuDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.MenuoptionVo
import es.melrevex.group.presentationlayer.feature.bishops.view.ui.BishopsFragment
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui.BroadcastListFragment
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui.LocalFragment
import es.melrevex.group.presentationlayer.feature.calendar.view.ui.CalendarFragment
import es.melrevex.group.presentationlayer.feature.chronicles.view.ui.ChroniclesFragment
import es.melrevex.group.presentationlayer.feature.detail.view.ui.DetailNewsFragment
import es.melrevex.group.presentationlayer.feature.dioceses.ui.DiocesesFragment
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.ui.GoalPLaylistFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.menu.view.adapter.MenuActionView
import es.melrevex.group.presentationlayer.feature.menu.view.adapter.MenuAdapter
import es.melrevex.group.presentationlayer.feature.menu.view.state.MenuState
import es.melrevex.group.presentationlayer.feature.menu.viewmodel.MenuFragmentViewModel
import es.melrevex.group.presentationlayer.feature.news.view.ui.NewsComponentListFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.CompleteHoursFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.PodcastFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.ProgramDetailsFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.SectionsFragment
import es.melrevex.group.presentationlayer.feature.programming.view.ui.ProgrammingFragment
import es.melrevex.group.presentationlayer.feature.quiniela.view.ui.QuinielaFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.MyTeamAlertsFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.ResultsFragment
import es.melrevex.group.presentationlayer.feature.search.SearchType
import es.melrevex.group.presentationlayer.feature.search.view.ui.SearchFragment
import es.melrevex.group.presentationlayer.feature.settings_menu.view.ui.SettingsFragment
import es.melrevex.group.presentationlayer.feature.social_media.SocialManager
import es.melrevex.group.presentationlayer.feature.stations.view.ui.StationsFragment
import es.melrevex.group.presentationlayer.feature.tabs_content.view.ui.TabsContentFragment
import es.melrevex.group.presentationlayer.utils.CustomItemDecoration
import es.melrevex.group.presentationlayer.utils.getBroadcastItem
import es.melrevex.group.presentationlayer.utils.openLink
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.showErrorView

open class BaseMenuFragment : BaseMvvmFragment<MenuFragmentViewModel, MenuDomainLayerBridge, MenuState>() {

    /**
     * Lazily caches the base class's viewModelInstance. It is first read in initModel, after the
     * view exists.
     */
    private val menuViewModel by lazy {
        viewModelInstance
    }

    /**
     * Each view is looked up in the current view on every access, so a view made again after the
     * back stack returns gets the updates. Null before onCreateView or after onDestroyView.
     */
    val rvMenu: RecyclerView? get() = view?.findViewById(R.id.fragment_menu__rv__items_menu)
    /**
     * These getters return null while there is no view, so each use goes through a safe call and
     * does nothing then.
     */
    private val pbLoading: ProgressBar? get() = view?.findViewById(R.id.fragment_menu__pb__loading)
    private val searchInput: AppCompatEditText? get() = view?.findViewById(R.id.fragment_menu__input__search)
    private val searchContainer: FrameLayout? get() = view?.findViewById(R.id.fragment_menu__container__search)
    private var prefs: SharedPreferences? = null

    /**
     * Stored under the "type" argument. MENU fetches options through the view model, and SUBMENU
     * renders the list passed under "submenu_item". openOptionMenu also passes MENU to the screens
     * it opens.
     */
    enum class Type {
        MENU,
        SUBMENU
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts hidden; only the Loading state shows it.
        pbLoading?.visibility = View.GONE

        // The search box stays visible only on the root menu. Once any fragment is on the back
        // stack, this menu is hidden from then on.
        if (fragmentManager != null && fragmentManager!!.backStackEntryCount > 0) {
            searchContainer?.setVisibility(false)
        }

        // The listener returns true for every editor action, so all of them are consumed. Only the
        // search action hides the keyboard and opens the search screen.
        searchInput?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The safe cast and the null context both turn into no keyboard hiding, but the
                // search still opens.
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(
                    activity?.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                showSearchFragment()
            }
            true
        }
        // The observer is registered and the request made before initView attaches the adapter.
        // LiveData only delivers once viewLifecycleOwner is started, which is after onViewCreated,
        // so the first render finds the adapter in place.
        initModel()
        initView()
    }

    /**
     * Hands the fragment itself to the base class as its view.
     */
    override fun getViewInstance(): Fragment? {
        return this
    }

    /**
     * Open so subclasses can replace or extend the observing. ScreenState cases other than Render
     * and Loading are ignored.
     */
    open fun initModel() {
        menuViewModel.menuState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ScreenState.Render -> processRenderState(it.renderState as MenuState)
                ScreenState.Loading -> loading()
            }
        })
        makeRequest()
    }

    /**
     * Only a MENU fragment fetches. A SUBMENU fragment, or one with no "type" argument, makes no
     * request, so the error view's retry does nothing there.
     */
    internal fun makeRequest() {
        if (arguments?.get("type") == Type.MENU) {
            menuViewModel.requestMenu()
        }
    }

    /**
     * Hides the progress bar for every render result, success or failure.
     */
    private fun processRenderState(renderState: MenuState) {
        pbLoading?.visibility = View.GONE
        when(renderState) {
            is MenuState.ShowMenu -> {
                renderMenu(renderState.menuOptions)
            }
            is MenuState.ShowError -> { renderError(renderState.failure) }
        }
    }

    private fun loading() {
        pbLoading?.visibility = View.VISIBLE
    }

    private fun initView() {
        // If the view is gone nothing is set up, and the SUBMENU render below finds no adapter to
        // fill.
        rvMenu?.apply {
            this.layoutManager = LinearLayoutManager(this.context)

            // An adapter already attached to this RecyclerView is kept. Only a RecyclerView with
            // none gets a new one, flagged as a submenu when type is SUBMENU.
            if (this.adapter == null) {
                this.adapter = createAdapter(arguments?.get("type") == Type.SUBMENU)
            }
            // A new divider decoration is added on each call to initView for the current
            // RecyclerView.
            val divider = CustomItemDecoration(
                ContextCompat.getDrawable(this.context, R.drawable.divider_menu),
                16
            )
            this.addItemDecoration(divider)
        }

        // A submenu has nothing to load, so it renders straight from its arguments. The list is
        // the one openSubmenuOptions put under "submenu_item", and a null list leaves the adapter
        // empty.
        if (arguments?.get("type") == Type.SUBMENU) {
            pbLoading?.visibility = View.GONE
            // The base renderMenu does not read the isSubmenu flag; it is passed for overriding
            // implementations.
            renderMenu(arguments?.getSerializable("submenu_item") as List<MenuoptionVo>?, true)
        }
    }

    /**
     * The adapter starts empty and is filled later by renderMenu. Action kinds other than content,
     * submenu and social taps fall into the empty else and are ignored.
     */
    private fun createAdapter(isSubmenu: Boolean): MenuAdapter {
        return MenuAdapter(ArrayList(),
            { actionView ->
                when (actionView) {
                    is MenuActionView.ItemContentActionMenu -> openOptionMenu(actionView.item as MenuoptionVo)
                    is MenuActionView.ItemSubMenuActionMenu -> openSubmenuOptions(actionView.item as MenuoptionVo)
                    is MenuActionView.ItemSocialActionMenu -> context?.let {
                        // A new SocialManager is built for each social tap, using the current
                        // context.
                        SocialManager(it).handleSocialClick(actionView.item, it) }
                    else -> {
                    }
                }
            },
            isSubmenu,
        )
    }

    /**
     * The typed text becomes the "query" argument, with MENU_SEARCH as the search type. The screen
     * is pushed with a fixed tag.
     */
    private fun showSearchFragment() {
        val args = bundleOf("query" to searchInput?.text.toString(),
            "search_type" to SearchType.MENU_SEARCH)
        (context as? MainActivity)?.addFragment(
            SearchFragment.newInstance(args),
            "SearchFragment",
            true
        )
    }

    /**
     * Analytics are sent for every tap, including options whose type matches no branch below.
     */
    private fun openOptionMenu(item: MenuoptionVo) {
        menuViewModel.sendClickPrimaryMenuAnalytics(item.option?.title)

        // The choice depends first on whether contentApiUrl is non-empty, then on icineticType.
        // For example, an item with type "detail" and a non-empty contentApiUrl opens
        // DetailNewsFragment with that URL. The same item with an empty URL matches nothing in the
        // second branch and is only logged.
        if (!item.option?.contentApiUrl.isNullOrEmpty()) {
            // Screens opened from this branch read the URL from "url_detail". The type is always
            // MENU here.
            val args = bundleOf(
                "url_detail" to item.option?.contentApiUrl,
                "type" to Type.MENU,
            )
            // In this branch an unmatched type does nothing; it is not logged. Most screens use
            // the option title, or "", as their tag, while "program" uses a fixed tag.
            when (item.option?.icineticType) {
                "external" -> context?.let { openLink(it, item.option?.contentApiUrl) }
                "list-news" -> (activity as? MainActivity)?.addFragment(
                    NewsComponentListFragment.newInstance(args),
                    item.option?.title?: "",
                    true
                )
                "detail" -> (activity as? MainActivity)?.addFragment(
                    DetailNewsFragment.newInstance(args),
                    item.option?.title?: "",
                    true
                )
                "program" -> (activity as? MainActivity)?.addFragment(
                    ProgramDetailsFragment.newInstance(args),
                    "ProgramDetailsFragment",
                    true
                )
                "hours" -> (activity as? MainActivity)?.addFragment(
                    CompleteHoursFragment.newInstance(args),
                    item.option?.title?: "",
                    true
                )
                "list-galerias", "artistlist", "channel" -> {
                    // Only an exact title match of "Emisoras" opens StationsFragment, which takes
                    // no arguments. Any other title for these three types opens
                    // TabsContentFragment with the URL arguments.
                    val title = item.option?.title
                    if (title == "Emisoras")
                        (activity as? MainActivity)?.addFragment(StationsFragment.newInstance(), title?: "", true)
                    else
                        (activity as? MainActivity)?.addFragment(
                            TabsContentFragment.newInstance(args),
                            title?: "",
                            true
                        )
                }
                "broadcasting" -> (activity as? MainActivity)?.addFragment(
                    LocalFragment.newInstance(),
                    item.option?.title?: "",
                    true
                )
                "programacion" -> (activity as? MainActivity)?.addFragment(
                    ProgrammingFragment.newInstance(),
                    item.option?.title?: "",
                    true
                )
                "link" -> {
                    // Any id other than the dioceses and bishops lists opens contentUrl, not
                    // contentApiUrl, as an external link.
                    when (item.id) {
                        // The dioceses and bishops lists get fixed Spanish titles instead of the
                        // option title, and receive the same URL arguments.
                        SectionsFragment.DIOCESES_LIST -> {
                            val fragment = DiocesesFragment.newInstance(args)
                            (activity as MainActivity).addFragment(
                                fragment,
                                "Listado de Diócesis",
                                true
                            )
                        }
                        // OBISPOS
                        SectionsFragment.BISHOP_LIST -> {
                            val fragment = BishopsFragment.newInstance(args)
                            (activity as MainActivity).addFragment(
                                fragment,
                                "Listado de Obispos",
                                true
                            )
                        }
                        // LINK EXTERNO
                        else -> context?.let {
                            openLink(
                                it,
                                item.option?.contentUrl
                            )
                        }
                    }
                }
                "list-audios", "list-videos", "list-podcasts" -> {
                    (activity as? MainActivity)?.addFragment(
                        PodcastFragment.newInstance(args),
                        item.option?.title?: "",
                        true
                    )
                }
            }
        } else {
            // Without an API URL, every type opens a screen that needs no URL arguments, or opens
            // contentUrl for "link". Unknown types are only logged.
            when (item.option?.icineticType) {
                "settings" -> (activity as? MainActivity)?.addFragment(
                    SettingsFragment.newInstance(),
                    item.option?.title?: "",
                    true
                )
                "horarios" -> (activity as? MainActivity)?.addFragment(
                    CalendarFragment.newInstance(),
                    item.option?.title?: "",
                    true
                )
                "results" ->
                    (activity as? MainActivity)?.addFragment(
                        ResultsFragment.newInstance(),
                        item.option?.title?: "",
                        true
                    )
                "search" -> (activity as? MainActivity)?.addFragment(
                    SearchFragment.newInstance(),
                    item.option?.title?: "",
                    true
                )
                "goal_playlist" -> (activity as? MainActivity)?.addFragment(
                    GoalPLaylistFragment.newInstance(),
                    item.option?.title?: "",
                    true
                )
                "quiniela" -> (activity as? MainActivity)?.addFragment(
                    QuinielaFragment.newInstance(),
                    item.option?.title?: "",
                    true
                )
                "chronicles" -> (activity as? MainActivity)?.addFragment(
                    ChroniclesFragment.newInstance(),
                    item.option?.title?: "",
                    true
                )
                "team-alerts" -> {
                    (activity as? MainActivity)?.addFragment(
                        MyTeamAlertsFragment.newInstance(),
                        item.option?.title ?: "",
                        true
                    )
                }
                "exit" -> {
                    (activity as? MainActivity)?.exitApp()
                }
                "link" -> context?.let { openLink(it, item.option?.contentUrl) }
                "broadcast_list" -> showBroadcastFragment()
                else -> Log.d("MenuFragment", "No data available")
            }
        }
    }

    /**
     * The title comes from string resources instead of the option.
     */
    private fun showBroadcastFragment() {
        val title = getString(R.string.label_broadcasts)
        // The selected station is read from the context and set on the fragment after creation but
        // before it is added. A null context leaves it null.
        val broadcastFragment = BroadcastListFragment.newInstance(BroadcastListFragment.BroadcastType.SELECTED_STATION).apply {
            selected = this@BaseMenuFragment.context?.getBroadcastItem()
        }
        (context as? MainActivity)?.addFragment(broadcastFragment,
            title,
            true)

    }

    /**
     * Only an option with a non-null, non-empty submenuoptions list opens anything. The new
     * MenuFragment gets type SUBMENU and reads the list back in initView with getSerializable.
     */
    private fun openSubmenuOptions(item: MenuoptionVo) {
        item.submenuoptions?.let {
            if(it.isNotEmpty()) {
                val args = bundleOf(
                    "title" to item.option?.title,
                    "submenu_item" to item.submenuoptions,
                    "type" to Type.SUBMENU,
                )
                (activity as? MainActivity)?.addFragment(
                    MenuFragment.newInstance(args),
                    item.option?.title?: "",
                    true
                )
            }
        }
    }

    /**
     * A null or empty list, or a RecyclerView without a MenuAdapter, leaves the shown items
     * unchanged, so an empty result never clears an earlier menu.
     */
    open fun renderMenu(menuOptions: List<MenuoptionVo>?, isSubmenu: Boolean = false) {
        Log.d("MenuFragment", "RENDER Menu")
        menuOptions?.let {
            if (it.isNotEmpty()) {
                (rvMenu?.adapter as? MenuAdapter)?.updateData(it)
            }
        }
    }

    /**
     * The error view's retry action goes back through makeRequest, which sends a new request only
     * for MENU fragments.
     */
    private fun renderError(failure: FailureVo) {
        Log.w("MenuFragment", "FAILURE: $failure")
        context?.let { showErrorView(it, view) { makeRequest() } }
    }

    /**
     * Tells the base class which view model class to create for this fragment.
     */
    override fun getViewModelClass(): Class<MenuFragmentViewModel> {
        return MenuFragmentViewModel::class.java
    }

}
