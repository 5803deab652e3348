/*
 * Builds and opens the SQLite database behind AppRoomDatabase, which holds one table, Audio.
 * createOpenHelper wires a RoomOpenHelper delegate whose hooks create, drop, validate and open the
 * schema, then hands that callback to the helper factory from DatabaseConfiguration. The
 * invalidation tracker watches the same Audio table so observers hear of writes, and dao() hands
 * out a single AudioDao_Impl built lazily on first use. No auto-migrations, auto-migration specs
 * or type converters are supplied, so those methods return empty collections.
 */
package es.raltalix.project.android.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.AudioDao
import dao.AudioDao_Impl
import java.util.Collections

@Suppress(names = arrayOf("UNCHECKED_CAST"))
public class AppRoomDatabase_Impl : AppRoomDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so the DAO is built once on the first dao() call, and
   * even concurrent first calls share that one instance.
   */
  private val _audioDao: Lazy<AudioDao_Impl> = lazy {
    AudioDao_Impl(this@AppRoomDatabase_Impl)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 4 is the schema version RoomOpenHelper compares with the on-disk version to choose
    // between onCreate, a migration or, when allowed, dropAllTables followed by createAllTables.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(4) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every column is NOT NULL and id alone is the primary key; this column list must match
        // onValidateSchema exactly, or opening fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Audio` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `streamingUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `audioType` TEXT NOT NULL, `author` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `schedule` TEXT NOT NULL, `from` INTEGER NOT NULL, `to` INTEGER NOT NULL, `contentUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The string written here is the same one passed to RoomOpenHelper below as the identity
        // hash; changing one without the other makes the stored value disagree with the expected
        // one when the database opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '870dc3f32559895f996651c00dd86f40')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Audio`")
        // mCallbacks is null when no callbacks were added to the builder, hence the null check
        // here and in the hooks that follow.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set before the tracker is initialized so that the tracker and later queries
        // use this open connection.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Builds the expected TableInfo and compares it with what TableInfo.read finds on disk; any
      // difference in a column's type, nullability or primary-key position, or any extra foreign
      // key or index, returns a failed result whose message prints both descriptions.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsAudio: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        // The fourth argument is the primary-key position: 1 for id and 0 for every other column.
        _columnsAudio.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAudio.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsAudio.put("subTitle", TableInfo.Column("subTitle", "TEXT", true, 0, null, 1))
        _columnsAudio.put("streamingUrl", TableInfo.Column("streamingUrl", "TEXT", true, 0, null, 1))
        _columnsAudio.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
        _columnsAudio.put("audioType", TableInfo.Column("audioType", "TEXT", true, 0, null, 1))
        _columnsAudio.put("author", TableInfo.Column("author", "TEXT", true, 0, null, 1))
        _columnsAudio.put("startDate", TableInfo.Column("startDate", "TEXT", true, 0, null, 1))
        _columnsAudio.put("endDate", TableInfo.Column("endDate", "TEXT", true, 0, null, 1))
        _columnsAudio.put("schedule", TableInfo.Column("schedule", "TEXT", true, 0, null, 1))
        _columnsAudio.put("from", TableInfo.Column("from", "INTEGER", true, 0, null, 1))
        _columnsAudio.put("to", TableInfo.Column("to", "INTEGER", true, 0, null, 1))
        _columnsAudio.put("contentUrl", TableInfo.Column("contentUrl", "TEXT", true, 0, null, 1))
        val _foreignKeysAudio: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAudio: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAudio: TableInfo = TableInfo("Audio", _columnsAudio, _foreignKeysAudio, _indicesAudio)
        val _existingAudio: TableInfo = TableInfo.read(db, "Audio")
        if (!_infoAudio.equals(_existingAudio)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Audio(es.raltalix.project.android.data.local.audio.dbo.AudioDbo).
              | Expected:
              |""".trimMargin() + _infoAudio + """
              |
              | Found:
              |""".trimMargin() + _existingAudio)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "870dc3f32559895f996651c00dd86f40", "f8a6d5de70a87460e092575a9c2e001c")
    // Uses the database name from config; the callback carries all the hooks defined above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only the Audio table is tracked; there are no shadow tables or views, so both maps stay
    // empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Audio")
  }

  public override fun clearAllTables() {
    // Must run off the main thread, since it writes, checkpoints and vacuums.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Audio`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, a full WAL checkpoint is forced; VACUUM cannot run inside a
      // transaction, so it only runs when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<out Any?>, List<Class<out Any?>>> {
    val _typeConvertersMap: HashMap<Class<out Any?>, List<Class<out Any?>>> = HashMap<Class<out Any?>, List<Class<out Any?>>>()
    // AudioDao maps to an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(AudioDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun dao(): AudioDao {
    return _audioDao.value
  }
}
