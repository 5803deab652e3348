/*
 * Answers whether a playlist row with the given id exists.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.database.PlaylistDao

class IsMediaOnPlaylistDataSource(private val playlistDao: PlaylistDao) : BaseDataSource<Boolean>() {

    /**
     * Throws if ID is absent or not an integer; "42" with a stored row gives true.
     */
    override fun request(params: Map<String, String>): Boolean =
        playlistDao.findById(params.getValue(ID).toInt()) != null

    companion object {
        const val ID = "id"
    }

}
