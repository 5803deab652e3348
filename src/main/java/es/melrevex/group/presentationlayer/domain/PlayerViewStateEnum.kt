/*
 * Maps each domain PlayerStateEnum value one to one onto a view-layer state. Presentation code can
 * then translate domain player states and ask whether playback is active.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.domainlayer.domain.PlayerStateEnum

enum class PlayerViewStateEnum(private val domainState: PlayerStateEnum) {

    PLAYER_VIEW_STATE_LOADING(PlayerStateEnum.PLAYER_STATE_LOADING),
    PLAYER_VIEW_STATE_PLAYING(PlayerStateEnum.PLAYER_STATE_PLAYING),
    PLAYER_VIEW_STATE_ERROR(PlayerStateEnum.PLAYER_STATE_ERROR),
    PLAYER_VIEW_STATE_PAUSED(PlayerStateEnum.PLAYER_STATE_PAUSED),
    PLAYER_VIEW_STATE_STOPPED(PlayerStateEnum.PLAYER_STATE_STOPPED),
    PLAYER_VIEW_STATE_NEED_TO_CLEAR_AND_PLAY(PlayerStateEnum.PLAYER_STATE_NEED_TO_CLEAR_ERROR_AND_PLAY);

    /**
     * Helper to determine if player is currently playing or loading
     */
    fun isPlayerActive() = this == PlayerViewStateEnum.PLAYER_VIEW_STATE_PLAYING ||
            this == PlayerViewStateEnum.PLAYER_VIEW_STATE_LOADING

    companion object {
        /**
         * Cached once because values() returns a new array on each call.
         */
        private val values = PlayerViewStateEnum.values()
        /**
         * Searches the six entries in order. It returns null for any domain state with no mapping,
         * so callers must handle null.
         */
        fun getByValue(value: PlayerStateEnum): PlayerViewStateEnum? {
            for (v in values) {
                if (v.domainState == value)
                    return v
            }
            return null
        }
    }
}
