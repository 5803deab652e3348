/*
 * Room database with the single playlist table, storing Date values through Converters.
 */
package es.melrevex.group.datalayer.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The app's database: the playlist. Room builds it through AppDatabase_Impl.
 */
@Database(entities = [PlaylistEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * AppDatabase_Impl creates one DAO on first call and returns that same instance afterwards.
     */
    abstract fun playlistDao(): PlaylistDao
}
