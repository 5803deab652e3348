/*
 * Builds the general playlist data source, handing it the PlaylistDao resolved from Koin.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.database.PlaylistDao
import es.melrevex.group.datalayer.datasource.PlaylistDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlaylistDataSourceDefinition :
    Function2<Scope, DefinitionParameters, PlaylistDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PlaylistDataSource {

        // Resolution of PlaylistDao happens on each invocation, and it fails with an exception if
        // no definition for it is reachable from this scope.
        return PlaylistDataSource(scope.get<PlaylistDao>())
    }
}
