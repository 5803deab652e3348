/*
 * Koin definition that builds a SimpleExoPlayer on the application Context and logs the created
 * instance.
 */
package es.melrevex.group.presentationlayer.di

import android.util.Log
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SimpleExoPlayerFactory : Function2<Scope, DefinitionParameters, SimpleExoPlayer> {

    override fun invoke(scope: Scope, params: DefinitionParameters): SimpleExoPlayer {
        // DefaultTrackSelector chooses which tracks get played; with
        // setHandleAudioBecomingNoisy(true), playback pauses when audio output turns noisy, for
        // example when headphones are unplugged.
        val exoPlayer = SimpleExoPlayer.Builder(scope.androidContext())
            .setTrackSelector(DefaultTrackSelector(scope.androidContext()))
            .setHandleAudioBecomingNoisy(true)
            .build()

        // The log line prints the player's toString, so repeated log entries show whether Koin
        // hands out the same player instance or a new one.
        Log.i("BaseMusicService", "SimpleExoPlayer koin$exoPlayer")

        return exoPlayer
    }
}
