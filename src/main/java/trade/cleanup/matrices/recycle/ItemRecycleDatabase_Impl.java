/*
 * Supplies the concrete Room plumbing for ItemRecycleDatabase. createOpenHelper wraps a version 2
 * RoomOpenHelper delegate that creates, drops and checks the schema; createInvalidationTracker
 * watches one table; clearAllTables empties the data; and getItemRecycleDao builds an EntryDaoImpl
 * lazily. Every SQL statement, table name and column name comes from StringDecoder.decode at the
 * point of use. The open helper drives the delegate's hooks, and onOpen must run before DAO
 * queries or change tracking work, because it stores the connection in mDatabase and starts the
 * tracker.
 */
package trade.cleanup.matrices.recycle;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.RecycleItemDao;
import app.db.dao.EntryDaoImpl;
import ad.loader.impl.StringDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemRecycleDatabase_Impl extends ItemRecycleDatabase {
    // Cached DAO; it is volatile so the unlocked first read in getItemRecycleDao sees a fully
    // built object.
    public volatile RecycleItemDao recycleItemDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 2 must match the @Database version. The two strings after the
        // delegate are the identity hash and the legacy hash, which RoomOpenHelper compares with
        // the hash stored in the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // On a brand-new file, three statements run in this order, so any later statement
                // may depend on an earlier one.
                _db.execSQL(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                _db.execSQL(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                _db.execSQL(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // A single statement undoes the schema; Room calls this before recreating the
                // tables during destructive fallback.
                _db.execSQL(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Forwards creation to each registered RoomDatabase.Callback; a null list means
                // none were registered.
                List<RoomDatabase.Callback> _callbacks = ItemRecycleDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = ItemRecycleDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ItemRecycleDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before user callbacks run, so a
                // callback that queries sees a usable database.
                ItemRecycleDatabase_Impl.this.mDatabase = _db;
                ItemRecycleDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> _callbacks = ItemRecycleDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = ItemRecycleDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ItemRecycleDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops FTS sync triggers before any migration runs, so the migration statements
                // can change tables freely.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Builds the expected shape of one table from ten columns and compares it with the
                // shape read from the migrated file.
                HashMap<String, TableInfo.Column> _columnsSrcTable = new HashMap<>(10);
                // TableInfo.Column takes name, type, notNull and primary key position; this first
                // column is the only one with position 1, so it alone forms the primary key and is
                // non-null.
                _columnsSrcTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1));
                _columnsSrcTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0));
                _columnsSrcTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0));
                _columnsSrcTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0));
                _columnsSrcTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0));
                _columnsSrcTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0));
                _columnsSrcTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0));
                _columnsSrcTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0));
                _columnsSrcTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0));
                _columnsSrcTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0));
                // No foreign keys or indices are expected, so any that exist in the file would
                // make the comparison fail.
                HashSet<TableInfo.ForeignKey> _foreignKeysSrcTable = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSrcTable = new HashSet<>(0);
                TableInfo _infoSrcTable = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        _columnsSrcTable, _foreignKeysSrcTable, _indicesSrcTable);
                TableInfo _existingSrcTable = TableInfo.read(_db, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // On a mismatch, an IllegalStateException carrying both the expected and the found
                // table info aborts the open, rather than running against a wrong schema.
                if (!_infoSrcTable.equals(_existingSrcTable)) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoSrcTable +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + _existingSrcTable);
                }
            }
        }, StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The helper reuses the context and file name from Room's configuration, and the callback
        // routes open events into the delegate.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table and view maps mean change tracking only has the single named table to
        // follow.
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            // The delete runs inside a transaction, so the table is either fully cleared or left
            // unchanged.
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a query runs and its cursor is closed at once, whether
            // or not the delete succeeded.
            _db.query(StringDecoder.decode(new byte[]{},
                    new byte[]{})).close();
            // The last statement is skipped when the connection is still in a transaction, for
            // example when clearAllTables is called inside an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

        }

    }

    @Override
    public RecycleItemDao getItemRecycleDao() {
        // A double-checked lock on this instance ensures that concurrent first callers share one
        // EntryDaoImpl instead of each building its own.
        if (this.recycleItemDao != null) {
            return this.recycleItemDao;
        } else {
            synchronized(this) {
                if (this.recycleItemDao == null) {
                    this.recycleItemDao = new EntryDaoImpl(this);
                }

                return this.recycleItemDao;
            }
        }
    }
}
