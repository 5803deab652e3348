/*
 * Builds the tabs of the author details pager from one AuthorDetailsVo. addTabs decides once, at
 * construction, which localized titles appear and in which order; getCount and getPageTitle then
 * read that list. getItem maps a position back to its title and creates a NewsFragment or a
 * PodcastFragment. It passes either lists already held in the VO or the content API URL with a
 * section suffix.
 */
package es.melrevex.group.presentationlayer.feature.author_details.view.adapter

import android.content.Context

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.AuthorDetailsVo
import es.melrevex.group.presentationlayer.feature.news.view.ui.NewsFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.PodcastFragment
import es.melrevex.group.presentationlayer.utils.CustomStatePagerAdapter

/**
 * Adaptador para el ViewPager de la vista Author Details.
 */
class AuthorDetailsViewPagerAdapter(
    val context: Context, fm: FragmentManager,
    private val authorVo: AuthorDetailsVo
) : CustomStatePagerAdapter(fm) {

    private val title1 = context.getString(R.string.autor_details__tab__news)
    private val title2 = context.getString(R.string.autor_details__tab__multi)
    private val title3 = context.getString(R.string.autor_details__tab__pod)
    private val title4 = context.getString(R.string.autor_details__tab__videos)
    /**
     * Declared after the four titles because addTabs compares against them. The list order is the
     * on-screen tab order.
     */
    private val tabListFull = addTabs()

    override fun getItem(position: Int): Fragment {
        // Dispatch is by title string, not by position, so the else branch serves title4 (videos).
        // Example: a URL ending in 7 whose first asset has an id gives [news, multi], and position
        // 1 builds a NewsFragment from assets.
        val fragment: Fragment = when (tabListFull[position]) {
            title1 -> {
                // Preloaded news are used only when the URL contains cope and ends in a digit.
                // Otherwise the fragment loads from contentApiUrl plus /noticias/. A null
                // contentApiUrl throws at the !!.
                if (authorVo.contentApiUrl?.contains("cope")!! && authorVo.contentApiUrl!!.last().isDigit()) {
                    NewsFragment.newInstance(bundleOf(Pair("program_components", authorVo.news)))
                } else {
                    NewsFragment.newInstance(bundleOf(Pair("url_detail",
                        authorVo.contentApiUrl + "/noticias/")))
                }
            }
            title2 -> {
                NewsFragment.newInstance(bundleOf(Pair("program_components", authorVo.assets)))
            }
            title3 -> {
                PodcastFragment.newInstance(bundleOf(Pair("url_detail",
                    authorVo.contentApiUrl + "/audios/")))
            }
            else -> {
                PodcastFragment.newInstance(bundleOf(Pair("url_detail",
                    authorVo.contentApiUrl + "/videos/")))
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        return tabListFull.size
    }

    override fun getPageTitle(position: Int): String {
        return tabListFull[position]
    }

    private fun addTabs(): MutableList<String> {
        val tabListTools = mutableListOf<String>()
        // A URL ending in a digit gives news, plus multi if the first asset has an id; empty
        // assets give no multi. Otherwise: news, then videos, then audios, each only when it has
        // items.
        if (authorVo.contentApiUrl?.last()!!.isDigit()) {
            tabListTools.add(title1)
            if (authorVo.assets?.firstOrNull()?.id != null) {
                tabListTools.add(title2)
            }
        } else {
            tabListTools.add(title1)
            if (!authorVo.videos?.items.isNullOrEmpty()) {
                tabListTools.add(title4)
            }
            if (!authorVo.audios?.items.isNullOrEmpty()) {
                tabListTools.add(title3)
            }
        }
        return tabListTools
    }
}
