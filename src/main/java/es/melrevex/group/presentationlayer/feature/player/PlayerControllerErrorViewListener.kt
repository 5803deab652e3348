/*
 * A single callback for player failures, and the error passed to it may be null.
 */
package es.melrevex.group.presentationlayer.feature.player

/**
 * Receives the player errors posted to the LiveData.
 */
interface PlayerControllerErrorViewListener {
    fun sendError(error: Throwable?)
}
