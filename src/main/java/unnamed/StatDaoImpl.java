/*
 * Stores Stat records in a Room database and reads them back. Writes run inside a database
 * transaction that is marked successful only after the statement finishes, so a thrown exception
 * rolls the change back. These writes are single or batch inserts, two fixed parameterless
 * statements, and two statements that take a variable list of ids. Reads borrow a pooled query
 * object and map cursor rows either to one count or to a list of Stat objects. The cursor is
 * closed before that query object is released. All methods block the calling thread and share one
 * database handle, one insertion adapter and two reusable statements.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method does its work synchronously on the caller's thread and returns only after
 * the database call has finished.
 */
public final class StatDaoImpl implements StatEventDao {
    /**
     * Every statement here is compiled against this one database, and its transactions wrap each
     * write.
     */
    private final RoomDatabase database;

    /**
     * Built once in the constructor, so Room can compile the insert SQL once and rebind it for
     * each Stat.
     */
    private final EntityInsertionAdapter<Stat> insertionAdapter;

    /**
     * Has no bind arguments, so resetPendingUploads can run it straight after acquire.
     */
    private final SharedSQLiteStatement resetPendingStatement;

    /**
     * Compiled lazily on first acquire and then reused across deleteUploaded calls while no other
     * caller holds it.
     */
    private final SharedSQLiteStatement deleteUploadedStatement;

    public StatDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Stat>(database) {
            // Room calls this when it first compiles the insert statement, and bindStat must fill
            // exactly the slots that SQL declares.
            @Override
            public String createQuery() {
                long var_start = System.currentTimeMillis();
                String var_result =  StringDecoder.decode(new byte[]{}, new byte[]{});
                long var_end = System.currentTimeMillis();
                if (var_end - var_start > 1712140400264L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return var_result;
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Stat entity) {
                long var_start = System.currentTimeMillis();
                this.bindStat(statement, entity);
                long var_end = System.currentTimeMillis();
                if (var_end - var_start > 1712140400264L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }
            // Fills seven 1-based slots in a fixed order: id, sessionId, eventName, content,
            // statCacheTime, uploadEnable, uploadSuccess. Reordering them would write values into
            // the wrong columns.
            public void bindStat(final SupportSQLiteStatement statement, final Stat entity) {
                long var_start = System.currentTimeMillis();
                statement.bindLong(1, entity.id);
                // A null string is bound with bindNull rather than passed to bindString, so the
                // column stores SQL NULL.
                if (entity.sessionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.sessionId);
                }
                if (entity.eventName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.eventName);
                }
                if (entity.content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.content);
                }
                statement.bindLong(5, entity.statCacheTime);
                final int _tmp;
                // Booleans are stored as integers, for example uploadEnable true binds 1 and false
                // binds 0.
                _tmp = entity.uploadEnable ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.uploadSuccess ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                long var_end = System.currentTimeMillis();
                if (var_end - var_start > 1712140400264L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }
        };
        // Holds the statement that resetPendingUploads runs. Nothing is bound to it.
        this.resetPendingStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                long var_start = System.currentTimeMillis();
                 StringDecoder.decode(new byte[]{}, new byte[]{});
                final String _query =  StringDecoder.decode(new byte[]{}, new byte[]{});
                long var_end = System.currentTimeMillis();
                if (var_end - var_start > 1712140400265L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return _query;
            }
        };
        // Holds the statement that deleteUploaded runs. It also takes no arguments.
        this.deleteUploadedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                long var_start = System.currentTimeMillis();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String _query =  StringDecoder.decode(new byte[]{}, new byte[]{});
                long var_end = System.currentTimeMillis();
                if (var_end - var_start > 1712140400265L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because no type converter classes are involved. The boolean-to-integer
     * mapping is written inline in bindStat and getUnuploadedStats.
     */
    public static List<Class<?>> getRequiredConverters() {
        long var_start = System.currentTimeMillis();
        List<Class<?>> var_result =  Collections.emptyList();
        long var_end = System.currentTimeMillis();
        if (var_end - var_start > 1712140400265L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return var_result;
    }

    @Override
    public void insertStat(final Stat stat) {
        long var_start = System.currentTimeMillis();
        // Room's guard against running this blocking call on a thread that is inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the insert back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(stat);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            long var_end = System.currentTimeMillis();
            if (var_end - var_start > 1712140400265L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }
    }

    @Override
    public void insertStats(final List<Stat> stats) {
        long var_start = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so a failure on any element leaves
            // none of them stored.
            this.insertionAdapter.insert(stats);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            long var_end = System.currentTimeMillis();
            if (var_end - var_start > 1712140400265L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }
    }

    @Override
    public int countUnuploaded() {
        long var_start = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The pooled query is acquired with zero arguments because nothing is bound to it, and it
        // must be released after use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Passing false means the cursor is used directly instead of being copied into memory
        // first.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // Reads only column 0 of the first row. If there are no rows the result is 0 rather
            // than an exception.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is handed back to the pool, so the pooled
            // object is never reused while rows are still being read.
            _cursor.close();
            _statement.release();
            long var_end = System.currentTimeMillis();
            if (var_end - var_start > 1712140400265L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }
    }

    @Override
    public List<Stat> getUnuploadedStats() {
        long var_start = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A column missing from
            // the result throws IllegalArgumentException here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getCount gives the exact row total, so the list never needs to grow.
            final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once. An empty
            // result returns an empty list, never null.
            while (_cursor.moveToNext()) {
                final Stat _item;
                _item = new Stat();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // The isNull checks keep SQL NULL as a Java null, matching how bindStat writes
                // null strings.
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _item.sessionId = null;
                } else {
                    _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfEventName)) {
                    _item.eventName = null;
                } else {
                    _item.eventName = _cursor.getString(_cursorIndexOfEventName);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfContent);
                }
                _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
                // Any nonzero value reads as true, for example a stored 1 or 2 becomes true and 0
                // becomes false. This mirrors the 1/0 binding in bindStat.
                _item.uploadEnable = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
                _item.uploadSuccess = _tmp_1 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            long var_end = System.currentTimeMillis();
            if (var_end - var_start > 1712140400265L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }
    }

    @Override
    public void deleteUploaded() {
        long var_start = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned for reuse even when execution fails.
        final SupportSQLiteStatement _stmt = this.deleteUploadedStatement.acquire();
        this.database.beginTransaction();
        try {
            // The affected-row count that executeUpdateDelete returns is discarded, so callers
            // cannot tell how many rows changed.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteUploadedStatement.release(_stmt);
            long var_end = System.currentTimeMillis();
            if (var_end - var_start > 1712140400265L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }
    }

    @Override
    public void resetPendingUploads() {
        long var_start = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        // Same acquire, execute and release order as deleteUploaded, but using the other shared
        // statement.
        final SupportSQLiteStatement _stmt = this.resetPendingStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.resetPendingStatement.release(_stmt);
            long var_end = System.currentTimeMillis();
            if (var_end - var_start > 1712140400265L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }
    }

    @Override
    public void markUploadPending(final List<String> ids) {
        long var_start = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        // The SQL text is rebuilt on every call because its length depends on ids.size(), for
        // example three ids produce three placeholders between the prefix and suffix.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // one bind placeholder per id
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        final String _sql = _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        // The statement is compiled fresh here instead of being shared, because its text changes
        // with the number of ids.
        final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        // Bind indexes are 1-based and follow the list order, so ids ["a", "b"] bind "a" to slot 1
        // and "b" to slot 2. A null id binds SQL NULL.
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // All binding happens before the transaction begins. Only the execution runs inside it.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            long var_end = System.currentTimeMillis();
            if (var_end - var_start > 1712140400265L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }
    }

    @Override
    public void markUploaded(final List<String> ids) {
        long var_start = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        // Builds its SQL the same way as markUploadPending, from a prefix, one placeholder per id
        // and a suffix, but with its own prefix and suffix.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // one bind placeholder per id
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        final String _sql = _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        // Like markUploadPending, this compiles a new statement on every call.
        final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        // Each id is bound in list order starting at slot 1, matching the placeholders appended
        // above.
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The update runs in its own transaction, so if execution throws, endTransaction rolls it
        // back.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            long var_end = System.currentTimeMillis();
            if (var_end - var_start > 1712140400265L) {System.out.println((var_end - var_start) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }
    }
}
