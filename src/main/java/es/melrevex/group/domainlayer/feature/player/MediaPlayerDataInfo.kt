/*
 * Single-method contract that other bridges inherit to pass media to the player.
 */
package es.melrevex.group.domainlayer.feature.player

import es.melrevex.group.domainlayer.domain.MediaXBo

/**
 * Hands a media item that is about to play to the player, as its current program and media info.
 */
interface MediaPlayerDataInfo {
    fun showMediaInfo(media: MediaXBo?)
}
