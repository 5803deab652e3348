/*
 * Runs onboarding inside a single container, in order: terms, then notifications, then autoplay.
 * Each step fragment gets a callback that shows the next step. setFragment swaps each step into
 * the container with slide animations. showAutoPlayFragment is open so a subclass can replace how
 * the last step is shown.
 */
package es.melrevex.group.presentationlayer.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.StationItemVo

/**
 * Fragment in charge of the initial setup (if not done previously)
 */
abstract class BaseOnBoardingFragment : Fragment() {
    companion object {
        const val TAG = "OnBoardingFragment"
    }

    /**
     * Callback called when the end of the onboarding should be called
     */
    lateinit var callback: (StationItemVo?, Boolean) -> Unit

    /**
     * Looked up with requireView, so it must not be read before onCreateView returns a view;
     * setFragment depends on this.
     */
    private val container: FrameLayout by lazy {
        requireView().findViewById(R.id.fragment_onboarding__container__content)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every time the view is created, the sequence starts over at the terms step.
        showTermsFragment()
    }

    /**
     * Displays the Terms Fragment
     */
    private fun showTermsFragment() {
        TermsFragment.newInstance().apply {
            callback = { showNotificationsFragment() }
        }.let {
            setFragment(it)
        }
    }

    /**
     * Displays the Notification Fragment
     */
     internal fun showNotificationsFragment() {
        NotificationFragment.newInstance().apply {
            callback = { showAutoPlayFragment() }
        }.let {
            setFragment(it)
        }
    }

    open fun showAutoPlayFragment() {
        AutoPlayFragment.newInstance().let {
            setFragment(it)
        }
    }

    /**
     * Displays the next fragment in the onboarding screen
     */
    fun setFragment(fragment: Fragment) {
        // Uses the manager this fragment belongs to rather than childFragmentManager. If the
        // fragment is detached the manager is null and nothing is shown.
        val transaction = fragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(
            R.anim.slide_in_left, R.anim.slide_out_left,
            R.anim.slide_in_right, R.anim.slide_out_right
        )
        transaction?.replace(container.id, fragment)
        // Allowing state loss avoids an exception when committing after state was saved, but such
        // a replacement may be lost on restore.
        transaction?.commitAllowingStateLoss()
    }

}
