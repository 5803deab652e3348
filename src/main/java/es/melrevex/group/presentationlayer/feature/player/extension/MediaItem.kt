package es.melrevex.group.presentationlayer.feature.player.extension

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat

import es.melrevex.group.presentationlayer.R

object MediaItem {

    private const val RESOURCE_SCHEME_SEPARATOR = "://"
    private const val RESOURCE_SEPARATOR = "/"

    fun buildBrowsableMediaItem(
        id: String,
        title: String,
        subtitle: String = "",
        drawableId: Int? = null,
        resources: Resources? = null,
        extras: Bundle? = null
    ): MediaBrowserCompat.MediaItem {
        return if (resources != null && drawableId != null) {
            val drawableUri = ContentResolver.SCHEME_ANDROID_RESOURCE +
                RESOURCE_SCHEME_SEPARATOR + resources.getResourcePackageName(drawableId) +
                RESOURCE_SEPARATOR + resources.getResourceTypeName(drawableId) + RESOURCE_SEPARATOR +
                resources.getResourceEntryName(drawableId)

            MediaBrowserCompat.MediaItem(
                MediaDescriptionCompat.Builder()
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setMediaId(id)
                    .setIconUri(Uri.parse(drawableUri))
                    .setExtras(extras)
                    .build(),
                MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
            )
        } else {
            // Without both values the item carries no icon URI, but title, subtitle, ID and extras
            // are still set.
            MediaBrowserCompat.MediaItem(
                MediaDescriptionCompat.Builder()
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setMediaId(id)
                    .setExtras(extras)
                    .build(),
                MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
            )
        }
    }

    fun buildPlayableMediaItem(
        id: String,
        title: String,
        subtitle: String,
        imageUri: Uri? = null,
        urlStreaming: Uri?,
        resources: Resources,
        extras: Bundle
    ): MediaBrowserCompat.MediaItem {
        // Built first because this logo is the icon used whenever the given image is rejected
        // below.
        val defaultPhotoUri = ContentResolver.SCHEME_ANDROID_RESOURCE +
            RESOURCE_SCHEME_SEPARATOR + resources.getResourcePackageName(R.drawable.ic_logo_notification) +
            RESOURCE_SEPARATOR + resources.getResourceTypeName(R.drawable.ic_logo_notification) + RESOURCE_SEPARATOR +
            resources.getResourceEntryName(R.drawable.ic_logo_notification)
        // A missing image URI stringifies to "null"; fall back to the app logo in that case
        val imageUriString = imageUri.toString().takeUnless { it.isNotEmpty() && it.contains("null") }
        // imageUriString is null only when the text contained "null", so the elvis picks the logo
        // in exactly that case and photoUri is never null.
        val photoUri = imageUriString?.let { Uri.parse(it) } ?: Uri.parse(defaultPhotoUri)

        // FLAG_PLAYABLE marks the item as playable by browsing clients, and setMediaUri carries
        // the stream address, which may itself be null.
        return MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setMediaId(id)
                .setIconUri(photoUri)
                .setMediaUri(urlStreaming)
                .setExtras(extras)
                .build(),
            MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
        )
    }

}
