/*
 * Supplies the fixed top level of a media browser: three browsable entries, live, broadcast and
 * podcast. Each entry gets a string id, a localized title and subtitle, and a drawable, all
 * resolved through the given context's resources.
 */
package es.melrevex.group.presentationlayer.feature.service

import android.content.Context
import android.support.v4.media.MediaBrowserCompat

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.player.extension.MediaItem

object MediaItemListProvider {

    /**
     * Resources are read on every call, so titles and subtitles follow the context's current
     * configuration. A new list is built each time, in the array's order of live, broadcast, then
     * podcast.
     */
    fun buildBrowsableMediaItems(context: Context): List<MediaBrowserCompat.MediaItem> = arrayOf(
        MediaItem.buildBrowsableMediaItem(
            id = "music_service_live_id",
            title = context.resources.getString(R.string.service_live_title),
            subtitle = context.resources.getString(R.string.service_live_subtitle),
            drawableId = R.drawable.ic_lives_tab,
            resources = context.resources
        ),
        MediaItem.buildBrowsableMediaItem(
            id = "music_service_broadcast_id",
            title = context.resources.getString(R.string.service_broadcast_title),
            subtitle = context.resources.getString(R.string.service_broadcast_subtitle),
            drawableId = R.drawable.ic_broadcast,
            resources = context.resources
        ),
        MediaItem.buildBrowsableMediaItem(
            id = "music_service_podcast_id",
            title = context.resources.getString(R.string.service_podcast_title),
            subtitle = context.resources.getString(R.string.service_podcast_subtitle),
            drawableId = R.drawable.ic_podcast_auto,
            resources = context.resources
        )
    ).toList()
}
