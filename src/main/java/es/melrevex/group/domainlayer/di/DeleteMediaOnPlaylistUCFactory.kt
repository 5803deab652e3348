/*
 * Koin definition function that builds DeleteMediaOnPlaylistUC and passes it the
 * PlaylistRepository taken from the calling scope.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.repository.PlaylistRepository
import es.melrevex.group.domainlayer.usecase.DeleteMediaOnPlaylistUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteMediaOnPlaylistUCFactory: Function2<Scope, DefinitionParameters, DeleteMediaOnPlaylistUC> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): DeleteMediaOnPlaylistUC {
		// The repository is resolved on every call, and Koin throws here if no PlaylistRepository
		// is registered.
		return DeleteMediaOnPlaylistUC(factory.get<PlaylistRepository>())
	}
}
