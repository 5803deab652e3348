/*
 * Both URL-loading hooks lead to openOutside: Android calls the request-based one on newer
 * versions and the deprecated string-based one on older versions. openOutside decides per URL
 * whether the web view loads it or openLink hands it outside the app.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.util

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import es.melrevex.group.presentationlayer.utils.openLink

/**
 * Client of the recommendations widget under an article: the widget loads inside its web view,
 * and a tapped recommendation opens outside the app.
 */
class MgidWebClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        openOutside(view, request?.url?.toString())

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = openOutside(view, url)

    /**
     * Only http(s) links leave the web view; returning true keeps it from loading them itself.
     */
    private fun openOutside(view: WebView?, url: String?): Boolean {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            // When the view or its context is null nothing is opened, yet true is still returned,
            // so the web view does not load the URL either.
            view?.context?.let { openLink(it, url) }
            return true
        }
        // Any other scheme, or a null URL, is left to the web view to load itself.
        return false
    }
}
