/*
 * Embeds a BroadcastListFragment of type SELECTED_STATION in this fragment's layout and passes on
 * the callback it was given. callback must be assigned before the view is created, because
 * onViewCreated reads it and reading a lateinit property before assignment throws. No selection is
 * preset here and nothing is dismissed after a pick.
 */
package es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.StationItemVo

class BroadcastOmbFragment: Fragment() {

    companion object {
        fun newInstance(): BroadcastOmbFragment {
            return BroadcastOmbFragment()
        }
    }

    private val listBroadcastContainer: FrameLayout by lazy {
        view!!.findViewById<FrameLayout>(R.id.fragment_omb_broadcast__container__list_broadcast)
    }
    lateinit var callback: (StationItemVo?, Boolean) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_omb_broadcast, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BroadcastListFragment.newInstance(
            BroadcastListFragment.BroadcastType.SELECTED_STATION
        ).apply {
            // The qualified this copies this fragment's callback. The value is read once, so
            // reassigning it here later does not reach the list.
            callback = this@BroadcastOmbFragment.callback
            setFragment(this)
        }
    }

    private fun setFragment(fragment: Fragment) {
        with(childFragmentManager.beginTransaction()) {
            // Committing with allowed state loss lets the list be added even after state is saved.
            replace(listBroadcastContainer.id, fragment)
            commitAllowingStateLoss()
        }
    }
}
