/*
 * Inflates the screen layout and, once its view exists, gives the pager an adapter and links the
 * tab strip to that pager so tabs and pages follow each other. Views are not stored: getters look
 * them up in the current view on every use. So the pager setup can only run after onCreateView has
 * returned a view, which is why onViewCreated starts it.
 */
package es.melrevex.group.presentationlayer.feature.your_church.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.your_church.view.adapter.YourChurchViewPagerAdapter

/**
 * Hosts the tabbed sections of the your church screen.
 */
class YourChurchFragment : Fragment() {

    /**
     * Looked up in the current view on each access; view!! throws while no view exists.
     */
    private val tabsItems: TabLayout
        get() = view!!.findViewById<TabLayout>(R.id.fragment_your_church__tabLayout__items)

    private val viewPager: ViewPager
        get() = view!!.findViewById<ViewPager>(R.id.fragment_your_church__viewpager)

    companion object {
        @JvmField
        val TAG = "YourChurchFragment"

        // Passes the optional bundle through as arguments; with the default null the fragment has
        // no arguments.
        fun newInstance(data: Bundle? = null): YourChurchFragment {
            return YourChurchFragment().apply {
                arguments = data
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_your_church, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadTabItems()
    }

    private fun loadTabItems() {
        // Using childFragmentManager makes the page fragments children of this fragment, so their
        // lifecycle follows this screen.
        viewPager.adapter = YourChurchViewPagerAdapter(childFragmentManager, context)
        // The tabs take their titles from the adapter set just above.
        tabsItems.setupWithViewPager(viewPager)

    }
}
