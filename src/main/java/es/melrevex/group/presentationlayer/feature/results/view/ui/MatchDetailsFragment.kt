/*
 * Shows the details of one match by loading generated HTML into a WebView that embeds two remote
 * widgets, one for match detail and one for match navigation. The match comes from the "match"
 * argument, and its id and year fill the widget URLs. When the WebView reports a load error, an
 * error view is shown, and its retry action runs the whole setup again.
 */
package es.melrevex.group.presentationlayer.feature.results.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.results.MatchVo
import es.melrevex.group.presentationlayer.utils.getBeSoccerMatchContent
import es.melrevex.group.presentationlayer.utils.showErrorView

class MatchDetailsFragment : Fragment() {

    /**
     * Looked up on each access and read via requireView, so only valid once the view exists.
     */
    private val contentWebView: WebView get() = requireView().findViewById(R.id.fragment_match_details__wb_content)
    /**
     * Looked up the same way on each access, but typed nullable, so the loading indicator may be
     * absent from the layout.
     */
    private val pbLoading: ProgressBar? get() = requireView().findViewById(R.id.fragment_match_details__pb__loading)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_match_details, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderCalendarWebView()
    }

    private fun renderCalendarWebView() {
        // The loading indicator is hidden before anything loads, and nothing here shows it again.
        pbLoading?.visibility = View.GONE
        contentWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView, request: WebResourceRequest,
                error: WebResourceError
            ) {
                // This is called for each failed resource request, not only the main page, so one
                // failing widget resource is enough to show the error view.
                renderError()
                super.onReceivedError(view, request, error)
            }
        }
        contentWebView.webChromeClient = WebChromeClient()
        contentWebView.settings?.run {
            // Enabled so the widget scripts in the generated page can run; the fixed user-agent
            // string replaces the WebView default.
            javaScriptEnabled = true
            userAgentString =
                "Mozilla/5.0 (Linux; 9.0; Mi MIX 2s) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/76.0.3809.132 Mobile Safari/537.36"
        }
        arguments?.let {
            if(it.containsKey("match")) {
                val item = it.getParcelable<MatchVo>("match")
                // Each %s is filled in order with the match id and then its year, so a match with
                // id 42 yields match=42 followed by its season in both URLs.
                contentWebView.loadData(
                    getBeSoccerMatchContent(
                        String.format(
                            "https://widgets.besoccerapps.com/scripts/widgets?type=match_detail&match=%s&season=%s&tabs=1&show_links=1&style=cope2",
                            item?.id,
                            item?.year
                        ),
                        String.format(
                            "https://widgets.besoccerapps.com/scripts/widgets?type=match_nav&match=%s&season=%s&tabs=1&style=cope2",
                            item?.id,
                            item?.year
                        )
                    ),
                    "text/html",
                    "utf-8"
                )
            }
        }
    }

    private fun renderError() {
        Log.d(TAG, "Failed to load WebView")
        context?.let {
            // The retry action reassigns both clients and reloads the same content; nothing is
            // shown when the fragment has no context.
            showErrorView(it, view) {
                renderCalendarWebView()
            }
       }
    }

    companion object {
        const val TAG = "MatchDetailsFragment"
        fun newInstance(data: Bundle? = null): MatchDetailsFragment {
            return MatchDetailsFragment().apply {
                arguments = data
            }
        }
    }
}
