/*
 * Adds a forward button to the media session that moves playback ahead by FORWARD_REWIND_MILLIS,
 * stopping at the end of the media. MediaSessionConnector calls getCustomAction to decide whether
 * the button is offered and onCustomAction when it is pressed. The button is hidden while the
 * injected player bridge reports a streaming type. Pressing it does nothing when the player has no
 * positive duration.
 */
package es.melrevex.group.presentationlayer.feature.player.service.custom_actions

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import es.melrevex.group.domainlayer.base.FORWARD_REWIND_MILLIS
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * The same string serves as both the action identifier and the display name passed to the builder.
 */
const val FORWARD_ACTION = "Forward Action"

class ForwardActionProvider : MediaSessionConnector.CustomActionProvider, KoinComponent {

    private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))

    override fun onCustomAction(player: Player, controlDispatcher: ControlDispatcher, action: String, extras: Bundle?) {
        Log.i("CustomAction", "Forward Action")

        // A duration of zero or less is treated as live and no seek is made; ExoPlayer reports an
        // unknown duration as the negative C.TIME_UNSET.
        val isLive: Boolean = player.duration <= 0
        if (!isLive) {
            val duration: Long = player.duration
            val timeToAdd = FORWARD_REWIND_MILLIS
            var targetPosition: Long = player.currentPosition
            targetPosition += timeToAdd
            // The target is clamped to the duration. For example, with a 10000 ms step, a position
            // of 55000 and a duration of 60000, the target of 65000 becomes a seek to 60000.
            if (targetPosition > duration) player.seekTo(duration) else player.seekTo(targetPosition)
        }
    }

    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction? {
        // The bridge is read on every call, so the button appears or disappears as the audio type
        // changes; returning null leaves the action out of the playback state.
        val isStreaming = playerBridge.audioRingingType == AudioType.Streaming || playerBridge.audioRingingType == AudioType.VideoStreaming
        return if (isStreaming) {
            null
        } else {
            PlaybackStateCompat.CustomAction.Builder(FORWARD_ACTION, FORWARD_ACTION, R.drawable.ic_player_forward).build()
        }
    }
}
