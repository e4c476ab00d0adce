/*
 * Room-style data access for ImageRecycle rows. It inserts and deletes entities, deletes by a uuid
 * argument, and runs two queries whose rows are copied back into new ImageRecycle objects. Every
 * SQL text and column name is produced at run time by StringDecoder.decode. Each write opens a
 * transaction on the shared __db, marks it successful only after the work returns, and ends it in
 * finally, so an exception means nothing is committed. Each query acquires a pooled statement,
 * binds its arguments, reads a cursor, and releases both in finally.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class EntryDaoImpl implements RecycleItemDao {
    /**
     * The one database handle that all three statement holders are built on and that every method
     * uses for transactions and queries.
     */
    public final RoomDatabase __db;

    /**
     * Binds ten positions in a fixed order, so the placeholders in its insert SQL must list the
     * columns in that same order.
     */
    public final EntityInsertionAdapter<ImageRecycle> __insertionAdapterOfImageRecycle;

    public final EntityDeletionOrUpdateAdapter<ImageRecycle> __deletionAdapterOfImageRecycle;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

    /**
     * The three statement holders are built once per DAO and reused on every call, and each gets
     * its SQL text from createQuery.
     */
    public EntryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfImageRecycle = new EntityInsertionAdapter<ImageRecycle>(__db)
        {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImageRecycle value) {
                // Nullable string fields bind NULL explicitly because Android's bindString rejects
                // a null value.
                if (value.uuid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.uuid);
                }
                if (value.oldFileName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.oldFileName);
                }
                if (value.newFileName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.newFileName);
                }
                if (value.oldPath == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.oldPath);
                }
                if (value.newPath == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.newPath);
                }
                // fileSize, createTime and sourceType are primitives, so they are always bound and
                // never NULL; the int sourceType is widened to a long here.
                stmt.bindLong(6, value.fileSize);
                stmt.bindLong(7, value.createTime);
                if (value.tabKey == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.tabKey);
                }
                stmt.bindLong(9, value.sourceType);
                if (value.fileSuffix == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.fileSuffix);
                }
            }
        };
        this.__deletionAdapterOfImageRecycle = new EntityDeletionOrUpdateAdapter<ImageRecycle>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImageRecycle value) {
                // Only uuid is bound, so rows are matched on that value alone and the other fields
                // of each passed item play no part in the delete.
                if (value.uuid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.uuid);
                }
            }
        };
        // A single compiled statement shared by every deleteByUuid call; each acquire must be
        // paired with a release.
        this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String _query = StringDecoder.decode(new byte[]{}, new byte[]{});
                return _query;
            }
        };
    }

    @Override
    public void insert(final ImageRecycle... item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All items go through one transaction: if any insert throws, none of them is
            // committed. An empty array commits a transaction that wrote nothing.
            __insertionAdapterOfImageRecycle.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ImageRecycle... item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once for each item. The affected-row count it returns
            // is not used.
            __deletionAdapterOfImageRecycle.handleMultiple(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ImageRecycle> findByUuid(final String uuid) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The query is taken from a pool and sized for one argument, which is why it is released
        // in finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null uuid is bound as SQL NULL instead of being rejected.
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if
            // a name is missing from the result, so a schema mismatch fails here before any row is
            // read.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfOldFileName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfOldPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfTabKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfFileSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The list is presized to the row count. When there are no rows the method returns an
            // empty list, never null.
            final List<ImageRecycle> _result = new ArrayList<ImageRecycle>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ImageRecycle _item;
                _item = new ImageRecycle();
                // String columns holding NULL come back as null fields; numeric columns holding
                // NULL come back as 0 from getLong or getInt.
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.oldFileName = _cursor.getString(_cursorIndexOfOldFileName);
                _item.newFileName = _cursor.getString(_cursorIndexOfFileName);
                _item.oldPath = _cursor.getString(_cursorIndexOfOldPath);
                _item.newPath = _cursor.getString(_cursorIndexOfNewPath);
                _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.tabKey = _cursor.getString(_cursorIndexOfTabKey);
                // sourceType is read with getInt, which matches the int that the insert adapter
                // widened to a long.
                _item.sourceType = _cursor.getInt(_cursorIndexOfSourceType);
                _item.fileSuffix = _cursor.getString(_cursorIndexOfFileSuffix);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement is returned to the pool even if column lookup
            // or row mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByUuid(final String uuid) {
        __db.assertNotSuspendingTransaction();
        // The argument is bound to the shared statement before the transaction is opened.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
        int _argIndex = 1;
        if (uuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uuid);
        }
        __db.beginTransaction();
        try {
            // A uuid that matches no rows is a silent no-op, because the affected-row count is
            // discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after the transaction ends, so the next caller can use it
            // even if the delete threw.
            __preparedStmtOfDeleteByUuid.release(_stmt);
        }
    }

    @Override
    public List<ImageRecycle> findByTypeSince(final int sourceType, final long createTime) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        // This pooled query is sized for two arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Arguments are bound in the reverse of the parameter order: createTime takes position 1
        // and sourceType takes position 2. For example, findByTypeSince(3, 1000L) binds 1000 first
        // and 3 second, so the SQL's placeholders must appear in that order.
        _statement.bindLong(_argIndex, createTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sourceType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // The lookup and mapping repeat findByUuid exactly, so a column change must be made in
            // both methods and in the insert adapter's bind.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfOldFileName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfOldPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfTabKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfFileSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no matching rows the result is an empty list.
            final List<ImageRecycle> _result = new ArrayList<ImageRecycle>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ImageRecycle _item;
                _item = new ImageRecycle();
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.oldFileName = _cursor.getString(_cursorIndexOfOldFileName);
                _item.newFileName = _cursor.getString(_cursorIndexOfFileName);
                _item.oldPath = _cursor.getString(_cursorIndexOfOldPath);
                _item.newPath = _cursor.getString(_cursorIndexOfNewPath);
                _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.tabKey = _cursor.getString(_cursorIndexOfTabKey);
                _item.sourceType = _cursor.getInt(_cursorIndexOfSourceType);
                _item.fileSuffix = _cursor.getString(_cursorIndexOfFileSuffix);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both steps run on
            // success and on failure.
            _cursor.close();
            _statement.release();
        }
    }
}
