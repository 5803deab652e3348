/*
 * Supplies the detail screen's footer ViewPager with one page fragment per tab, each tab holding a
 * title and one content API URL. The tab list is empty, and getCount is zero, until addSections
 * adds three fixed entries. getItem hands the first link's URL to the page fragment.
 * setPrimaryItem asks a CustomViewPager container to measure the page that has just become
 * current.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.LinkVo
import es.melrevex.group.presentationlayer.domain.TabsDetailsVo
import es.melrevex.group.presentationlayer.feature.detail.view.ui.DetailsNewsFooterFragment
import es.melrevex.group.presentationlayer.feature.player.view.adapter.CustomViewPager
import es.melrevex.group.presentationlayer.utils.CustomStatePagerAdapter

class DetailFooterNewsPagerAdapter(fm: FragmentManager) : CustomStatePagerAdapter(fm) {

    private val tabList = mutableListOf<TabsDetailsVo>()
    /**
     * Last measured position; -1 means none yet, so the first setPrimaryItem call, for example for
     * position 0, always measures.
     */
    private var currentPosition: Int = -1

    override fun getItem(position: Int): Fragment {
        // A non-null links list passes its first entry's contentApiUrl under the key
        // news_footer_detail_url; a null list gives a fragment with no arguments.
        val defaultLink = tabList[position].links
        return if (defaultLink != null)
            DetailsNewsFooterFragment.newInstance(
                    bundleOf("news_footer_detail_url" to defaultLink[0].contentApiUrl)
            )
        else
            DetailsNewsFooterFragment.newInstance()
    }

    override fun getCount(): Int = tabList.size

    override fun getPageTitle(position: Int): CharSequence? {
        return tabList[position].title
    }

    /**
     * Method from footer tabs for footer api call
     */
    fun addSections(context: Context?) {
        // With a null context nothing is added; calling this twice appends the three tabs again,
        // for six in all.
        context?.let {
            val title1 = it.getString(R.string.detail_footer__tab__most_read_title)
            tabList.add(createTab(title1, "https://www.news.example/api/es/appbeta/news-top-viewed"))
            val title2 = it.getString(R.string.detail_footer__tab__most_heard_title)
            tabList.add(createTab(title2, "https://www.news.example/api/es/appbeta/audio-top-viewed"))
            val title3 = it.getString(R.string.detail_footer__tab__newest_title)
            tabList.add(createTab(title3, "https://www.news.example/api/es/appbeta/video-top-viewed"))
        }
    }

    /**
     * The URL fills the first two LinkVo fields and the title the last; the rest are blank or
     * zero, and programLink stays null.
     */
    private fun createTab(title: String, link: String) = TabsDetailsVo(
            title = title,
            links = listOf(
                    LinkVo(link, link, "", "", "", 0, "", "", title)
            ),
            programLink = null
    )

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Acts only when the current page changes, so repeated calls for the same position skip
        // measuring.
        if (position != currentPosition) {
            val fragment = `object` as? Fragment
            val pager = container as? CustomViewPager
            // Returns before recording the position when the fragment has no view yet, so a later
            // call for that position tries again.
            val view = fragment?.view ?: return
            currentPosition = position
            pager?.measureCurrentView(view)
        }
    }
}
