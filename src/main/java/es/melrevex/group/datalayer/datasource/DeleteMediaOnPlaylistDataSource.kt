/*
 * Deletes a playlist entry by id through the constructor-supplied DAO.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.database.PlaylistDao

class DeleteMediaOnPlaylistDataSource(
    private val playlistDao: PlaylistDao
) : BaseDataSource<Unit>() {

    override fun request(params: Map<String, String>) {
        // getValue throws if ID is absent, and toInt throws on non-numeric values.
        playlistDao.deleteById(params.getValue(ID).toInt())
    }


    companion object {
        const val ID = "id"
    }
}
