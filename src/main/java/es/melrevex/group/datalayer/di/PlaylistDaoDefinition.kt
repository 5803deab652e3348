/*
 * Supplies the playlist DAO to Koin by asking the database registered in the same Koin graph for
 * it.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.database.AppDatabase
import es.melrevex.group.datalayer.database.PlaylistDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición del DAO de Playlist a través de Koin
 */
object PlaylistDaoDefinition : Function2<Scope, DefinitionParameters, PlaylistDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistDao {
        // Koin throws here if no AppDatabase definition is registered.
        return scope.get<AppDatabase>().playlistDao()
    }
}
