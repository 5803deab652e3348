/*
 * Makes the results pages for one league. position picks the fragment and the title, and count,
 * given by the caller, decides how many pages exist. Any position past 1 yields a team alerts
 * page.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.results.LeagueItemVo
import es.melrevex.group.presentationlayer.feature.results.view.ui.MatchesFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.RankingFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.TeamAlertsFragment
import es.melrevex.group.presentationlayer.utils.CustomStatePagerAdapter

/**
 * Pages of the selected league, in tab order: matches, standings and, when count allows a third
 * page, the teams to get alerts for. callback reaches the team page, which runs it when it stops.
 */
class ResultsViewPagerAdapter(
    fm: FragmentManager,
    private val context: Context?,
    private val league: LeagueItemVo,
    private val count: Int,
    private val callback: (() -> Unit)?
) : CustomStatePagerAdapter(fm) {

    /**
     * A new fragment is built on every call.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        // The matches page gets the whole league, and the other pages get only its id.
        0 -> MatchesFragment.newInstance(bundleOf("league" to league))
        // Each phase of the league is one group of the standings.
        1 -> RankingFragment.newInstance(bundleOf("league" to league.id), league.phases.size)
        else -> TeamAlertsFragment.newInstance(bundleOf("league" to league.id)).also { fragment ->
            callback?.let { fragment.callback = it }
        }
    }

    /**
     * Follows the same position mapping as getItem, and returns null when there is no context.
     */
    override fun getPageTitle(position: Int): CharSequence? = context?.getString(
        when (position) {
            0 -> R.string.results_tab__matches
            1 -> R.string.results_tab__classification
            else -> R.string.results_tab__alerts
        }
    )

    /**
     * With a count of 2 the alerts page never appears, and with a count above 3 the extra pages
     * are also alerts pages.
     */
    override fun getCount(): Int = count
}
