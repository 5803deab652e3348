/*
 * Builds the data source that adds media to a playlist, giving it the PlaylistDao it writes
 * through.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.database.PlaylistDao
import es.melrevex.group.datalayer.datasource.InsertMediaOnPlaylistDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InsertMediaOnPlaylistDataSourceDefinition :
    Function2<Scope, DefinitionParameters, InsertMediaOnPlaylistDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): InsertMediaOnPlaylistDataSource {
        // PlaylistDao comes from the current Koin scope, so it must be registered and resolvable
        // there, or this call throws.
        return InsertMediaOnPlaylistDataSource(scope.get<PlaylistDao>())
    }
}
