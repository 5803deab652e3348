/*
 * Inspects and converts MediaBrowserCompat items. One function checks the "Audio Type" extra to
 * tell on-demand content, and the other copies the item's description into MediaMetadataCompat,
 * with the duration supplied by the caller.
 */
package es.melrevex.group.presentationlayer.feature.player.extension

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat

fun MediaBrowserCompat.MediaItem.isAOD(): Boolean {
    // Null extras or a missing key give null, so the item does not count as on demand; the match
    // is exact and case-sensitive.
    val type = this.description.extras?.getString("Audio Type")
    return type == "audio" || type == "podcast" || type == "video"
}

/**
 * Each string default comes from toString(), so a null description field becomes the text "null"
 * instead of a missing key. Title fills both title keys, subtitle both subtitle and description,
 * and image both icon and art.
 */
fun MediaBrowserCompat.MediaItem.toMediaDataCompat(
    mediaId: String = this.mediaId.toString(),
    title: String = this.description.title.toString(),
    subtitle: String = this.description.subtitle.toString(),
    mediaUrl: String = this.description.mediaUri.toString(),
    imageUrl: String = this.description.iconUri.toString(),
    duration: Long
): MediaMetadataCompat =
    MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, subtitle)
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mediaUrl)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, imageUrl)
        .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, imageUrl)
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        .build()
