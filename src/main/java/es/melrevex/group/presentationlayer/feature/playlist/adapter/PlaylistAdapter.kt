/*
 * Shows playlist entries as rows and turns row taps, which arrive as positions, into actions
 * passed to the callback given at construction.
 */
package es.melrevex.group.presentationlayer.feature.playlist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.feature.playlist.PlaylistVo

class PlaylistAdapter(private val callback: (PlaylistActionView) -> Unit) : RecyclerView.Adapter<PlaylistViewHolder>() {

    /**
     * Content list.
     */
    var itemList: List<PlaylistVo> = listOf()
        set(newList) {
            // Keeps a copy, so later changes to the caller's list do not change the count; every
            // assignment redraws all rows.
            field = newList.toList()
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder
            = PlaylistViewHolder(parent, this::shareClick, this::contentClick)

    private fun shareClick(position: Int) {
        callback(PlaylistActionView.ItemContentShareClickAction(itemList[position]))
    }

    private fun contentClick(position: Int) {
        // Only the exact type "video" gives a video action; any other value, including null or
        // "Video", falls back to audio.
        if (itemList[position].type == "video") {
            callback(PlaylistActionView.ItemVideoClickAction(itemList[position]))
        } else {
            callback(PlaylistActionView.ItemAudioClickAction(itemList[position]))
        }
    }

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        holder.onBind(itemList[position])
    }
}
