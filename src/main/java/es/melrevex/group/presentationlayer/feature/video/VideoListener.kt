/*
 * Passes ExoPlayer's playing-state changes to PlayerPresentationListener, which Koin's root scope
 * supplies lazily on first use, telling it whether the error message should be cleared.
 */
package es.melrevex.group.presentationlayer.feature.video

import com.google.android.exoplayer2.Player
import es.melrevex.group.domainlayer.feature.player.PlayerPresentationListener
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

class VideoListener : Player.Listener, KoinComponent {

    private val rootScope: Scope = getKoin().rootScope
    /**
     * Resolved on the first callback, not at construction.
     */
    private val playerPresentationListener: PlayerPresentationListener by lazy {  rootScope.get() }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        playerPresentationListener.setErrorMessageShouldBeCleared(isPlaying)
        super.onIsPlayingChanged(isPlaying)
    }
}
