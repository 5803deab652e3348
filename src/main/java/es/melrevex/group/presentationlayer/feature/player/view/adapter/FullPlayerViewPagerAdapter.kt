/*
 * Feeds a three-page pager in the full player: live-now at FIRST, highlights at 1, and playlist at
 * every other position. Each fragment gets its callbacks when getItem creates it, and again in
 * instantiateItem for fragments restored by the state adapter. setPrimaryItem tracks the selected
 * position and has a CustomViewPager measure the view of each newly selected page. Only the
 * visible page is resumed.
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
import es.melrevex.group.presentationlayer.feature.player.view.adapter.action.HighlightsActionView
import es.melrevex.group.presentationlayer.feature.player.view.ui.PlayerHighlightsFragment
import es.melrevex.group.presentationlayer.feature.player.view.ui.PlayerLiveNowFragment
import es.melrevex.group.presentationlayer.feature.playlist.view.ui.PlaylistFragment

class FullPlayerViewPagerAdapter(
        fm: FragmentManager,
        val context: Context,
        private val callbackLive: (LiveItemVo) -> Unit,
        private val callbackNext: (ItemVo) -> Unit,
        private val callbackHighlight: (HighlightsActionView) -> Unit,
        private val callbackPlaylist: () -> Unit
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The value -1 matches no page, so the first selection always triggers a measure.
     */
    private var currentPosition: Int = -1
    /**
     * getCount returning 3 bounds positions to 0 through 2, so the else branches below only ever
     * see position 2.
     */
    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment =
            when (position) {
                FIRST -> {
                    PlayerLiveNowFragment.newInstance().also {
                        it.callbackLive = callbackLive
                        it.callbackNext = callbackNext
                    }
                }
                // The highlights fragment receives its callback through newInstance, whereas the
                // live-now fragment gets its callbacks as properties after creation.
                1 -> PlayerHighlightsFragment.newInstance(callbackHighlight)
                else -> PlaylistFragment.newInstance(callbackPlaylist)
            }

    /**
     * Pages that the system restored come back without their callbacks, so they get them here.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also {
                // Restored highlight pages get callbackHighlight again here, alongside the
                // live-now and playlist pages. Any other fragment type is left untouched.
                when (it) {
                    is PlayerLiveNowFragment -> { it.callbackLive = callbackLive; it.callbackNext = callbackNext }
                    is PlayerHighlightsFragment -> it.callbackHighlight = callbackHighlight
                    is PlaylistFragment -> it.callback = callbackPlaylist
                }
            }

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        FIRST -> context.getString(R.string.player_more_lives)
        // Titles follow the same position mapping as getItem: 0 is live, 1 is highlights, and
        // anything else is playlist.
        1 -> context.getString(R.string.player_highlights)
        else -> context.getString(R.string.player_playlist)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)

        if (position != currentPosition) {
            val fragment = obj as? Fragment
            val pager = container as? CustomViewPager
            // A null view leaves currentPosition unchanged, so a later setPrimaryItem call for the
            // same page retries the measure. A container that is not a CustomViewPager still
            // updates the position but measures nothing.
            fragment?.view?.let {
                currentPosition = position
                pager?.measureCurrentView(it)
            }
        }
    }
}
