package es.melrevex.group.presentationlayer.feature.calendar.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import es.melrevex.group.domainlayer.feature.calendar.CalendarDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.CalendarVo
import es.melrevex.group.presentationlayer.feature.calendar.view.state.CalendarState
import es.melrevex.group.presentationlayer.feature.calendar.viewmodel.CalendarViewModel
import es.melrevex.group.presentationlayer.utils.concatCalendarStyles
import es.melrevex.group.presentationlayer.utils.showErrorView

/**
 * Fragments extending from BaseMvvmFragment have a ViewModel instance initialized
 * which is that of the viewModelClass value that you declare, in this case we override it
 * to use our CalendarViewModel (we override that method at the bottom).
 *
 * The ViewModel handles the state of the view and communicates with the
 * domainLayerBridge (CalendarDomainLayerBridge), this way our communication flow would be:
 *
 *    CalendarFragment -> CalendarViewModel -> CalendarDomainLayerBridge
 */

class CalendarFragment : BaseMvvmFragment<CalendarViewModel,  CalendarDomainLayerBridge, CalendarState>(){

    /*
    * We declare them using by lazy so they are only resolved once they are first used,
    * which happens after the fragment's view has been created.
    * */
    private val calendarVM by lazy {
        viewModelInstance
    }

    /**
     * Resolved against the current view on every read; view!! throws if a read happens
     * before onCreateView or after the view is destroyed.
     */
    private val contentWebView get() = view!!.findViewById<WebView>(R.id.fragment_calendar__wb_content)

    /**
     * Same rule as contentWebView; the nullable type only covers a missing id, not a missing view.
     */
    private val pbLoading : ProgressBar? get() = view!!.findViewById<ProgressBar>(R.id.fragment_calendar__pb__loading)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_calendar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so viewLifecycleOwner is available; each new view registers its own
        // observer and sends a fresh request.
        initModel()
    }

    override fun getViewInstance(): Fragment = this

    /*
    * This method is private because it's only used within CalendarFragment
    * This method observes the ViewModel state and then makes the request for the calendar.
    *
    * This function is invoked onViewCreated which is when the Fragment is ready to work.
    * */
    private fun initModel(){
        /*
        * The ScreenState can be either loading or render,
        * that is why there's a when statement checking which one has been set,
        * in case it's loading we set the visibility of loading spinner to View.VISIBLE
        * if it's a Render type ScreenState we process the CalendarState.
        * */
        calendarVM.calendarState.observe(viewLifecycleOwner){
            when (it){
                is ScreenState.Loading -> loading()
                is ScreenState.Render<CalendarState> -> {
                    processRenderState(it.renderState)
                }
            }
        }
        // The observer is registered first because reading calendarState is what creates the
        // ViewModel's state; a request made before that would write to an uninitialized field.
        makeRequest()
    }

    /*
    * This function asks the ViewModel for the calendar.
    * */
    private fun makeRequest(){
        calendarVM.requestCalendar()
    }

    private fun loading(){
        pbLoading?.visibility = View.VISIBLE
    }

    private fun processRenderState(renderState: CalendarState) {
        // Any rendered state, success or error, ends the loading spinner.
        pbLoading?.visibility = View.GONE

        when (renderState) {
            /*
            * This checks the CalendarState and takes appropiate action based on its type, in case
            * the CalendarState is ShowCalendar it renders the WebView with the calendar, in case the
            * CalendarState is ShowError it renders the error View.
            * */
            is CalendarState.ShowCalendar -> {
                // A null calendar leaves the WebView untouched, so only the spinner disappears and
                // nothing else is shown.
                renderState.calendar?.let {
                    renderCalendarWebView(it)
                }
            }
            is CalendarState.ShowError -> renderError(renderState.failure)
        }
    }

    /*
    * Loads the calendar content of the CalendarVo instance, with the calendar styles, into the WebView.
    * */
    private fun renderCalendarWebView(calendar: CalendarVo){
        contentWebView.webChromeClient = WebChromeClient()

        contentWebView.settings.javaScriptEnabled = true
        // Replaces the WebView's default user agent for everything this view loads.
        contentWebView.settings.userAgentString = "Mozilla/5.0 (Linux; 9.0; Mi MIX 2s) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/76.0.3809.132 Mobile Safari/537.36"

        // A null or empty url is treated like a failure, offering a retry rather than loading
        // blank content.
        if(calendar.url.isNullOrEmpty()){
            context?.let {
                /*
                * Shows the error view, which retries the request.
                * */
                showErrorView(it, view) { makeRequest() } }
        } else {
            // The string from concatCalendarStyles is passed in as the page's HTML content, not
            // navigated to as an address.
            contentWebView.loadDataWithBaseURL(null, calendar.url.concatCalendarStyles(), "text/html", "utf-8", null)
        }
    }

    /*
    * This logs the failure and renders the error view
    * */
    private fun renderError(failure: FailureVo?) {
        Log.w(TAG, "FAILURE: $failure")
        // Skipped when the fragment has no context, for example once it is detached.
        context?.let { showErrorView(it, view) { makeRequest() } }
    }

    override fun getViewModelClass(): Class<CalendarViewModel> = CalendarViewModel::class.java

    companion object {
        const val TAG = "CalendarFragment"
        fun newInstance(data : Bundle? = null) : CalendarFragment = CalendarFragment().apply { arguments = data }
    }

}
