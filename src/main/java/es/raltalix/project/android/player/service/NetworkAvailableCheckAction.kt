/*
 * Starts a full day fetch only when the session's current item, read through d().a(), is the main
 * streaming.
 */
package es.raltalix.project.android.player.service

import media.MediaItems

class NetworkAvailableCheckAction(private val service: RadioService) {
    operator fun invoke() = with(service) {
        if (MediaItems.isMainStreaming(mediaSession?.d()?.a())) {
            fetchAllStreamingByDay()
        }
    }
}
