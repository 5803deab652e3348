/*
 * Supplies a two-page pager for an artist. Page 0 is a news list whose URL is a fixed API base
 * with the artist's contentNewsUrl appended, and page 1 is a bio fragment that receives the whole
 * ArtistDetailsVo. Tab titles come from string resources, and the second title depends on the
 * artist type through the same comparison that ArtistBioFragment uses for its heading.
 */
package es.melrevex.group.presentationlayer.feature.artists_details.view.adapter

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ArtistDetailsVo
import es.melrevex.group.presentationlayer.feature.artists_details.view.ui.ArtistBioFragment
import es.melrevex.group.presentationlayer.feature.news.view.ui.NewsFragment
import es.melrevex.group.presentationlayer.utils.CustomStatePagerAdapter

class ArtistDetailsViewPagerAdapter(val context: Context?, fm: FragmentManager, private val artistDetailsVo: ArtistDetailsVo) :
        CustomStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0)
            NewsFragment.newInstance(bundleOf("url_detail" to "https://www.radio.example/api/es/appbeta${artistDetailsVo.contentNewsUrl}"))
        else
            ArtistBioFragment.newInstance(bundleOf("artist_details" to artistDetailsVo))
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0)
            context?.getString(R.string.artist_details__tab__news)
        else {
            // Artists get a "bio" tab, anything else a "history" tab
            if (artistDetailsVo.type?.lowercase() == context?.getString(R.string.artist_details__tab__artist)?.lowercase())
                context?.getString(R.string.artist_details__tab__bio)
            else
                context?.getString(R.string.artist_details__tab__history)
        }
    }

    /**
     * The count is fixed at two to match getItem and getPageTitle, where position 0 is news and
     * every other position maps to the bio page.
     */
    override fun getCount(): Int {
        return 2
    }
}
