/*
 * Fills a footer row with a titled tab strip over a pager of sections. Binding a ComponentVo
 * builds a new DetailFooterNewsPagerAdapter on the supplied FragmentManager, loads its sections
 * and links the TabLayout to the pager. It then styles the tabs: each tab gets a custom label
 * view, the first starts selected, and a listener restyles tabs as the selection changes. Selected
 * and unselected tabs share the semi-bold font and differ only in text colour.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.tabs.TabLayout

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.DetailFooterNewsPagerAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.feature.player.view.adapter.CustomViewPager
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class NewsBlockFooterViewHolder(itemView: View, val fm: FragmentManager) : BaseViewTypeHolder<BlockNewsViewType, NewsActionView>(itemView) {
    val container = itemView
    /**
     * Assigned only when a ComponentVo is bound; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterFooter: DetailFooterNewsPagerAdapter

    private val footerView: View by lazy { itemView.findViewById(R.id.view_header__container__root) }
    /**
     * Looked up inside the header container rather than in the whole row, and nullable so a header
     * without a title view is skipped.
     */
    private val titleFooter: TextView? by lazy { footerView.findViewById(R.id.view_header__label__title) }
    private val tabsSections: TabLayout by lazy { itemView.findViewById(R.id.activity_detail_footer__tablayout__sections) }
    private val viewPager: CustomViewPager by lazy { itemView.findViewById(R.id.activity_detail_footer__viewpager__blocks) }

    override fun onBind(item: BlockNewsViewType, callback: (action: NewsActionView) -> Unit) {
        // Any other item type leaves the footer untouched, title included.
        if (item is ComponentVo) {
            createFooterAdapter()
            titleFooter?.text = container.context.getString(R.string.label_detail_the_most)
        }
    }


    private fun createFooterAdapter() {
        val context = container.context

        context?.let {
            adapterFooter = DetailFooterNewsPagerAdapter(fm)
            adapterFooter.addSections(context)
            // setupWithViewPager registers for adapter changes, so setting the adapter right after
            // still fills the tabs from its page titles before any styling runs.
            tabsSections.setupWithViewPager(viewPager)
            viewPager.adapter = adapterFooter
            // Must run after the adapter is set, because it walks the tabs that setting the
            // adapter created.
            setTabStyle()
        }
    }

    private fun setTabStyle() {
        setInitialTabStyle()

        // Keeps the label styles in step with user selection; reselecting a tab needs nothing, as
        // its style already matches.
        tabsSections.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { setSelectedTabStyle(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { setUnselectedTabStyle(it) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setInitialTabStyle() {
        for (tabPosition in 0..tabsSections.tabCount) {
            tabsSections.getTabAt(tabPosition)?.apply {
                // Every tab's label is replaced by the same custom layout, and the colour is then
                // set in code, with position 0 treated as the starting selection.
                setCustomView(R.layout.view_tab_label_selected)
                customView?.let {
                    when (tabPosition) {
                        0 -> setSelectedTabStyle(it)
                        else -> setUnselectedTabStyle(it)
                    }
                }
            }
        }
    }

    private fun setSelectedTabStyle(view: View) {
        container.context?.let { context ->
            val tab = view.findViewById<AppCompatTextView?>(android.R.id.text1)
            tab?.typeface = ResourcesCompat.getFont(context, R.font.worksans_semibold)
            tab?.setTextColor(ContextCompat.getColor(context, R.color.ranking_tab_text_selected))
        }
    }

    /**
     * Same font as the selected style, so switching tabs changes only the text colour.
     */
    private fun setUnselectedTabStyle(view: View) {
        container.context?.let { context ->
            val tab = view.findViewById<AppCompatTextView?>(android.R.id.text1)
            tab?.typeface = ResourcesCompat.getFont(context, R.font.worksans_semibold)
            tab?.setTextColor(ContextCompat.getColor(context, R.color.ranking_tab_text_unselected))
        }
    }
}
