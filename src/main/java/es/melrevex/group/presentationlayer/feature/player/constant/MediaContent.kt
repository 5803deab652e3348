/*
 * Holds fixed media ID strings for the browse root and the playing, broadcast, live and podcast
 * sections.
 */
package es.melrevex.group.presentationlayer.feature.player.constant

object MediaContent {

    const val MEDIA_ROOT_ID = "music_service_root_id"
    const val MEDIA_PLAYING_ID = "music_service_playing_id"
    const val MEDIA_BROADCAST_ID = "music_service_broadcast_id"
    const val MEDIA_LIVE_ID = "music_service_live_id"
    const val MEDIA_PODCAST_ID = "music_service_podcast_id"

}
