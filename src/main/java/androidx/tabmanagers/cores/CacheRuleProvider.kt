/*
 * Exposes three tables of a cache database (pathinfo, pkg and query_desc) through a content
 * provider, using the URI codes 100, 102 and 103. Each CRUD method opens the database lazily
 * through getDatabase, resolves the URI with uriMatcher, and looks up the table in tableNames
 * before handing its arguments to SQLiteDatabase. URIs that do not match give -1 or null. The
 * first open also runs a one-time wipe of a legacy database, controlled by a stored preference
 * flag. call adds one custom method that prunes deep_cache rows by their time column.
 */
package androidx.tabmanagers.cores

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import scanner.provider.ProviderAuthorities
import app.db.CacheDbHelper
import app.db.NewCacheDbHelper
import app.prefs3.PrefsStore
import java.util.concurrent.ConcurrentHashMap

class CacheRuleProvider : ContentProvider() {
    companion object {
        @JvmStatic
        fun buildUri(context: Context, type: Int): Uri? {
            val baseUri = Uri.parse("content://" + ProviderAuthorities().cacheRuleAuthority)
            return when (type) {
                100 -> Uri.withAppendedPath(baseUri, "pathinfo")
                102 -> Uri.withAppendedPath(baseUri, "pkg")
                103 -> Uri.withAppendedPath(baseUri, "query_desc")
                else -> null
            }
        }
    }

    /**
     * Cached once opened; getDatabase is synchronized, so only one caller performs the first open.
     */
    private var database: SQLiteDatabase? = null
    private var dbHelper: NewCacheDbHelper? = null
    /**
     * Built on first access to uriMatcher. The codes here must stay in step with tableNames and
     * buildUri.
     */
    private val uriMatcherHolder = lazy {
        val authority = ProviderAuthorities().cacheRuleAuthority
        UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(authority, "pathinfo", 100)
            addURI(authority, "pkg", 102)
            addURI(authority, "query_desc", 103)
        }
    }
    val uriMatcher: UriMatcher
        get() = uriMatcherHolder.value

    /**
     * Table names keyed by matcher code. UriMatcher.NO_MATCH (-1) and any code without an entry
     * give null, which callers treat as an unknown URI.
     */
    private val tableNameHolder = lazy {
        ConcurrentHashMap<Int, String>().apply {
            this[100] = "pathinfo"
            this[102] = "pkg"
            this[103] = "query_desc"
        }
    }
    val tableNames: ConcurrentHashMap<Int, String>
        get() = tableNameHolder.value

    /**
     * Returns the cached handle, or opens the database through NewCacheDbHelper on the first call.
     * Exceptions are swallowed, so the result can be null; because database then stays null, the
     * next call tries again. Failures in the legacy wipe happen after database is assigned, so
     * they do not affect the returned handle.
     */
    @Synchronized
    fun getDatabase(): SQLiteDatabase? {
        try {
            if (this.database != null) return this.database
            val dbHelper = NewCacheDbHelper(this.context).apply {
                this@CacheRuleProvider.dbHelper = this
            }
            val objDb = dbHelper.writableDatabase
            this.database = objDb
            var oldDb: SQLiteDatabase? = null
            try {
                // One-time wipe of the tables left in the legacy cache database
                val isClear = PrefsStore.getBoolean3("clean_old_db_tag", false)
                // The flag is stored before the deletes, so if a delete throws, the remaining
                // legacy tables are not tried again on a later open.
                if (!isClear) {
                    PrefsStore.putBoolean("clean_old_db_tag", true)
                    oldDb = CacheDbHelper(this.context).writableDatabase
                    oldDb.delete("pathinfo", null, null)
                    oldDb.delete("query_abbrev", null, null)
                    oldDb.delete("abbrev_temp", null, null)
                    oldDb.delete("query_desc", null, null)
                    oldDb.delete("pkg", null, null)
                    oldDb.delete("deep_cache", null, null)
                    oldDb.delete("deep_cache_paths", null, null)
                }
            } catch (_: Throwable) {

            }
            // oldDb is null when the wipe was skipped or the legacy helper failed. Only the legacy
            // handle is closed; the new database stays open and cached.
            try {
                oldDb?.close()
            } catch (_: Throwable) {

            }
        } catch (_: Exception) {
        }
        return this.database
    }

    /**
     * Inserts every row inside one transaction and returns the row count, for example 3 for three
     * rows. An unknown URI returns -1 before the empty check, and an empty array returns 0. The
     * first insert that returns -1 throws, so the whole batch is rolled back.
     */
    override fun bulkInsert(uri: Uri, valuesArray: Array<ContentValues>): Int {
        val db = this.getDatabase()
        val tabId = uriMatcher.match(uri)
        val tbName = tableNames[tabId]
        if (tbName.isNullOrEmpty()) {
            return -1
        }
        if (valuesArray.isEmpty()) {
            return 0
        }
        db!!.beginTransaction()
        try {
            valuesArray.forEach {
                val result = db.insert(tbName, null, it)
                if (result <= 0) {
                    throw SQLException("Failed to insert row into " + uri)
                }
            }
            db.setTransactionSuccessful()
        } catch (_: Exception) {
            // The finally block still runs endTransaction. Because setTransactionSuccessful was
            // never reached, every row from this call is rolled back.
            return -1
        } finally {
            db.endTransaction()
        }
        return valuesArray.size
    }

    /**
     * CLEANOBSELETEPATHDATA parses arg as a span in milliseconds and keeps only deep_cache rows
     * whose ct is strictly between now and now plus span. For example, with now=1000 and arg
     * "500", rows with ct<=1000 or ct>=1500 are deleted, which keeps 1001 to 1499. Every method
     * name, including this one, then falls through to super.call.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method == "CLEANOBSELETEPATHDATA") {
            val timespan = arg!!.toLong()
            val curTime = System.currentTimeMillis()
            val timespan2 = timespan + curTime
            val db = this.getDatabase()!!
            db.beginTransaction()
            try {
                db.execSQL("delete from deep_cache where ct<=" + curTime + " or ct>=" + timespan2)
                // Runs after the deep_cache delete, so every path row whose tid pointed at a
                // removed row is swept in the same transaction.
                db.execSQL("delete from deep_cache_paths where tid  not in (select _id from deep_cache)")
                db.setTransactionSuccessful()
            } catch (_: Exception) {
            } finally {
                db.endTransaction()
            }
        }
        return super.call(method, arg, extras)
    }

    /**
     * Returns the number of rows deleted. An unknown URI, a null database or any exception gives
     * -1.
     */
    override fun delete(uri: Uri, where: String?, whereArgs: Array<String>?): Int {
        try {
            val db = this.getDatabase()
            val tabId = uriMatcher.match(uri)
            val tbName = tableNames[tabId]
            if (!tbName.isNullOrEmpty() && db != null) {
                return db.delete(tbName, where, whereArgs)
            }
        } catch (_: Exception) {
        }
        return -1
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    /**
     * insertOrThrow errors are swallowed and leave result at -1, which gives null. On success the
     * row id is appended to the URI, for example .../pkg/42.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        try {
            val db = this.getDatabase()
            val tabId = uriMatcher.match(uri)
            val tbName = tableNames[tabId]
            if (!tbName.isNullOrEmpty() && db != null) {
                var result = -1L
                try {
                    result = db.insertOrThrow(tbName, null, values)
                } catch (_: Exception) {
                }
                return if (result > 0) {
                    Uri.withAppendedPath(uri, result.toString())
                } else {
                    null
                }
            }
        } catch (_: Exception) {
        }
        return null
    }

    override fun onCreate(): Boolean {
        return true
    }

    /**
     * Returns a cursor over the matched table. An unknown URI, a null database or an exception
     * gives null.
     */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        try {
            val db = this.getDatabase()
            val tabId = uriMatcher.match(uri)
            val tbName = tableNames[tabId]
            if (!tbName.isNullOrEmpty() && db != null) {
                // sortOrder is applied as the ORDER BY clause; null leaves the order to SQLite.
                return db.query(tbName, projection, selection, selectionArgs, null, null, sortOrder)
            }
        } catch (_: Exception) {
        }
        return null
    }

    /**
     * Returns the number of rows updated. An unknown URI or any exception, including a null
     * database reaching db!!, gives -1.
     */
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        try {
            val db = this.getDatabase()
            val tabId = uriMatcher.match(uri)
            val tbName = tableNames[tabId]
            if (!tbName.isNullOrEmpty()) {
                return db!!.update(tbName, values, selection, selectionArgs)
            }
        } catch (_: Exception) {
        }
        return -1
    }
}
