/*
 * Shows the first HTML fragment of a ComponentVo in a WebView that fills the whole item layout.
 * onBind hides the view when there are no fragments. Otherwise it sets up the web view with
 * JavaScript, DOM storage and a fixed user agent, then picks one load path: a URL from
 * getBessoccer, a URL from getIframe, or inline markup from getIframeMusical. The client built by
 * getWebViewClient sends http and https links whose getBessoccer result is "" to openLink and
 * keeps other navigations inside the view. After each page it injects a .widget-RF style rule and
 * shows the view.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.utils.getBessoccer
import es.melrevex.group.presentationlayer.utils.getIframe
import es.melrevex.group.presentationlayer.utils.getIframeMusical
import es.melrevex.group.presentationlayer.utils.isMusicalIframe
import es.melrevex.group.presentationlayer.utils.openLink
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import es.melrevex.group.presentationlayer.utils.WrapContentWebView

class NewsHtmlViewHolder(itemView: View): BaseViewTypeHolder<BlockNewsViewType, NewsActionView>(itemView) {

    /**
     * Lazy, so the cast runs on first bind; findContentWebView casts the root itemView itself, so
     * a layout whose root is not a WrapContentWebView throws ClassCastException there.
     */
    private val contentWebView by lazy { findContentWebView(itemView) }

    override fun onBind(item: BlockNewsViewType, callback: (NewsActionView) -> Unit) {
        val componentVo = item as? ComponentVo
        componentVo?.let {
            // Visibility follows the fragment list: a null or empty htmls hides the web view and
            // nothing below runs.
            contentWebView.setVisibility(!it.htmls.isNullOrEmpty())
            componentVo.htmls?.let { html ->
                if (html.isNotEmpty()) {
                    // Clients and settings are set again on every bind, so a recycled holder is
                    // set up the same way before its web view loads new content.
                    contentWebView.webChromeClient = WebChromeClient()
                    contentWebView.webViewClient = getWebViewClient(contentWebView)
                    contentWebView.settings.apply {
                        javaScriptEnabled = true
                        useWideViewPort = false
                        domStorageEnabled = true
                        userAgentString =
                            "Mozilla/5.0 (Linux; 9.0; Mi MIX 2s) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/76.0.3809.132 Mobile Safari/537.36"
                    }
                    // Only the first fragment is used. A getBessoccer result other than "" wins;
                    // when it is "", isMusicalIframe decides between loading the iframe URL and
                    // rendering the markup inline.
                    val bessoccerUrl: String? = html.first().html?.getBessoccer()
                    if (bessoccerUrl != ""){
                        contentWebView.loadUrl(html.first().html?.getBessoccer() ?: "")
                    } else if(html.first().html != null && !html.first().html?.isMusicalIframe()!!){
                        contentWebView.loadUrl(html.first().html?.getIframe() ?: "")
                    } else if(html.first().html != null && html.first().html?.isMusicalIframe()!!){
                        // The markup is rendered directly instead of navigating to a URL.
                        contentWebView.loadDataWithBaseURL(null, html.first().html?.getIframeMusical() ?: "", "text/html", "UTF-8", null)
                    }
                }
            }
        }
    }

    /**
     * The holder's web view is captured here so onPageFinished can change the visibility of that
     * same view.
     */
    private fun getWebViewClient(webView: WebView): WebViewClient {
        return object : WebViewClient() {

            /**
             * Older overload kept for API levels that still call it; it applies the same rule as
             * the WebResourceRequest overload below.
             */
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    if (it.startsWith("http://") || it.startsWith("https://")) {
                        // Example: an https link whose getBessoccer result is "" goes to openLink
                        // and returns true, so the web view does not navigate. A link with a
                        // non-empty result returns false and loads inside the view.
                        if (it.getBessoccer() == "") {
                            view?.context?.let { context -> openLink(context, it) }
                            return true
                        }
                    }
                }
                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request or url turns into the text "null" through toString, which is why
                // the check below compares against that string.
                val stringUrl = request?.url.toString()
                if (stringUrl != "null") {
                    if (stringUrl.startsWith("http://") || stringUrl.startsWith("https://")) {
                        if (stringUrl.getBessoccer() == "") {
                            view?.context?.let { openLink(it, stringUrl) }
                            return true
                        }
                    }
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                val hexColorPrimary = "#" + (view?.context?.getString(R.color.home_webview_bg)?.substring(3)) // Strip the leading '#' and alpha digits
                // The style is injected through a javascript: URL after every finished page. It
                // uses the same colour for text and background on .widget-RF elements.
                view?.loadUrl("javascript:(function() {\n" +
                        "\n" +
                        "                        var node = document.createElement('style');\n" +
                        "\n" +
                        "                        node.type = 'text/css';\n" +
                        "                        node.innerHTML = '.widget-RF {\n" +
                        "                            color: $hexColorPrimary;\n" +
                        "                            background-color: $hexColorPrimary;\n" +
                        "                        }';\n" +
                        "\n" +
                        "                        document.head.appendChild(node);\n" +
                        "\n" +
                        "                    })()");
                // The view is shown only once a page has finished with a non-null view.
                if (view != null) {
                    webView.setVisibility(true)
                }
            }
        }
    }

}

/**
 * The item_news_html layout is the web view itself.
 */
private fun findContentWebView(view: View): WrapContentWebView = view as WrapContentWebView
