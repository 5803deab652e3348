/*
 * Adds a rewind button to the media session that moves playback back by FORWARD_REWIND_MILLIS,
 * never going before the start. It mirrors the forward provider. getCustomAction hides the button
 * for the Streaming and VideoStreaming types reported by the injected bridge. onCustomAction
 * ignores presses when the player has no positive duration.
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

const val REWIND_ACTION = "Rewind Action"

class RewindActionProvider : MediaSessionConnector.CustomActionProvider, KoinComponent {

    private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))

    override fun onCustomAction(player: Player, controlDispatcher: ControlDispatcher, action: String, extras: Bundle?) {
        Log.i("CustomAction", "Rewind Action")

        // A duration of zero or less counts as live or unknown, and the press is ignored.
        val isLive: Boolean = player.duration <= 0
        if (!isLive) {
            val timeToSubtract = FORWARD_REWIND_MILLIS
            val currentPosition: Long = player.currentPosition
            val diff: Long = currentPosition - timeToSubtract
            // Negative results are clamped to zero. For example, with a 10000 ms step and a
            // position of 4000, diff is -6000 and the player seeks to 0.
            if (diff <= 0) player.seekTo(0) else player.seekTo(diff)
        }
    }

    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction? {
        // Reading the bridge each time keeps the button in step with the current audio type; null
        // omits the action.
        val isStreaming = playerBridge.audioRingingType == AudioType.Streaming || playerBridge.audioRingingType == AudioType.VideoStreaming
        return if (isStreaming) {
            null
        } else {
            PlaybackStateCompat.CustomAction.Builder(REWIND_ACTION, REWIND_ACTION, R.drawable.ic_player_rewind).build()
        }
    }
}
