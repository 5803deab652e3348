/*
 * Adds, removes, lists and looks up saved playlist entries by id.
 */
package es.melrevex.group.datalayer.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Blocking access to the playlist table; PlaylistDao_Impl holds the statements.
 */
@Dao
interface PlaylistDao {

    /**
     * The default conflict strategy aborts, so inserting an id that is already stored throws.
     */
    @Insert
    fun insert(playlist: PlaylistEntity)

    /**
     * An id with no row deletes nothing and raises no error.
     */
    @Query("DELETE FROM playlist WHERE id = :id")
    fun deleteById(id: Int)

    @Query("SELECT * FROM playlist")
    fun getAll(): List<PlaylistEntity>

    @Query("SELECT * FROM playlist WHERE id = :id")
    fun findById(id: Int): PlaylistEntity?
}
