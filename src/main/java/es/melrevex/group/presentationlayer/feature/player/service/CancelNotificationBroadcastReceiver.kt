package es.melrevex.group.presentationlayer.feature.player.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log

import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Esta clase se utiliza para capturar el cierre del servicio al pulsar cerrar en la notificación.
 *
 */
class CancelNotificationBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    // Resolved on first use: a manifest receiver can be created before the Application starts Koin.
    private val mediaSession: MediaSessionCompat by lazy { get<MediaSessionCompat>() }

    override fun onReceive(context: Context, intent: Intent?) {
        Log.i("BaseMusicService", "CancelBroadcast")
        mediaSession.let {
            // Pausing through the session's transport controls sends the notification's close
            // action down the same path as a pause from any other media controller.
            mediaSession.controller.transportControls.pause()
        }
    }
}
