/*
 * Builds the data source that checks whether media is already in a playlist, backed by the
 * PlaylistDao.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.database.PlaylistDao
import es.melrevex.group.datalayer.datasource.IsMediaOnPlaylistDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsMediaOnPlaylistDataSourceDefinition :
    Function2<Scope, DefinitionParameters, IsMediaOnPlaylistDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IsMediaOnPlaylistDataSource {
        // The DAO is looked up in the calling Koin scope each time this runs, and a missing
        // PlaylistDao definition makes resolution throw.
        return IsMediaOnPlaylistDataSource(scope.get<PlaylistDao>())
    }
}
