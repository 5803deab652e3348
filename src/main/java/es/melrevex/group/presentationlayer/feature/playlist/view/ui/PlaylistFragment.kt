/*
 * Shows the playlist in a RecyclerView driven by PlaylistViewModel states, and sends each item tap
 * to the share menu, the audio player or the video screen. onViewCreated sets up the list and its
 * adapter, then initModel observes state and asks the view model for items. Loading shows only the
 * progress bar. Render hands the items to the adapter and shows the list, with the empty view
 * added when there are none. Changes made through the share menu reload the list, and audio taps
 * need the host to be MainActivity.
 */
package es.melrevex.group.presentationlayer.feature.playlist.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.domainlayer.feature.playlist.PlaylistBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.domain.playlistToMedia
import es.melrevex.group.presentationlayer.domain.playlistToMediaXBo
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.playlist.adapter.PlaylistActionView
import es.melrevex.group.presentationlayer.feature.playlist.adapter.PlaylistAdapter
import es.melrevex.group.presentationlayer.feature.playlist.view.state.PlaylistState
import es.melrevex.group.presentationlayer.feature.playlist.viewmodel.PlaylistViewModel
import es.melrevex.group.presentationlayer.feature.share_menu.view.ui.ShareMenuFragment
import es.melrevex.group.presentationlayer.feature.share_menu.view.ui.ShareMenuListener
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.setVisibility
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class PlaylistFragment : BaseMvvmFragment<PlaylistViewModel, PlaylistBridge, PlaylistState>(),
  ShareMenuListener {
  /**
   * Runs after an audio item starts playing; the default does nothing.
   */
  var callback: () -> Unit = {}
  private val viewModel: PlaylistViewModel by lazy { viewModelInstance }
  private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))

  /**
   * These views are read through view!! on each access, so they throw if used while the fragment
   * has no view. Each access finds the view in the current layout.
   */
  private val loadingPb: ProgressBar get() = view!!.findViewById(R.id.fragment_playlist__pb)
  private val recyclerView: RecyclerView get() = view!!.findViewById(R.id.fragment_playlist__rv)
  private val emptyView: LinearLayout get() = view!!.findViewById(R.id.fragment_playlist__empty__ll)

  override fun getViewModelClass() = PlaylistViewModel::class.java
  override fun getViewInstance() = this

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_playlist, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    // Builds the adapter only when the list has none, so an adapter that is already attached is
    // kept.
    if (recyclerView.adapter == null) recyclerView.adapter = createAdapter()
    initModel()
  }

  /**
   * Called through ShareMenuListener when the share menu inserts or deletes media, so the shown
   * list is fetched again.
   */
  override fun onInsertOrDeleteMedia() {
    viewModel.getItems()
  }

  private fun initModel() {
    // Bound to the view lifecycle, so states stop arriving once the view is gone and the view!!
    // getters are not reached without a view.
    viewModel.state.observe(viewLifecycleOwner) {
      if (it is PlaylistState.Render) {
        val items = it.items
        (recyclerView.adapter as PlaylistAdapter).itemList = items
        loadingPb.setVisibility(false)
        recyclerView.setVisibility(true)
        // The list stays visible, and the empty view is added only for an empty list, so an empty
        // list shows the empty view and the progress bar stays hidden.
        emptyView.setVisibility(items.isEmpty())
      } else if (it is PlaylistState.Loading) {
        loadingPb.setVisibility(true)
        recyclerView.setVisibility(false)
        emptyView.setVisibility(false)
      }
    }
    // The request is made after the observer is attached, so the states it produces reach the
    // block above.
    viewModel.getItems()
  }

  private fun createAdapter(): PlaylistAdapter {
    return PlaylistAdapter {
      when (it) {
        is PlaylistActionView.ItemContentShareClickAction -> {
          // Opens the share sheet only while attached to an activity that is not finishing, since
          // childFragmentManager needs a live host.
          if (activity != null && !requireActivity().isFinishing)
            ShareMenuFragment.newInstance(it.item).show(childFragmentManager, "ShareMenuFragment")
        }
        is PlaylistActionView.ItemAudioClickAction -> {
          val item = it.item
          (context as MainActivity).cancelRequestMediaInfo()
          playerBridge.playAudio(
            true,
            it.item.urlFile,
            AudioType.Audio,
            null,
            (context as MainActivity)
          )
          // The same item is also shown as media info in the player.
          playerBridge.showMediaInfo(item.playlistToMediaXBo())
          callback()
        }
        is PlaylistActionView.ItemVideoClickAction -> {
          // The item is converted and passed to VideoPlayActivity under the "media" key.
          val bundle = bundleOf("media" to it.item.playlistToMedia())
          val intent = Intent(context, VideoPlayActivity::class.java)
          intent.putExtras(bundle)
          context?.startActivity(intent)
        }
      }
    }
  }

  companion object {
    fun newInstance(callback: () -> Unit): PlaylistFragment {
      val instance = PlaylistFragment()
      // The callback is kept in a plain field rather than in the arguments bundle.
      instance.callback = callback
      return instance
    }
  }
}
