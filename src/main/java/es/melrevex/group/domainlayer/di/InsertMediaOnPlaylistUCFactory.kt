/*
 * Koin definition function that builds InsertMediaOnPlaylistUC and passes it the
 * PlaylistRepository taken from the calling scope.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.repository.PlaylistRepository
import es.melrevex.group.domainlayer.usecase.InsertMediaOnPlaylistUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InsertMediaOnPlaylistUCFactory: Function2<Scope, DefinitionParameters, InsertMediaOnPlaylistUC> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): InsertMediaOnPlaylistUC {
		// The repository is resolved on every call, and Koin throws here if no PlaylistRepository
		// is registered.
		return InsertMediaOnPlaylistUC(factory.get<PlaylistRepository>())
	}
}
