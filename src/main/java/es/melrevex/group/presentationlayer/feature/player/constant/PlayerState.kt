/*
 * Enumerates four player states, with ELSE covering any other state.
 */
package es.melrevex.group.presentationlayer.feature.player.constant

enum class PlayerState {
    IDLE,
    PLAY,
    PAUSE,
    ELSE
}
