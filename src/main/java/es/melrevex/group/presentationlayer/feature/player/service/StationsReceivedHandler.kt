/*
 * Rebuilds the broadcast list of a MediaManagerImpl from a received StationBo. It clears
 * impl.mediaItemBroadcast, passes each streaming of each usable item to buildBroadcastMediaItem,
 * and then puts a browsable default entry at the head of the list.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.content.Context

import es.melrevex.group.domainlayer.domain.StationBo
import es.melrevex.group.presentationlayer.domain.buildBroadcastStreamingAsStationItemBo
import es.melrevex.group.presentationlayer.feature.player.extension.MediaItem
import es.melrevex.group.presentationlayer.utils.getDefaultBroadcastItem

class StationsReceivedHandler(
    private val impl: MediaManagerImpl,
    private val context: Context
) : (StationBo) -> Unit {
    override fun invoke(stationsReceived: StationBo) {
        // Clearing first keeps entries from an earlier station response out of the rebuilt list.
        impl.mediaItemBroadcast.clear()
        // Only the first component is read. If components is null or empty, or items is null, the
        // loop is skipped and only the default entry is left. An item with two streamings leads to
        // two build calls.
        stationsReceived.components?.firstOrNull()?.items
            ?.filter { it.streamings.isNullOrEmpty().not() }
            ?.forEach {item ->
                item.streamings
                    ?.forEach {streaming ->
                        impl.buildBroadcastMediaItem(
                            item.buildBroadcastStreamingAsStationItemBo(streaming), context
                        )
                    }
            }

        // Index 0 puts the default entry ahead of every entry already in the list. Its id and name
        // come from two separate getDefaultBroadcastItem calls, converted with toString.
        impl.mediaItemBroadcast.add(
            0,
            MediaItem.buildBrowsableMediaItem(context.getDefaultBroadcastItem().id.toString(), context.getDefaultBroadcastItem().name.toString())
        )
    }
}
