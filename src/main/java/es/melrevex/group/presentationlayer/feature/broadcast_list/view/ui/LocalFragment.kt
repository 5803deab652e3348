/*
 * Hosts the local-station screen: it shows the broadcasts selector in the main activity's toolbar
 * and hides the title. It then loads the stored local station's content into the tabs container,
 * or opens the broadcast picker when no station is stored. Tapping the selector reopens the
 * picker, whose callback reloads content from the stored local item. Content is swapped in as a
 * child fragment through setFragment, and onDetach hides the selector again. The host context must
 * be MainActivity, since every toolbar lookup casts to it.
 */
package es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.viewmodel.BroadcastListViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.stations.StationsDomainLayerBridge
import es.melrevex.group.presentationlayer.feature.stations.view.state.StationsState
import es.melrevex.group.presentationlayer.feature.tabs_content.view.ui.TabsContentFragment
import es.melrevex.group.presentationlayer.utils.getLocalItem
import es.melrevex.group.presentationlayer.utils.setVisibility

class LocalFragment : BaseMvvmFragment<BroadcastListViewModel, StationsDomainLayerBridge, StationsState>() {

    /**
     * Resolved on first access, which happens only inside setFragment, called once the view
     * exists; reading it before the view exists throws because of the non-null assertion.
     */
    private val tabsContainer: FrameLayout by lazy {
        view!!.findViewById<FrameLayout>(R.id.fragment_local__container__tabs)
    }

    override fun getViewInstance(): Fragment {
        return this
    }

    override fun getViewModelClass(): Class<BroadcastListViewModel> {
        return BroadcastListViewModel::class.java
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_local, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts without a check, so attaching this fragment to any activity other than
        // MainActivity throws ClassCastException here.
        val activityMain = context as MainActivity
        val toolbar = activityMain.toolbar
        val listContainer  = toolbar.findViewById<LinearLayout>(R.id.activity_main__container__broadcasts)
        listContainer.setVisibility(true)

        toolbar.findViewById<AppCompatTextView>(R.id.activity_main__lb__title).setVisibility(false)

        // The stored local item decides the first screen: if present, its name labels the selector
        // and its content API URL feeds the tabs; if absent, the picker opens immediately.
        val localStation = context?.getLocalItem()

        if(localStation != null) {
            listContainer.findViewById<TextView>(R.id.activity_main__label__broadcasts).text = localStation.name
            setFragment(TabsContentFragment.newInstance(bundleOf("url_detail" to localStation.contentApiUrl)))
        }else{
            showBroadcastList()
        }

        listContainer?.setOnClickListener {
            showBroadcastList()
        }
    }

    private fun setFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // Replace leaves at most one child in the tabs container, so each call discards the
        // previous content; allowing state loss avoids the exception a normal commit raises after
        // state is saved, at the cost of the change possibly being dropped on restore.
        fragmentTransaction.replace(tabsContainer.id, fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun showBroadcastList() {
        val localStation = context?.getLocalItem()
        val broadcastList = BroadcastDialogFragment.newInstance()
        broadcastList.callback = { broadcastSelected, isSelectedEvent ->
            setBroadcast(broadcastSelected, isSelectedEvent)
        }
        // The picker preselects the current local station, or nothing when none is stored, and
        // runs in local selection mode; its callback hands the choice to setBroadcast.
        broadcastList.selected = localStation
        broadcastList.broadcastType = BroadcastListFragment.BroadcastType.SELECTED_LOCAL
        broadcastList.show(childFragmentManager, "BroadcastDialogFragment")
    }

    // Shows the stored local station again; the selection itself is persisted elsewhere.
    internal fun setBroadcast(stationItem: StationItemVo?, isSelectedType: Boolean) {
        // Rebuilds the label and tab content from the stored local item; when no item is stored,
        // the toolbar and tabs stay as they are.
        val localStation = context?.getLocalItem()
        localStation?.let { station ->
            val activityMain = context as MainActivity
            val toolbar = activityMain.toolbar
            toolbar.findViewById<TextView>(R.id.activity_main__label__broadcasts).text = station.name
            setFragment(TabsContentFragment.newInstance(bundleOf("url_detail" to station.contentApiUrl)))
        }

    }

    override fun onDetach() {
        super.onDetach()
        val activityMain = context as MainActivity
        val toolbar = activityMain.toolbar
        val listContainer  = toolbar.findViewById<LinearLayout>(R.id.activity_main__container__broadcasts)
        // Undoes the visibility change made in onViewCreated so the selector does not remain in
        // the toolbar after this fragment leaves.
        listContainer.setVisibility(false)
    }

    companion object {
        fun newInstance() =
            LocalFragment()
    }
}
