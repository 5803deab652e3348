/*
 * Shows the splash screen by inflating view_splash, and newInstance passes an optional Bundle
 * through as the fragment's arguments.
 */
package es.melrevex.group.presentationlayer.feature.splash.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import es.melrevex.group.presentationlayer.R

class SplashFragment: Fragment() {

    companion object {
        const val TAG = "SplashFragment"

        fun newInstance(data: Bundle? = null) = SplashFragment().apply {
            arguments = data
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager, not the inflater, adds the view to
        // the container.
        return inflater.inflate(R.layout.view_splash, container, false)
    }
}
