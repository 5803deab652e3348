/*
 * A BaseVideoInfoFragment variant that inflates the full player layout and, once the view exists,
 * hides the ripple view and the pre-title label.
 */
package es.melrevex.group.presentationlayer.feature.video.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.utils.setVisibility

class VideoInfoFragment : BaseVideoInfoFragment() {

    companion object {
        const val TAG = "VideoInfoFragment"

        /**
         * A null bundle leaves the fragment without arguments.
         */
        fun newInstance(data: Bundle? = null) =
            VideoInfoFragment().apply {
                arguments = data
            }
    }

    /**
     * The lazy value is fixed on first read, so reading it before the view exists would keep null
     * for the fragment's lifetime; onViewCreated reads it after inflation.
     */
    private val viewRipple: View? by lazy { view?.findViewById(R.id.player__view__ripple) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_full_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewRipple?.setVisibility(false)
        labelPreTitle?.setVisibility(false)
    }
}
