package es.melrevex.group.presentationlayer.feature.tabs_content.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import es.melrevex.group.domainlayer.feature.news.NewsDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.NewsVo
import es.melrevex.group.presentationlayer.domain.newsToProgramDetails
import es.melrevex.group.presentationlayer.feature.menu.view.ui.BaseMenuFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.ProgramDetailsViewPagerAdapter
import es.melrevex.group.presentationlayer.feature.tabs_content.view.state.TabsContentState
import es.melrevex.group.presentationlayer.feature.tabs_content.viewmodel.TabsViewModel
import es.melrevex.group.presentationlayer.utils.showErrorView

class TabsContentFragment : BaseMvvmFragment<
    TabsViewModel, NewsDomainLayerBridge, TabsContentState
    >() {

    // Resolved on each use, which must come after onCreateView has returned a view.
    private val viewPager: ViewPager
            get() =
                view!!.findViewById(
                    R.id.fragment_tabs__vp__content
                )
    private val tabsSections: TabLayout
            get() =
                view!!.findViewById(
                    R.id.fragment_tabs__tab__container
                )

    private val pbLoading: ProgressBar?
            get() = view!!.findViewById(R.id.fragment_tabs__pb__loading)

    lateinit var adapter: ProgramDetailsViewPagerAdapter

    private val tabsViewModel: TabsViewModel by lazy { viewModelInstance }

    override fun getViewInstance(): Fragment = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_tabs_info, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing before the adapter exists is fine. LiveData delivers to viewLifecycleOwner
        // only once it reaches STARTED, which is after this method returns.
        initModel()
        adapter =
            ProgramDetailsViewPagerAdapter(childFragmentManager)

        viewPager.adapter = adapter
        tabsSections.setupWithViewPager(viewPager)
        tabsSections.setTabTextColors(
            ContextCompat.getColor(view.context, R.color.default_tab_color),
            ContextCompat.getColor(view.context, R.color.selected_tab_color)
        )
        // Only tabs given a custom view in setInitialTabStyle change style here. Other tabs keep
        // just the colors set above.
        tabsSections.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    setUnselectedTabStyle(it)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    setSelectedTabStyle(it)
                }
            }
        })
    }

    /**
     * Método que cambia el estilo de texto de la pestaña seleccionada
     * */
    private fun setSelectedTabStyle(tab: View) {
        // Throws if the custom view has no text1 view of this type.
        val textView = tab.findViewById(
            android.R.id.text1
        ) as AppCompatTextView
        textView.run {
            TextViewCompat.setTextAppearance(
                this,
                R.style.TabSelectedTextAppearance
            )
        }
    }

    /**
     * Método que cambia el estilo de texto de la pestaña NO seleccionada
     * */
    private fun setUnselectedTabStyle(tab: View) {
        val textView = tab.findViewById(
            android.R.id.text1
        ) as AppCompatTextView
        textView.run {
            TextViewCompat.setTextAppearance(
                this,
                R.style.TabUnSelectedTextAppearance
            )
        }
    }

    /**
     * Método que establece el estilo por defecto en las pestañas
     * */
    private fun setInitialTabStyle() {
        for (position in 0..tabsSections.tabCount) {
            tabsSections.getTabAt(position)?.let { tab ->
                tab.setCustomView(R.layout.view_tab_label_selected)
                tab.customView?.let {
                    // The first tab starts selected. If it has no title, it is labelled with the
                    // home string.
                    if (position == 0) {
                        tab.text.let {
                            if (it.isNullOrEmpty()) {
                                tab.text = getString(R.string.nav_menu_home)
                            }
                        }
                        setSelectedTabStyle(it)
                    } else {
                        setUnselectedTabStyle(it)
                    }
                }
            }
        }
    }

    /**
     * Inicia el modelo vista y se suscribe a sus eventos
     * */
    private fun initModel() {
        tabsViewModel.programDetailsState.observe(
            viewLifecycleOwner
        ) {
            // Only Render and Loading change the screen. Other states are ignored.
            when (it) {
                is ScreenState.Render -> {
                    processRenderState(it.renderState as TabsContentState)
                }
                ScreenState.Loading -> {
                    loading()
                }
                else -> Unit
            }
        }
        // Issued on every view creation, so coming back to this view requests the details again.
        makeRequest()
    }

    /**
     * Método encargado de solicitar el detalle del programa al modelo vista
     * */
    private fun makeRequest() {
        // Needs a non-empty "url_detail" argument. Without it no request is made and the progress
        // bar is left as it is.
        arguments?.let { bundle ->
            if (!bundle.getString("url_detail").isNullOrEmpty()) {
                bundle.getString("url_detail")?.let { url ->
                    tabsViewModel.requestProgramDetails(url)
                }
            }
        }
    }

    /**
     * Método que procesa el estado de la vista y ejecuta acciones
     * dependiendo del estado que la tipifique
     * */
    private fun processRenderState(renderState: TabsContentState) {
        // Hidden for every render state, including ones not matched below.
        pbLoading?.visibility = View.GONE
        when (renderState) {
            is TabsContentState.ShowContent -> {
                renderProgramDetails(renderState.content)
            }
            is TabsContentState.ShowError -> {
                renderError(renderState.failure)
            }
            else -> Unit
        }
    }

    /**
     * Método que activa la barra de progreso
     * */
    private fun loading() {
        pbLoading?.visibility = View.VISIBLE
    }

    /**
     * Método que muestra la información del programa
     * @param newsVo ViewObject con la información del programa
     * */
    private fun renderProgramDetails(newsVo: NewsVo) {
        createTabs(newsVo)
    }

    /**
     * Método encargado de crear las pestañas dado un ViewObject
     * @param news ViewObject con la información del programa
     * */
    private fun createTabs(news: NewsVo) {
        // Tabs are filled only once. Later content, such as from a retry, is ignored while any tab
        // exists.
        if (tabsSections.tabCount == 0) {
            adapter.addProgramDetails(
                newsToProgramDetails(
                    news,
                    arguments?.get("type") == BaseMenuFragment.Type.MENU
                )
            )
            // Runs after the pages are added, so the tabs it styles already exist.
            setInitialTabStyle()
        }
    }

    /**
     * Método que muestra un error en pantalla
     * @param failure Modelo de datos con la información del error
     * */
    fun renderError(failure: FailureVo) {
        Log.w(TAG, "FAILURE: $failure")
        context?.let {
            // The retry action repeats makeRequest with the same arguments.
            showErrorView(it, view) { makeRequest() }
        }
    }

    override fun getViewModelClass(): Class<TabsViewModel>
    = TabsViewModel::class.java

    companion object {
        const val TAG = "TabsContentFragment"

        /**
         * Método constructor del fragmento mostrado en el viewpager de las pestañas
         * @param data Bundle con la información a mostrar
         * */
        fun newInstance(data: Bundle? = null): TabsContentFragment {
            return TabsContentFragment().apply {
                // With no data the arguments stay null, so makeRequest sends nothing.
                arguments = data
            }
        }
    }
}
