/*
 * Supplies the two tabs of the your-church pager, bishops and dioceses, together with their
 * titles.
 */
package es.melrevex.group.presentationlayer.feature.your_church.view.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.bishops.view.ui.BishopsFragment
import es.melrevex.group.presentationlayer.feature.dioceses.ui.DiocesesFragment
import es.melrevex.group.presentationlayer.utils.CustomStatePagerAdapter

/**
 * Two fixed pages, in the order of the layout's tabs: the bishops, then the dioceses.
 */
class YourChurchViewPagerAdapter(fm: FragmentManager, private val context: Context?) :
    CustomStatePagerAdapter(fm) {

    /**
     * Any position other than 0 gives the dioceses page, and each call builds a new fragment.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) BishopsFragment.newInstance() else DiocesesFragment.newInstance()

    /**
     * With a null context the tabs get no title.
     */
    override fun getPageTitle(position: Int): CharSequence? =
        context?.getString(if (position == 0) R.string.layout_bishops else R.string.layout_dioceses)

    /**
     * getItem and getPageTitle handle only positions 0 and 1, so this count must stay 2.
     */
    override fun getCount(): Int = 2
}
