/*
 * Supplies the concrete resources, channel and receivers for the shared player notification, and
 * gets the player bridge from Koin. The root scope is captured at construction. The bridge is
 * resolved lazily under a named qualifier on the first read of playerManager. Every other override
 * is a getter that returns a fixed resource, class or string on each access.
 */
package es.melrevex.group.presentationlayer.feature.player.notification

import android.content.Context

import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.player.service.CancelNotificationBroadcastReceiver

import org.koin.core.KoinComponent
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class NotificationPlayer(
    context: Context
) : BaseNotificationPlayer(context), KoinComponent {

    private val rootScope: Scope = getKoin().rootScope

    override val drawableIconPause: Int
        get() = R.drawable.ic_pause

    /**
     * Lazy resolution defers the Koin lookup until the notification first needs the audio type. It
     * fails at that point if no bridge is registered under this name.
     */
    private val playerDomainBridge by lazy {
        rootScope.get<PlayerDomainBridge>(named("playerDomainBridge"))
    }

    override val playerManager: PlayerDomainBridge
        get() = playerDomainBridge

    override val drawableIconPlay: Int
        get() = R.drawable.ic_play

    override val drawableIconRewind: Int
        get() = R.drawable.ic_player_rewind

    override val drawableIconForward: Int
        get() = R.drawable.ic_player_forward

    override val drawableIconTransparent: Int
        get() = R.drawable.ic_player_transparent

    /**
     * The class is looked up by name on every access, and a ClassNotFoundException is thrown if it
     * is not present.
     */
    override val launcherClass: Class<*>
        get() = Class.forName("es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity")

    override val drawableIconNotification: Int
        get() = R.drawable.ic_logo_notification

    override val cancelReceiver: Class<*>
        get() = CancelNotificationBroadcastReceiver::class.java

    /**
     * The channel id and the user-visible channel name return the same string.
     */
    override val channelId: String
        get() = "Tiempo de Juego Reproductor"

    override val channelName: String
        get() = "Tiempo de Juego Reproductor"
}
