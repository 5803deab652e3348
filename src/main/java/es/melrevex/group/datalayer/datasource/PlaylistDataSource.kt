/*
 * Reads the saved playlist from the database through the constructor-supplied PlaylistDao rather
 * than a network service.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.database.PlaylistDao
import es.melrevex.group.datalayer.database.PlaylistEntity

class PlaylistDataSource(private val playlistDao: PlaylistDao) : BaseDataSource<List<PlaylistEntity>>() {

    /**
     * params is ignored, and each call returns every row that getAll gives back.
     */
    override fun request(params: Map<String, String>): List<PlaylistEntity> {
        return playlistDao.getAll()
    }
}
