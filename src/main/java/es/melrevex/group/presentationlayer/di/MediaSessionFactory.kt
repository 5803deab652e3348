/*
 * Koin definition that gives out a CopeNotificationTopics bound to the application Context from
 * the scope; any definition parameters passed in are ignored.
 */
package es.melrevex.group.presentationlayer.di

import android.app.PendingIntent
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.session.MediaButtonReceiver
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MediaSessionFactory : Function2<Scope, DefinitionParameters, MediaSessionCompat> {

    override fun invoke(scope: Scope, params: DefinitionParameters): MediaSessionCompat {
        val mediaSession = MediaSessionCompat(scope.androidContext(), "tiempojuegoGoogle")

        val mediaButtonIntent = Intent(scope.androidContext(), MediaButtonReceiver::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
        // FLAG_UPDATE_CURRENT makes a later call with the same request code and intent reuse the
        // existing PendingIntent with refreshed extras.
        mediaSession.setMediaButtonReceiver(PendingIntent.getBroadcast(
                scope.androidContext(), 4, mediaButtonIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        return mediaSession
    }
}
