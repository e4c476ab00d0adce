/*
 * Serves a file index database through a content provider. It has three tables: file_indexer,
 * dup_indexer used as a staging table, and root_indexer, matched as codes 101, 102 and 103. Writes
 * through bulkInsert, insert, update, delete and call are accepted only when the Binder caller's
 * uid equals the uid captured in onCreate; query performs no such check. call("merge") reconciles
 * the rows staged in dup_indexer with file_indexer and then empties dup_indexer. Queries on the
 * file index join each row to its root_indexer row through rd.
 */
package androidx.tabmanagers.cores

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Process
import scanner.provider.ProviderAuthorities
import app.scan.CacheDbHelper

class  FileIndexProvider: ContentProvider() {
    /**
     * URIs that do not match fall into the else branches. These pick file_indexer in bulkInsert,
     * delete and update, and the file/root join in query.
     */
    private val uriMatcherHolder = lazy {
        UriMatcher(UriMatcher.NO_MATCH).apply {
            val authority = ProviderAuthorities().fileIndexAuthority
            addURI(authority, "file_indexer", 101)
            addURI(authority, "dup_indexer", 102)
            addURI(authority, "root_indexer", 103)
        }
    }
    val uriMatcher: UriMatcher
        get() = uriMatcherHolder.value
    private var dbHelper: SQLiteOpenHelper? = null
    private var database: SQLiteDatabase? = null
    // Uid of this process; writes coming from any other uid are refused
    private var callerUid = -1

    /**
     * Opens the database through CacheDbHelper on the first successful call and caches it.
     * Exceptions are swallowed, so callers must handle null.
     */
    @Synchronized
    fun getDatabase(): SQLiteDatabase? {
        try {
            if (this.database == null) {
                val dbHelper = CacheDbHelper(this.context).apply {
                    this@FileIndexProvider.dbHelper = this
                }
                this.database = dbHelper.writableDatabase
            }
        } catch (_: Exception) {
        }
        return this.database
    }

    /**
     * Code 102 writes to dup_indexer; every other URI, including 103 and unmatched ones, writes to
     * file_indexer. Returns the row count on commit, 0 for an empty array, and -1 for a foreign
     * uid, a null database or a failing row, which rolls back the whole batch.
     */
    override fun bulkInsert(uri: Uri, valuesArray: Array<ContentValues>): Int {
        if (Binder.getCallingUid() != this.callerUid) {
            return -1
        }
        if (valuesArray.isEmpty()) {
            return 0
        }
        val tbName = when (this.uriMatcher.match(uri)) {
            102 -> {
                "dup_indexer"
            }
            else -> {
                "file_indexer"
            }
        }
        val db = this.getDatabase()
        db ?: return -1
        db.beginTransaction()
        try {
            for (i in 0 until valuesArray.size) {
                if (db.insertOrThrow(tbName, null, valuesArray[i]) <= 0) {
                    throw SQLException("Failed to insert row into " + uri)
                }
            }
            db.setTransactionSuccessful()
        } catch (_: Exception) {
            return -1
        } finally {
            db.endTransaction()
        }
        return valuesArray.size
    }

    /**
     * Always returns null. For "merge", arg is parsed as a Long and written as ct into the
     * existing rows that matched. Other method names do nothing once the database is open.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (Binder.getCallingUid() != this.callerUid) {
            return null
        }
        val db = this.getDatabase()
        db ?: return null
        // Merges the rows staged in dup_indexer into file_indexer
        if (method == "merge") {
            val curTime = arg!!.toLong()
            // A staged row matches an indexed row only when both path and rd are equal. The left
            // join leaves file_indexer.path NULL for staged rows that have no match.
            val join_data = "dup_indexer left join file_indexer on dup_indexer.path=file_indexer.path and dup_indexer.rd=file_indexer.rd"

            val tr_join_data = "file_indexer left join dup_indexer on dup_indexer.path=file_indexer.path and dup_indexer.rd=file_indexer.rd"
            // Step 1 copies staged rows that have no indexed counterpart into file_indexer.
            db.execSQL("insert into  file_indexer(path,uri_path,rd,is_file,type,st,ut,ct,level) " +
                    "select dup_indexer.path,dup_indexer.uri_path,dup_indexer.rd,dup_indexer.is_file,dup_indexer.type,dup_indexer.st,dup_indexer.ut,dup_indexer.ct,dup_indexer.level from " + join_data + " where file_indexer.path IS NULL")

            // Step 2 stamps matched indexed rows with the merge time; for example, arg "5000" sets
            // ct=5000 on them.
            db.execSQL("update file_indexer set ct=" + curTime + " where file_indexer._id in (select file_indexer._id from " + join_data + " where file_indexer.path IS NOT NULL)")

            // Step 3 removes indexed rows that have no staged counterpart. Rows inserted in step 1
            // have one, so they survive.
            db.execSQL("delete from file_indexer where file_indexer._id in (select file_indexer._id from " + tr_join_data + " where dup_indexer.path IS  NULL)")

            // Clearing the staging table must come last, because steps 1 to 3 all read
            // dup_indexer.
            db.execSQL("delete from dup_indexer")
        }
        return null
    }

    /**
     * Code 103 also resolves to file_indexer here. A foreign uid, a null database or an exception
     * returns 0.
     */
    override fun delete(uri: Uri, where: String?, whereArgs: Array<String>?): Int {
        if (Binder.getCallingUid() != this.callerUid) {
            return 0
        }
        val db = this.getDatabase()
        db ?: return 0
        val tbName = when (this.uriMatcher.match(uri)) {
            102 -> {
                "dup_indexer"
            }
            else -> {
                "file_indexer"
            }
        }
        try {
            return db.delete(tbName, where, whereArgs)
        } catch (_: Exception) {
        }
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    /**
     * Only code 103 (root_indexer) is handled; every other URI returns null.
     */
    override fun insert(arg0: Uri, arg1: ContentValues?): Uri? {
        if (Binder.getCallingUid() != this.callerUid) {
            return null
        }
        val retUri: Uri
        val db = this.getDatabase()
        db ?: return null
        val intRet = this.uriMatcher.match(arg0)
        when (intRet) {
            103 -> {
                var result = -1L
                try {
                    result = db.insertOrThrow("root_indexer", null, arg1)
                } catch (_: Exception) {
                }
                try {
                    // An existing root row is reused when the insert failed
                    if (result <= 0) {
                        // When the insert failed, the id of an existing row with the same rd is
                        // returned instead. A failed insert without an rd value gives null.
                        if (arg1!!.containsKey("rd")) {
                            val rd = arg1.getAsString("rd")
                            val cur = db.query(
                                "root_indexer", arrayOf("_id"), "rd=?", arrayOf(rd), null, null, null
                            )
                            if (cur != null) {
                                if (cur.moveToFirst()) {
                                    result = cur.getLong(0)
                                }
                                cur.close()
                            }
                        }
                    }

                    if (result > 0) {
                        retUri = Uri.withAppendedPath(arg0, result.toString())
                        return retUri
                    }
                } catch (_: Exception) {
                }
            }
        }
        return null
    }

    /**
     * Records this process's uid. Until this runs, callerUid is -1.
     */
    override fun onCreate(): Boolean {
        this.callerUid = Process.myUid()
        return true
    }

    /**
     * Codes 101 and unmatched URIs query the join, so projection, where and sortOrder see columns
     * from both tables. Because both tables have _id, that column must be qualified. Any
     * exception, including a null database, returns null.
     */
    override fun query(uri: Uri, projection: Array<String>?, where: String?, whereArgs: Array<String>?, sortOrder: String?): Cursor? {
        val intRet = this.uriMatcher.match(uri)
        val tabName = when(intRet) {
            102 -> {
                "dup_indexer"
            }
            103 -> {
                "root_indexer"
            }
            else -> {
                "file_indexer left join root_indexer on file_indexer.rd=root_indexer._id"
            }
        }
        var cursor: Cursor? = null
        try {
            val db = this.getDatabase()
            cursor = db!!.query(tabName, projection, where, whereArgs, null, null, sortOrder)
        } catch (_: Exception) {
        }
        return cursor
    }

    /**
     * Maps 102 to dup_indexer, 103 to root_indexer and everything else to file_indexer. Returns
     * the rows updated, or 0 for a foreign uid or an exception.
     */
    override fun update(uri: Uri, values: ContentValues?, where: String?, whereArgs: Array<String>?): Int {
        if (Binder.getCallingUid() != this.callerUid) {
            return 0
        }
        val intRet = this.uriMatcher.match(uri)
        val tbName = when(intRet) {
            102 -> "dup_indexer"
            103 -> "root_indexer"
            else -> "file_indexer"
        }
        try {
            val db = this.getDatabase()
            return db!!.update(tbName, values, where, whereArgs)
        } catch (_: Exception) {
        }
        return 0
    }
}
