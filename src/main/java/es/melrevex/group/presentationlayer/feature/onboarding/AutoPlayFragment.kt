/*
 * Last onboarding step: it shows an autoplay switch that starts checked. Tapping accept stores the
 * switch state through SharedPrefsAutoPlayManager, then hands control back through callback with a
 * null station and false.
 */
package es.melrevex.group.presentationlayer.feature.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch

import androidx.fragment.app.Fragment

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.feature.auto_play.SharedPrefsAutoPlayManager

class AutoPlayFragment : Fragment() {
    companion object {
        const val TAG = "TermsFragment"
        fun newInstance() = AutoPlayFragment()
    }

    /**
     * Callback called when the end of the onboarding should be called
     */
    lateinit var callback: (StationItemVo?, Boolean) -> Unit

    /**
     * Both lazy lookups are first read in onViewCreated, so they resolve against the view just
     * inflated. Each stays null if its id is not in the layout.
     */
    private val autoPlaySwitch: Switch? by lazy {
        view?.findViewById(R.id.fragment_autoplay__switch__enable_autoplay)
    }

    private val acceptBtn: Button? by lazy {
        view?.findViewById(R.id.fragment_autoplay__btn__active)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_omb_autoplay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        autoPlaySwitch?.isChecked = true

        acceptBtn?.setOnClickListener {
            savePref()
            // The preference is saved before the callback runs. callback is lateinit and must be
            // assigned before this tap.
            callback.invoke(null, false)
        }

    }

    private fun savePref() {
        // With no context nothing is saved. If the switch was not found, false is stored.
        context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)?.let { sharedPreferences ->
            SharedPrefsAutoPlayManager.saveAutoPlayPreference(sharedPreferences, autoPlaySwitch?.isChecked ?: false)
        }
    }
}
