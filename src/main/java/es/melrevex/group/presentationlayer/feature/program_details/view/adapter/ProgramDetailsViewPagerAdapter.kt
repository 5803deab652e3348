/*
 * Builds the pages of the program details pager from one ProgramDetailsVo. addProgramDetails
 * flattens the header's links and the sub-options of its menu options into an ordered tab list,
 * may insert a tab for the program itself at the front, and then notifies the pager. getCount and
 * getPageTitle read that list. getItem turns each tab into a fragment by its title, by whether its
 * first link points at the program's own page, or else by the link's icineticType, passing a URL
 * or content in a Bundle. addProgramDetails must run before pages are requested, since getItem can
 * read programDetailsVo.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.adapter

import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import es.melrevex.group.presentationlayer.domain.LinkVo
import es.melrevex.group.presentationlayer.domain.MenuoptionVo
import es.melrevex.group.presentationlayer.domain.ProgramDetailsVo
import es.melrevex.group.presentationlayer.domain.TabsDetailsVo
import es.melrevex.group.presentationlayer.feature.detail.view.ui.DetailNewsFragment
import es.melrevex.group.presentationlayer.feature.news.view.ui.NewsComponentListFragment
import es.melrevex.group.presentationlayer.feature.news.view.ui.NewsFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.CompleteHoursFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.PodcastFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.ProgramDetailsFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.SectionsFragment
import es.melrevex.group.presentationlayer.utils.CustomStatePagerAdapter

class ProgramDetailsViewPagerAdapter(fm: FragmentManager) :
    CustomStatePagerAdapter(fm) {
    /**
     * Set by addProgramDetails; getItem reads it whenever a tab's first link matches its
     * programLink, and reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var programDetailsVo: ProgramDetailsVo
    /**
     * Tabs in page order; nothing clears it, so a second addProgramDetails call appends to the
     * tabs already present.
     */
    private val tabList: MutableList<TabsDetailsVo> = mutableListOf()
    override fun getItem(position: Int): Fragment {
        // A tab titled exactly "Secciones" wins over every other rule and hands all its links to
        // SectionsFragment, whatever their types.
        if (tabList[position].title == "Secciones") return SectionsFragment.newInstance(bundleOf("Secciones" to tabList[position].links))
        // A tab whose first link's contentUrl equals its programLink is the program's own page and
        // shows the program's components when there are any. The equality also holds when both are
        // null, e.g. for a sub-option tab (programLink null) whose option has no contentUrl, or
        // for a tab with no links.
        return if (tabList[position].links?.firstOrNull()?.contentUrl == tabList[position].programLink && !programDetailsVo.components.isNullOrEmpty()) {
            NewsFragment.newInstance(bundleOf("program_components" to programDetailsVo.components))
        } else if (tabList[position].links?.firstOrNull()?.contentUrl == tabList[position].programLink) {
            // Same program page without components: NewsFragment loads it from the link's
            // contentApiUrl instead.
            NewsFragment.newInstance(bundleOf("url_detail" to tabList[position].links?.firstOrNull()?.contentApiUrl))
        } else {
            // Other tabs pick a fragment by the first link's icineticType; an empty string and
            // unknown types both end in NewsFragment.
            when (tabList[position].links?.firstOrNull()?.icineticType) {
                "list-audios", "list-videos", "list-podcasts" -> PodcastFragment.newInstance(bundleOf("url_detail" to tabList[position].links?.get(0)?.contentApiUrl))
                "hours" -> CompleteHoursFragment.newInstance(
                    bundleOf("url_detail" to tabList[position].links?.get(0)?.contentApiUrl)
                )
                "external" -> DetailNewsFragment.newInstance(
                    bundleOf("url_detail" to tabList[position].links?.get(0)?.contentApiUrl)
                )
                "list-news", "link" -> NewsComponentListFragment.newInstance(
                    bundleOf("url_detail" to tabList[position].links?.get(0)?.contentApiUrl)
                )
                "" -> NewsFragment.newInstance(bundleOf("url_detail" to tabList[position].links?.get(0)?.contentApiUrl))
                "program" -> ProgramDetailsFragment.newInstance(
                    bundleOf("url_detail" to tabList[position].links?.get(0)?.contentApiUrl)
                )
                else -> {
                    // Only the fallback branch logs the URL it opens.
                    Log.d(TAG, "URL: ${tabList[position].links?.firstOrNull()?.contentApiUrl}")
                    NewsFragment.newInstance(bundleOf("url_detail" to tabList[position].links?.firstOrNull()?.contentApiUrl))
                }
            }
        }
    }
    override fun getCount(): Int {
        return tabList.size
    }
    override fun getPageTitle(position: Int): CharSequence? {
        return tabList[position].title
    }
    /**
     * Order is header links first, then one tab per sub-option of each menu option, then the
     * program tab inserted at index 0. The flag records whether any header link or menu option
     * already targets the program's contentUrl; if none does, the program tab is added so the
     * program still has a page.
     */
    fun addProgramDetails(programDetailsVo: ProgramDetailsVo) {
        this.programDetailsVo = programDetailsVo
        var atLeastOneNewsTabHasBeenAdded = false
        if (programDetailsVo.header?.links != null) {
            for (i in programDetailsVo.header?.links!!) {
                // A header tab counts only when its first link's contentUrl matches the program's.
                if (!i.links.isNullOrEmpty() && i.links!![0].contentUrl == programDetailsVo.contentUrl) {
                    atLeastOneNewsTabHasBeenAdded = true
                }
                addTab(i)
            }
        }
        if (programDetailsVo.header?.menuoptions != null) {
            for (i in programDetailsVo.header?.menuoptions!!) {
                // The flag follows the menu option's own contentUrl, while the tabs added come
                // from its sub-options, so an option with no sub-options can set the flag and add
                // nothing.
                if (i.option?.contentUrl == programDetailsVo.contentUrl) {
                    atLeastOneNewsTabHasBeenAdded = true
                }
                addTab(i)
            }
        }
        if (tabList.isEmpty()) {
            if ((!programDetailsVo.components.isNullOrEmpty() || !programDetailsVo.items.isNullOrEmpty())) {
                atLeastOneNewsTabHasBeenAdded = true
                addTab(programDetailsVo)
            }
        }
        // Also covers an empty tabList whose program has no components or items, which yields a
        // single program tab.
        if (!atLeastOneNewsTabHasBeenAdded) {
            addTab(programDetailsVo)
        }
        // Makes the pager re-read getCount and its pages from the updated tabList.
        notifyDataSetChanged()
    }
    /**
     * The single link is built from the program's own fields and programLink is set to its
     * contentUrl, so getItem's program-page check matches this tab unless its title is
     * "Secciones".
     */
    private fun addTab(programDetailsVo: ProgramDetailsVo) {
        tabList.add(
            0, TabsDetailsVo(
                programDetailsVo.title, listOf(
                    LinkVo(
                        programDetailsVo.contentApiUrl,
                        programDetailsVo.contentUrl,
                        programDetailsVo.description,
                        programDetailsVo.type,
                        programDetailsVo.image,
                        programDetailsVo.id,
                        programDetailsVo.lastModifiedDate,
                        programDetailsVo.publicationDate,
                        programDetailsVo.title
                    )
                ),
                programLink = programDetailsVo.contentUrl
            )
        )
    }
    private fun addTab(tab: TabsDetailsVo) {
        tabList.add(tab)
    }
    /**
     * One tab per sub-option, none when submenuoptions is null; programLink is null, so these tabs
     * reach the program-page branch only when their option has no contentUrl.
     */
    private fun addTab(menuoption: MenuoptionVo) {
        menuoption.submenuoptions?.forEach {
            tabList.add(
                TabsDetailsVo(
                    it.option?.title, listOf(
                        LinkVo(
                            contentApiUrl = it.option?.contentApiUrl,
                            contentUrl = it.option?.contentUrl,
                            icineticType = it.option?.icineticType,
                            icon = it.option?.icon,
                            id = it.id,
                            lastModifiedDate = it.lastModifiedDate,
                            publicationDate = it.publicationDate,
                            title = it.option?.title
                        )
                    ), programLink = null
                )
            )
        }
    }
    companion object {
        const val TAG = "ProgramDetailsVPAdapter"
    }
}
