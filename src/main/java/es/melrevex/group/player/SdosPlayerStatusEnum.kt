/*
 * Defines the player's status values and translates them to and from three code sources: the
 * player's own numeric codes, ExoPlayer playback states and media session playback-state codes.
 * Each of the three lookups from a code falls back to STOPPED for any code it does not list. The
 * reverse media-session lookup returns 1 for any status it has no code for.
 */
package es.melrevex.group.player

import com.google.android.exoplayer2.Player

enum class SdosPlayerStatusEnum {
    SDOS_PLAYER_STATUS_STOPPED,
    SDOS_PLAYER_STATUS_LOADING,
    SDOS_PLAYER_STATUS_PLAYING,
    SDOS_PLAYER_STATUS_PAUSED,
    SDOS_PLAYER_STATUS_COMPLETED,
    SDOS_PLAYER_STATUS_WAITING_FOR_CONNECTION,
    SDOS_PLAYER_STATUS_FAILED;

    /**
     * PLAYING, LOADING and WAITING_FOR_CONNECTION count as active, so a stream that is still
     * buffering or reconnecting reports as active.
     */
    fun isPlayerActive(): Boolean {
        return (this == SDOS_PLAYER_STATUS_PLAYING || this == SDOS_PLAYER_STATUS_LOADING || this == SDOS_PLAYER_STATUS_WAITING_FOR_CONNECTION)
    }

    /**
     * COMPLETED and FAILED return false both here and in isPlayerActive, so callers can see a
     * status that is neither active nor inactive.
     */
    fun isPlayerInnactive(): Boolean {
        return (listOf(
            SDOS_PLAYER_STATUS_PAUSED, SDOS_PLAYER_STATUS_STOPPED
        ).contains(this))
    }

    companion object {

        // Maps the player's own status codes
        fun getStatusByCode(code: Int): SdosPlayerStatusEnum {
            // Any code not listed, for example 204, gives STOPPED.
            return when (code) {
                201 -> SDOS_PLAYER_STATUS_LOADING
                202 -> SDOS_PLAYER_STATUS_FAILED
                203 -> SDOS_PLAYER_STATUS_PLAYING
                206 -> SDOS_PLAYER_STATUS_PAUSED
                else -> SDOS_PLAYER_STATUS_STOPPED
            }
        }

        fun getStatusByCodeExoPlayer(statusCode: Int): SdosPlayerStatusEnum {
            // Only the state code is read, so STATE_IDLE and any unknown value give STOPPED.
            return when (statusCode) {
                Player.STATE_BUFFERING -> SDOS_PLAYER_STATUS_LOADING
                Player.STATE_READY -> SDOS_PLAYER_STATUS_PLAYING
                Player.STATE_ENDED -> SDOS_PLAYER_STATUS_COMPLETED
                else -> SDOS_PLAYER_STATUS_STOPPED
            }
        }

        // Maps media session playback state codes
        fun getStatusByCodeMediaSessionPlaybackState(code: Int): SdosPlayerStatusEnum {
            // Code 1 and anything else not listed give STOPPED.
            return when (code) {
                2 -> SDOS_PLAYER_STATUS_PAUSED
                3 -> SDOS_PLAYER_STATUS_PLAYING
                6 -> SDOS_PLAYER_STATUS_LOADING
                7 -> SDOS_PLAYER_STATUS_FAILED
                8 -> SDOS_PLAYER_STATUS_WAITING_FOR_CONNECTION
                else -> SDOS_PLAYER_STATUS_STOPPED
            }
        }

        // Reverse of getStatusByCodeMediaSessionPlaybackState; any other status maps to 1
        fun getCodeMediaSessionPlaybackStateByPlayerStatus(statusEnum: SdosPlayerStatusEnum): Int {
            // A round trip keeps PLAYING (3 back to PLAYING), but COMPLETED becomes 1 and returns
            // as STOPPED.
            return when (statusEnum) {
                SDOS_PLAYER_STATUS_LOADING -> 6
                SDOS_PLAYER_STATUS_FAILED -> 7
                SDOS_PLAYER_STATUS_WAITING_FOR_CONNECTION -> 8
                SDOS_PLAYER_STATUS_PLAYING -> 3
                SDOS_PLAYER_STATUS_PAUSED -> 2
                else -> 1
            }
        }
    }
}
