/*
 * Writes a playlist entity straight through the DAO, with no params map and no return value.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.database.PlaylistDao
import es.melrevex.group.datalayer.database.PlaylistEntity

class InsertMediaOnPlaylistDataSource(private val playlistDao: PlaylistDao) {

    fun request(entity: PlaylistEntity) {
        playlistDao.insert(entity)
    }

}
