/*
 * Lists the player states; the last one asks to clear an error, then play.
 */
package es.melrevex.group.domainlayer.domain

enum class PlayerStateEnum {
    PLAYER_STATE_LOADING,
    PLAYER_STATE_PLAYING,
    PLAYER_STATE_PAUSED,
    PLAYER_STATE_STOPPED,
    PLAYER_STATE_ERROR,
    PLAYER_STATE_NEED_TO_CLEAR_ERROR_AND_PLAY,
}
