/*
 * Feeds a two-page pager in the full player: page FIRST holds the live-now list, and every other
 * position holds the playlist. getItem builds each fragment with its callbacks. instantiateItem
 * also covers fragments the state adapter restores itself. setPrimaryItem asks a CustomViewPager
 * to measure the selected page's view, once per change of page.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page and keeps the others at most
 * started.
 */
package es.melrevex.group.presentationlayer.feature.player.view.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.feature.player.view.ui.PlayerLiveNowFragment
import es.melrevex.group.presentationlayer.feature.playlist.view.ui.PlaylistFragment

private const val TAG = "FullPlayerVPAdapter"
/**
 * FIRST is public and is also used by the three-page adapter for its live-now page.
 */
const val FIRST = 0
private const val TAB_COUNT = 2

class FullPlayerTDJViewPagerAdapter(
        fm: FragmentManager,
        val context: Context,
        private val callbackLive: (LiveItemVo) -> Unit,
        private val callbackNext: (ItemVo) -> Unit,
        private val callbackPlaylist: () -> Unit
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Starts at -1 so that the first setPrimaryItem call, at any position, triggers a measure.
     */
    private var currentPosition: Int = -1

    override fun getCount(): Int {
        return TAB_COUNT
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment

        // Any position other than FIRST yields a playlist page; getCount keeps positions to 0 and
        // 1.
        when (position) {
            FIRST -> {
                fragment = PlayerLiveNowFragment.newInstance().also {
                    it.callbackLive = callbackLive
                    it.callbackNext = callbackNext
                }
            }

            else -> {
                fragment = PlaylistFragment.newInstance(callbackPlaylist)
            }
        }

        return fragment
    }

    /**
     * Pages that the system restored come back without their callbacks, so they get them here.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also {
                when (it) {
                    is PlayerLiveNowFragment -> { it.callbackLive = callbackLive; it.callbackNext = callbackNext }
                    is PlaylistFragment -> it.callback = callbackPlaylist
                }
            }

    /**
     * Titles follow the same split: FIRST gets the live title and every other position gets the
     * playlist title.
     */
    override fun getPageTitle(position: Int): CharSequence = when (position) {
        FIRST -> context.getString(R.string.player_more_lives)
        else -> context.getString(R.string.player_playlist)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)

        // setPrimaryItem is called repeatedly, so this check measures only when the selected page
        // changes.
        if (position != currentPosition) {
            val fragment = obj as? Fragment
            val pager = container as? CustomViewPager
            // currentPosition is updated only once the fragment has a view, so a page whose view
            // is not yet created is measured on a later call.
            fragment?.view?.let {
                currentPosition = position
                pager?.measureCurrentView(it)
            }
        }
    }
}
