/*
 * Koin definition function that builds PlaylistRepositoryImpl from four data-layer data sources
 * resolved from the scope and hands it back as PlaylistRepository. That is the type the three
 * playlist use-case factories ask the scope for.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.datalayer.datasource.DeleteMediaOnPlaylistDataSource
import es.melrevex.group.datalayer.datasource.InsertMediaOnPlaylistDataSource
import es.melrevex.group.datalayer.datasource.IsMediaOnPlaylistDataSource
import es.melrevex.group.datalayer.datasource.PlaylistDataSource
import es.melrevex.group.domainlayer.repository.PlaylistRepository
import es.melrevex.group.domainlayer.repository.PlaylistRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlaylistRepositoryDefinition : Function2<Scope, DefinitionParameters, PlaylistRepository> {
	override fun invoke(single: Scope, parameters: DefinitionParameters): PlaylistRepository {
		// The arguments are resolved left to right in the constructor's order:
		// IsMediaOnPlaylistDataSource, InsertMediaOnPlaylistDataSource,
		// DeleteMediaOnPlaylistDataSource, then PlaylistDataSource. If any one of them is not
		// registered, Koin throws and the repository is not built.
		return PlaylistRepositoryImpl(single.get<IsMediaOnPlaylistDataSource>(), single.get<InsertMediaOnPlaylistDataSource>(), single.get<DeleteMediaOnPlaylistDataSource>(), single.get<PlaylistDataSource>())
	}
}
