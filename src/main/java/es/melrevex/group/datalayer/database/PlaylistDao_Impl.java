/*
 * Writes, deletes and reads rows of the playlist table through Room, mapping each PlaylistEntity
 * to nine statement arguments and back. The constructor builds two reusable statements: an
 * insertion adapter whose bind step fills the placeholders, and a shared delete statement. insert
 * and deleteById each wrap their statement in a transaction that commits only once
 * setTransactionSuccessful is reached. getAll and findById bind a pooled query, turn cursor rows
 * into entities with the same per-column null checks, and close the cursor and release the query
 * in finally. A single Converters instance handles addedTime in both directions, as a Date in the
 * entity and a Long in the table.
 */
package es.melrevex.group.datalayer.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PlaylistDao_Impl implements PlaylistDao {
  /**
   * Database that every method runs against; it supplies the thread check, the transactions and
   * the cursors.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert. Its SQL uses INSERT OR ABORT, so
   * inserting an id that already exists raises an error instead of replacing the stored row.
   */
  private final EntityInsertionAdapter<PlaylistEntity> __insertionAdapterOfPlaylistEntity;

  /**
   * One converter instance serves both writing (dateToTimestamp) and reading (fromTimestamp), so a
   * stored addedTime is read back through the matching conversion.
   */
  private final Converters __converters = new Converters();

  /**
   * Shared delete statement, handed out by acquire and returned by release, so repeated deletes
   * can reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PlaylistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistEntity = new EntityInsertionAdapter<PlaylistEntity>(__db) {
      @Override
      public String createQuery() {
        // The nine columns are listed in the same order as the bind indices 1 to 9 below;
        // reordering either side alone would store values in the wrong columns.
        return "INSERT OR ABORT INTO `playlist` (`id`,`title`,`subtitle`,`duration`,`type`,`urlWeb`,`urlApiWeb`,`urlFile`,`addedTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistEntity value) {
        // The id is bound without a null check, unlike the text fields that follow.
        stmt.bindLong(1, value.getId());
        // Each text field gets an explicit null branch because bindString does not accept null; a
        // null field is stored as SQL NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDuration());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getUrlWeb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrlWeb());
        }
        if (value.getUrlApiWeb() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrlApiWeb());
        }
        if (value.getUrlFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrlFile());
        }
        // addedTime goes through the converter first, and whatever Long it returns, including
        // null, decides between a numeric value and NULL in column 9.
        final Long _tmp = __converters.dateToTimestamp(value.getAddedTime());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, filled with the id on each deleteById call.
        final String _query = "DELETE FROM playlist WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PlaylistEntity playlist) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylistEntity.insert(playlist);
      __db.setTransactionSuccessful();
    } finally {
      // Running in finally means that if the insert throws, for example on a duplicate id, the
      // transaction ends without the success mark and is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound to the acquired statement before the transaction starts; the statement must
    // be released in finally so it can be handed out again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no matching row deletes zero rows without an error; the returned row count is
      // ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<PlaylistEntity> getAll() {
    final String _sql = "SELECT `playlist`.`id` AS `id`, `playlist`.`title` AS `title`, `playlist`.`subtitle` AS `subtitle`, `playlist`.`duration` AS `duration`, `playlist`.`type` AS `type`, `playlist`.`urlWeb` AS `urlWeb`, `playlist`.`urlApiWeb` AS `urlApiWeb`, `playlist`.`urlFile` AS `urlFile`, `playlist`.`addedTime` AS `addedTime` FROM playlist";
    // Query taken from Room's pool with zero argument slots; it must be released after the cursor
    // closes, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop, and getColumnIndexOrThrow fails at
      // once if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrlWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "urlWeb");
      final int _cursorIndexOfUrlApiWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "urlApiWeb");
      final int _cursorIndexOfUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "urlFile");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlaylistEntity _item;
        final int _tmpId;
        // The id is read with getInt and no null check, while every other column is checked for
        // NULL first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUrlWeb;
        if (_cursor.isNull(_cursorIndexOfUrlWeb)) {
          _tmpUrlWeb = null;
        } else {
          _tmpUrlWeb = _cursor.getString(_cursorIndexOfUrlWeb);
        }
        final String _tmpUrlApiWeb;
        if (_cursor.isNull(_cursorIndexOfUrlApiWeb)) {
          _tmpUrlApiWeb = null;
        } else {
          _tmpUrlApiWeb = _cursor.getString(_cursorIndexOfUrlApiWeb);
        }
        final String _tmpUrlFile;
        if (_cursor.isNull(_cursorIndexOfUrlFile)) {
          _tmpUrlFile = null;
        } else {
          _tmpUrlFile = _cursor.getString(_cursorIndexOfUrlFile);
        }
        final Date _tmpAddedTime;
        final Long _tmp;
        // A NULL addedTime stays a null Long, and fromTimestamp alone decides which Date, if any,
        // the entity receives.
        if (_cursor.isNull(_cursorIndexOfAddedTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAddedTime);
        }
        _tmpAddedTime = __converters.fromTimestamp(_tmp);
        // Constructor arguments follow the column order of the SELECT: id, title, subtitle,
        // duration, type, urlWeb, urlApiWeb, urlFile, addedTime.
        _item = new PlaylistEntity(_tmpId,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpType,_tmpUrlWeb,_tmpUrlApiWeb,_tmpUrlFile,_tmpAddedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlaylistEntity findById(final int id) {
    final String _sql = "SELECT `playlist`.`id` AS `id`, `playlist`.`title` AS `title`, `playlist`.`subtitle` AS `subtitle`, `playlist`.`duration` AS `duration`, `playlist`.`type` AS `type`, `playlist`.`urlWeb` AS `urlWeb`, `playlist`.`urlApiWeb` AS `urlApiWeb`, `playlist`.`urlFile` AS `urlFile`, `playlist`.`addedTime` AS `addedTime` FROM playlist WHERE id = ?";
    // One argument slot, filled with the requested id just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrlWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "urlWeb");
      final int _cursorIndexOfUrlApiWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "urlApiWeb");
      final int _cursorIndexOfUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "urlFile");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final PlaylistEntity _result;
      // Only the first row is read; if the WHERE clause matched more than one row, the others are
      // ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUrlWeb;
        if (_cursor.isNull(_cursorIndexOfUrlWeb)) {
          _tmpUrlWeb = null;
        } else {
          _tmpUrlWeb = _cursor.getString(_cursorIndexOfUrlWeb);
        }
        final String _tmpUrlApiWeb;
        if (_cursor.isNull(_cursorIndexOfUrlApiWeb)) {
          _tmpUrlApiWeb = null;
        } else {
          _tmpUrlApiWeb = _cursor.getString(_cursorIndexOfUrlApiWeb);
        }
        final String _tmpUrlFile;
        if (_cursor.isNull(_cursorIndexOfUrlFile)) {
          _tmpUrlFile = null;
        } else {
          _tmpUrlFile = _cursor.getString(_cursorIndexOfUrlFile);
        }
        final Date _tmpAddedTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAddedTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAddedTime);
        }
        _tmpAddedTime = __converters.fromTimestamp(_tmp);
        _result = new PlaylistEntity(_tmpId,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpType,_tmpUrlWeb,_tmpUrlApiWeb,_tmpUrlFile,_tmpAddedTime);
      } else {
        // With no matching row the method returns null rather than throwing, so callers must check
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
