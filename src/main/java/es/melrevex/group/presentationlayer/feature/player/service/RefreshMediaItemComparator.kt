/*
 * Sorts MediaBrowserCompat items in descending order of the size of their description extras, in
 * the same way as MediaItemExtrasSizeComparator.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.support.v4.media.MediaBrowserCompat

import java.util.Comparator

class RefreshMediaItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // With sizes 2 and 5, compareValues(5, 2) > 0, so the size-5 item comes first. Null extras
        // sort last.
        return compareValues((o2 as MediaBrowserCompat.MediaItem).description.extras?.size, (o1 as MediaBrowserCompat.MediaItem).description.extras?.size)
    }
}
