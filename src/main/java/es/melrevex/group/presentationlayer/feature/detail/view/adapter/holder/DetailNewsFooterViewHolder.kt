/*
 * Binds the footer of a news detail list, made of a WebView that loads a small HTML page built in
 * code and a tab strip linked to a pager of footer sections. onBind ignores its item and callback
 * and runs setUpMgidWebView, then createFooterAdapter. createFooterAdapter builds the pager
 * adapter from the child fragment manager, links the tabs and then styles them. Each tab gets a
 * custom label view whose text1 TextView is recoloured when the tab's selection changes, and the
 * first tab starts out styled as selected.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.webkit.WebView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.tabs.TabLayout

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.DetailFooterNewsPagerAdapter
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.util.MgidWebClient
import es.melrevex.group.presentationlayer.feature.player.view.adapter.CustomViewPager
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import es.braratra.library.androidextensions.getString

class DetailNewsFooterViewHolder(
    itemView: View,
    val childFragmentManager: FragmentManager,
    val url: String,
) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {

    private val tabsSections by lazy { itemView.findViewById<TabLayout>(R.id.tabs_sections) }
    private val viewPager by lazy { itemView.findViewById<CustomViewPager>(R.id.vp_container_view_review) }
    private val webView by lazy { itemView.findViewById<WebView>(R.id.fragment_home__webview_mgid) }
    /**
     * Every bind replaces this with a new adapter; since it is lateinit, reading it before the
     * first onBind throws.
     */
    lateinit var adapterFooter: DetailFooterNewsPagerAdapter
    val container = itemView

    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        setUpMgidWebView()
        createFooterAdapter()
    }

    private fun setUpMgidWebView() {
        webView.webViewClient = MgidWebClient()
        webView.isScrollContainer
        with(webView) {
            // JavaScript is needed because the page's content comes from an async script tag, and
            // the wide viewport lets the page's viewport meta tag take effect.
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            // The base URL and MIME type come from string resources; the base URL is the origin
            // under which the inline page runs.
            loadDataWithBaseURL(
                this@DetailNewsFooterViewHolder.getString(R.string.detail_news_footer__base_url),
                buildMgidHtml(),
                this@DetailNewsFooterViewHolder.getString(R.string.detail_news_footer__mime_type),
                null,
                "")
        }
    }

    private fun createFooterAdapter() {
        childFragmentManager.also {
            adapterFooter = DetailFooterNewsPagerAdapter(it)
            adapterFooter.addSections(container.context)
            // The tabs are linked before an adapter exists. TabLayout watches the pager for
            // adapter changes and builds its tabs once the next line assigns one, so setTabStyle
            // has to run after that to find them.
            tabsSections.setupWithViewPager(viewPager)
            viewPager.adapter = adapterFooter
            setTabStyle()
        }
    }

    private fun setTabStyle() {
        setInitialTabStyle()
        tabsSections.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                /* Not necessary */
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { setUnselectedTabStyle(it) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { setSelectedTabStyle(it) }
            }
        })
    }

    private fun setInitialTabStyle() {
        for (position in 0..tabsSections.tabCount) {
            tabsSections.getTabAt(position)?.apply {
                // Every tab gets the same label layout. TabLayout puts the tab title into its
                // android.R.id.text1 TextView, which the style methods then recolour.
                setCustomView(R.layout.view_tab_label_selected)
                customView?.let {
                    // The first tab starts styled as selected and the rest as unselected. The
                    // listener then keeps the styles in step with later selections.
                    if (position == 0) {
                        setSelectedTabStyle(it)
                    } else {
                        setUnselectedTabStyle(it)
                    }
                }
            }
        }
    }

    /**
     * The selected and unselected styles use the same semibold font and differ only in text
     * colour. A custom view with no text1 TextView is left as it is.
     */
    private fun setSelectedTabStyle(view: View) {
        view.findViewById<AppCompatTextView>(android.R.id.text1)?.apply {
            typeface = ResourcesCompat.getFont(container.context,R.font.worksans_semibold)
            setTextColor(ContextCompat.getColor(container.context, R.color.ranking_tab_text_selected))
        }
    }

    private fun setUnselectedTabStyle(view: View) {
        view.findViewById<AppCompatTextView>(android.R.id.text1)?.apply {
            typeface = ResourcesCompat.getFont(container.context,R.font.worksans_semibold)
            setTextColor(ContextCompat.getColor(container.context, R.color.ranking_tab_text_unselected))
        }
    }

    /**
     * A fixed page with an initial-scale viewport, one empty div and an async external script tag;
     * nothing in it depends on the bound item.
     */
    private fun buildMgidHtml() =
        "<!doctype html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<!-- Set viewport. -->\n" +
                "<meta name=\"viewport\" content=\"initial-scale=1\">\n" +
                "</head>\n" +
                "<body>\n" +
                "<!-- Composite Start -->\n" +
                "<div id=\"M000000ScriptRootC0000000\"></div>\n" +
                "<script src=\"https://jsc.mgid.com/r/a/radio.example.0000000.js\" async></script>\n" +
                "<!-- Composite End -->\n" +
                "</body>\n" +
                "</html>"
}
