/*
 * Maps ExoPlayer state changes to a coarse `PlayerState` plus a `SdosPlayerStatusEnum` and reports
 * both through `stateListener`. Audio focus follows that state: it is dropped on IDLE and
 * requested once playback is ready with play intent. Playback errors go straight to
 * `errorListener`.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

import es.melrevex.group.player.AudioFocus
import es.melrevex.group.player.SdosPlayerStatusEnum
import es.melrevex.group.presentationlayer.feature.player.constant.PlayerState

class CopePlayerEventListener(
    private val audioFocus: AudioFocus,
    private val stateListener: (state: PlayerState, info: SdosPlayerStatusEnum) -> Unit,
    private val errorListener: (error: ExoPlaybackException) -> Unit
) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val playerStatus = getPlayerStatus(
            playWhenReady = playWhenReady,
            playbackState = playbackState
        )

        // In IDLE, focus is dropped before listeners hear about it; in the PLAY branch, listeners
        // are notified first and focus is requested afterwards.
        if (Player.STATE_IDLE == playbackState) {
            audioFocus.dropAudioFocus()

            stateListener.invoke(
                PlayerState.IDLE, playerStatus
            )
        } else if (Player.STATE_READY == playbackState && playWhenReady) {
            stateListener.invoke(
                PlayerState.PLAY, playerStatus
            )

            audioFocus.requestAudioFocus()
        } else if (Player.STATE_READY == playbackState && !playWhenReady) {
            stateListener.invoke(
                PlayerState.PAUSE, playerStatus
            )

        } else {
            // BUFFERING and ENDED fall here whatever `playWhenReady` is, so they are always
            // reported as ELSE.
            stateListener.invoke(
                PlayerState.ELSE, playerStatus
            )
        }
    }

    /**
     * With play intent, the mapped status is used as is. Without it, a status that maps to PLAYING
     * becomes PAUSED, LOADING stays LOADING, and any other status becomes STOPPED.
     */
    private fun getPlayerStatus(playWhenReady: Boolean, playbackState: Int): SdosPlayerStatusEnum{
        return if( playWhenReady ){
            SdosPlayerStatusEnum.getStatusByCodeExoPlayer(
                statusCode = playbackState
            )
        } else{
            when( SdosPlayerStatusEnum.getStatusByCodeExoPlayer( statusCode = playbackState ) ){
                SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_PLAYING -> {
                    SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_PAUSED
                }
                SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_LOADING -> {
                    SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_LOADING
                }
                else -> {
                    SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_STOPPED
                }
            }
        }
    }

    /**
     * The error is forwarded unchanged, with no state change or audio-focus handling here.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        errorListener.invoke(error)
    }
}
