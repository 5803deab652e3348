/*
 * Onboarding flow: it shows an auto-play screen, and when that screen calls back it shows the
 * broadcast list, which receives this fragment's own callback.
 */
package es.melrevex.group.presentationlayer.feature.onboarding

import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui.BroadcastOmbFragment

class OnBoardingFragment: BaseOnBoardingFragment() {

    override fun showAutoPlayFragment() {
        setFragment(
            AutoPlayFragment
                .newInstance()
                .apply {
                    // When the auto-play screen invokes its callback, the station list is shown
                    // next.
                    callback = ::showStationList
                }
        )
    }

    /**
     * Both arguments are ignored, so the same list is shown whatever they hold.
     */
    fun showStationList(station: StationItemVo?, playActionCalled: Boolean){
        setFragment(
            BroadcastOmbFragment.newInstance().apply {
                callback = this@OnBoardingFragment.callback
            }
        )
    }

    companion object {
        const val TAG = "OnBoardingFragment"
        fun newInstance() = OnBoardingFragment()
    }

}
