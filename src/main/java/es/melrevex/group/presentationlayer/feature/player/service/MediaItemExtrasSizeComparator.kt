/*
 * Sorts MediaBrowserCompat items by how many entries their description extras hold, with the
 * largest first.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.support.v4.media.MediaBrowserCompat

class MediaItemExtrasSizeComparator<T>: java.util.Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Putting o2 first reverses the order: sizes 3 and 1 give compareValues(1, 3) < 0, so the
        // size-3 item comes first. Null extras count as smallest and sort last. A non-MediaItem
        // argument throws ClassCastException.
        return compareValues((o2 as MediaBrowserCompat.MediaItem).description.extras?.size, (o1 as MediaBrowserCompat.MediaItem).description.extras?.size)
    }
}
