/*
 * Reads the KeyEvent carried by a media button intent and sends rewind, fast-forward, play or
 * pause to the shared MediaSessionCompat's transport controls. The event's down or up action is
 * not read, so both kinds are handled alike.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.view.KeyEvent

import org.koin.core.KoinComponent
import org.koin.core.get

class MediaButtonReceiver : BroadcastReceiver(), KoinComponent {
    // Resolved on first use: a manifest receiver can be created before the Application starts Koin.
    private val mMediaSession: MediaSessionCompat by lazy { get<MediaSessionCompat>() }
    override fun onReceive(context: Context, intent: Intent) {
        val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
        Log.d("MediaButtonReceiver", "onReceive " + event)
        // An intent without a key event returns before the session is touched, so Koin is not
        // asked for it.
        if (event == null) return
        val action = event.keyCode
        // Other key codes, such as play-pause or next, match no branch and are dropped without
        // effect.
        when (action) {
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                mMediaSession.controller.transportControls.rewind()
            }
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                mMediaSession.controller.transportControls.fastForward()
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                mMediaSession.controller.transportControls.play()
            }
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                mMediaSession.controller.transportControls.pause()
            }
        }
    }
}
