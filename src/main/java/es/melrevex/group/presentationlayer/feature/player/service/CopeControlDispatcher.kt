package es.melrevex.group.presentationlayer.feature.player.service

import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player

import es.melrevex.group.domainlayer.base.FORWARD_REWIND_MILLIS
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * Clase que maneja el control del reproductor
 *
 */
class CopeControlDispatcher : DefaultControlDispatcher(FORWARD_REWIND_MILLIS, FORWARD_REWIND_MILLIS), KoinComponent {
    /**
     * Both constructor arguments are FORWARD_REWIND_MILLIS, so rewind and fast-forward jump 15
     * seconds each.
     */
    private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))
    override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
        val isStreaming =
            playerBridge.audioRingingType == AudioType.Streaming || playerBridge.audioRingingType == AudioType.VideoStreaming
        // The seek applies only when resuming Streaming or VideoStreaming audio. Pausing, and
        // resuming on-demand audio, keep the current position.
        if (playWhenReady && isStreaming) {
            //para que el directo salga lo mas cerca posible de la emisora
            player.seekToDefaultPosition()
        }
        return super.dispatchSetPlayWhenReady(player, playWhenReady)
    }
}
