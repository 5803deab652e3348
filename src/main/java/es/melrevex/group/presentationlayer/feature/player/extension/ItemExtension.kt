/*
 * Turns a domain item into a playable browser media item. Its ID gets the suffix "PodcastAudio",
 * and it streams the file of the first media entry in the item's first media list.
 */
package es.melrevex.group.presentationlayer.feature.player.extension

import android.content.Context
import android.net.Uri
import android.os.Bundle

import es.melrevex.group.domainlayer.domain.ItemBo

fun ItemBo.toMediaItem(context: Context, mediaItemBundle: Bundle) = MediaItem.buildPlayableMediaItem(
    id = "${this.id}PodcastAudio",
    title = this.title.toString(),
    subtitle = "",
    imageUri = this.imageCheck?.let { Uri.parse(it) },
    urlStreaming = Uri.parse(this.media?.firstOrNull()?.media?.first()?.file.toString()),
    resources = context.resources,
    extras = mediaItemBundle
)
