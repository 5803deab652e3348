/*
 * A fragment with no view or logic of its own; its factory stores the given Bundle as the
 * fragment's arguments.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class PlayerPlaylistFragment : Fragment() {
    companion object {
        const val TAG = "PlayerPlaylistFragment"

        fun newInstance(data: Bundle? = null): PlayerPlaylistFragment {
            return PlayerPlaylistFragment().apply {
                arguments = data
            }
        }
    }
}
