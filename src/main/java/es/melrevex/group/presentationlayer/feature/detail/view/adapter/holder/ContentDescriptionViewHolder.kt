/*
 * Renders one article paragraph as HTML in a WebView inside the detail list. Each bind resets the
 * WebView's scale, clients and settings for the paragraph, then wraps the first embedded widget
 * marker found, runs the result through concatArticleStyles and loads it. Because everything is
 * reassigned on every bind, a recycled WebView keeps no values from an earlier paragraph.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ParagraphVo
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.melrevex.group.presentationlayer.utils.concatArticleStyles
import es.melrevex.group.presentationlayer.utils.concatBeSoccerWidget
import es.melrevex.group.presentationlayer.utils.concatIframeWidget
import es.melrevex.group.presentationlayer.utils.concatInstagramWidget
import es.melrevex.group.presentationlayer.utils.concatPictureWidget
import es.melrevex.group.presentationlayer.utils.concatTwitterWidget
import es.melrevex.group.presentationlayer.utils.createWebViewClient
import es.melrevex.group.presentationlayer.utils.isHtmlWidget
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class ContentDescriptionViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {

    private val contentWebView: WebView by lazyViewTypeView(R.id.contentWebView)
    private val container: View = itemView

    /*
    ***********************************************************************************************
    BaseViewTypeHolder Methods
    ***********************************************************************************************
     */

    public override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        if (item is ParagraphVo) {

            // Plain text gets initial scale 1 and text zoom 250, so its text is drawn at 250
            // percent of normal size. Content that isHtmlWidget flags gets scale 0, which leaves
            // the WebView's default scale, and the normal 100 percent zoom.
            val initialScale = if (!item.content.isHtmlWidget()) 1 else 0
            val textZoom = if (item.content.isHtmlWidget()) 100 else 250

            contentWebView.let {
                it.setInitialScale(initialScale);
                it.webViewClient = createWebViewClient()
                it.webChromeClient = WebChromeClient()
                it.isVerticalScrollBarEnabled = false
                it.isHorizontalScrollBarEnabled = false
                val webSettings = it.settings
                // LOAD_NO_CACHE makes the page's resources load from the network rather than from
                // the WebView cache.
                webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
                webSettings.setGeolocationEnabled(false)
                webSettings.setNeedInitialFocus(false)
                webSettings.loadWithOverviewMode = true
                webSettings.javaScriptEnabled = true
                webSettings.useWideViewPort = true
                webSettings.userAgentString = "Mozilla/5.0 (Linux; 9.0; Mi MIX 2s) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/76.0.3809.132 Mobile Safari/537.36"
                webSettings.textZoom = textZoom
            }

            // Wrap embedded widgets with the scripts they need
            val contentWebViewData = if(item.content.contains("besoccer")) {
                // The checks run in this order and the first substring found wins. For example, a
                // paragraph containing both "twitter-tweet" and "iframe" gets only the Twitter
                // wrapper.
                item.content.concatBeSoccerWidget()
            } else if(item.content.contains("twitter-tweet")) {
                item.content.concatTwitterWidget()
            } else if(item.content.contains("instagram-media")) {
                item.content.concatInstagramWidget()
            } else if(item.content.contains("iframe")) {
                item.content.concatIframeWidget()
            } else if(item.content.contains("picture")) {
                item.content.concatPictureWidget()
            }
            else {
                item.content
            }

            // Every branch, the unwrapped one included, goes through concatArticleStyles. The
            // fixed base URL is the origin that relative references and embedded scripts in the
            // page resolve against.
            contentWebView.loadDataWithBaseURL("https://www.instagram.com", contentWebViewData.concatArticleStyles(), "text/html",
                "utf-8", null)

        }
    }
}
