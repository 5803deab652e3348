/*
 * Gives Room an open helper that creates the playlist table at version 1, checks the stored schema
 * hash and reports create, open and destructive migration to registered callbacks. It also tracks
 * the playlist table for invalidation, empties it in one transaction and hands out one shared
 * PlaylistDao_Impl.
 */
package es.melrevex.group.datalayer.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

/**
 * What Room's annotation processor makes from AppDatabase (no processor runs in this build):
 * the schema of the playlist table and the DAO it hands out.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the double-checked creation in playlistDao publishes a fully built DAO to other
   * threads.
   */
  private volatile PlaylistDao _playlistDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // If the stored identity hash differs from the one passed at the end, Room refuses to open the
    // database, so the table statement and that hash have to change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The id column is the primary key without autoincrement, so the DAO's plain @Insert fails
        // on an id that is already stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `duration` TEXT, `type` TEXT, `urlWeb` TEXT, `urlApiWeb` TEXT, `urlFile` TEXT, `addedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `playlist`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, "playlist-1", "playlist-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "playlist");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete below blocks on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // If the delete throws, endTransaction rolls it back, since setTransactionSuccessful was not
    // reached.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `playlist`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public PlaylistDao playlistDao() {
    // Lock-free path once the DAO exists; the second check inside the lock stops two threads from
    // creating two DAOs.
    if (_playlistDao != null) {
      return _playlistDao;
    }
    synchronized (this) {
      if (_playlistDao == null) {
        _playlistDao = new PlaylistDao_Impl(this);
      }
      return _playlistDao;
    }
  }
}
