/*
 * Builds the data source that removes media from a playlist, wiring in the PlaylistDao it needs.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.database.PlaylistDao
import es.melrevex.group.datalayer.datasource.DeleteMediaOnPlaylistDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteMediaOnPlaylistDataSourceDefinition :
    Function2<Scope, DefinitionParameters, DeleteMediaOnPlaylistDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DeleteMediaOnPlaylistDataSource {
        // The DAO is resolved from the same Koin scope, so a PlaylistDao definition must be
        // reachable there, or resolution throws when this runs.
        return DeleteMediaOnPlaylistDataSource(scope.get<PlaylistDao>())
    }
}
