/*
 * Room entity for the "playlist" table, one row per item keyed by the integer id; every field
 * except id and addedTime may be null.
 */
package es.melrevex.group.datalayer.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "playlist")
data class PlaylistEntity(
    @PrimaryKey val id: Int,
    val title: String?,
    val subtitle: String?,
    val duration: String?,
    val type: String?,
    val urlWeb: String?,
    val urlApiWeb: String?,
    val urlFile: String?,
    val addedTime: Date
)
