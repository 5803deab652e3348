package es.melrevex.group.presentationlayer.di

import com.google.android.exoplayer2.SimpleExoPlayer

import es.melrevex.group.presentationlayer.feature.player.service.MediaManager

import org.koin.dsl.ScopeSet

// Declares the player and its media manager as scoped definitions of the given scope.
object PresentationScopeModule : Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        scopeSet.scoped<SimpleExoPlayer> { SimpleExoPlayerFactory(this, it) }
        // Scoped: one instance per scope, so parameters passed on later lookups in that scope are
        // ignored.
        scopeSet.scoped<MediaManager> { MediaManagerFactory(this, it) }
    }
}
