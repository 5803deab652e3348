/*
 * Koin definition function that builds IsMediaOnPlaylistUC and passes it the PlaylistRepository
 * taken from the calling scope.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.repository.PlaylistRepository
import es.melrevex.group.domainlayer.usecase.IsMediaOnPlaylistUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsMediaOnPlaylistUCFactory: Function2<Scope, DefinitionParameters, IsMediaOnPlaylistUC> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): IsMediaOnPlaylistUC {
		// The repository is resolved on every call, and Koin throws if none is registered.
		return IsMediaOnPlaylistUC(factory.get<PlaylistRepository>())
	}
}
