/*
 * Exposes six tables of a residual database through a content provider. getTableName maps URI
 * codes 200 to 205 to table names and throws IllegalArgumentException for any other URI. Every
 * method opens the database lazily through getDatabase. bulkInsert, insert, delete and update each
 * run inside a transaction. bulkInsert replaces rows that conflict and accepts only three tables,
 * while insert ignores conflicts. Only update notifies content observers.
 */
package androidx.tabmanagers.cores

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.text.TextUtils
import scanner.provider.ProviderAuthorities
import app.residual.ResidualDbHelper

class ResidualProvider : ContentProvider() {
    private val uriMatcherHolder = lazy {
        val authority = ProviderAuthorities().residualAuthority
        UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(authority, "pathquery", 200)
            addURI(authority, "regpathquery", 201)
            addURI(authority, "suffixquery", 202)
            addURI(authority, "langname", 203)
            addURI(authority, "langalert", 204)
            addURI(authority, "path_query_tmp", 205)
        }
    }
    private var dbHelper: ResidualDbHelper? = null
    private var database: SQLiteDatabase? = null

    /**
     * The exception from an unknown URI propagates out of bulkInsert, delete, insert and update.
     * query catches it and returns null.
     */
    fun getTableName(uri: Uri): String {
        val tabName = when (uriMatcherHolder.value.match(uri)) {
            200 -> {
                "pathquery"
            }

            201 -> {
                "regpathquery"
            }

            202 -> {
                "suffixquery"
            }

            203 -> {
                "langname"
            }

            204 -> {
                "langalert"
            }

            205 -> {
                "path_query_tmp"
            }
            else -> throw IllegalArgumentException("Unknown URI " + uri)
        }
        return tabName
    }

    /**
     * Returns 0 for a null database or an empty array. It returns -1 for regpathquery, suffixquery
     * and langalert, or when a row fails, which rolls back the batch. Otherwise it returns the row
     * count. CONFLICT_REPLACE deletes a conflicting existing row and inserts the new one in its
     * place.
     */
    override fun bulkInsert(uri: Uri, valuesArray: Array<ContentValues>): Int {
        val db = this.getDatabase()
        db ?: return 0
        val matchedId: Int = uriMatcherHolder.value.match(uri)
        val tabName = this.getTableName(uri)
        if(TextUtils.isEmpty(tabName)) {
            return -1
        }
        if(valuesArray.isEmpty()) {
            return 0
        }
        // Bulk insert is only accepted for pathquery, langname and path_query_tmp
        if(matchedId != 200 && matchedId != 203 &&
            matchedId != 205) {
            return -1
        }
        db.beginTransaction()
        try {
            for (i in 0 until valuesArray.size) {
                val newRowId = db.insertWithOnConflict(
                    tabName, null, valuesArray[i], SQLiteDatabase.CONFLICT_REPLACE
                )
                if (newRowId <= 0) {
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
     * Exceptions are not caught: endTransaction rolls back, and the exception reaches the caller.
     * Returns the number of rows deleted, or 0 for a null database.
     */
    override fun delete(uri: Uri, where: String?, whereArgs: Array<String>?): Int {
        val db = this.getDatabase()
        db ?: return 0
        val tabName = this.getTableName(uri)
        var rowsDeleted = 0
        db.beginTransaction()
        try {
            rowsDeleted = db.delete(tabName, where, whereArgs)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return rowsDeleted
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    /**
     * With CONFLICT_IGNORE, a conflicting row is skipped and the id comes back as -1, so the URI
     * ends in /-1. If an exception occurs, newRowId stays 0 and the URI ends in /0.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val db = this.getDatabase()
        db ?: return null
        val tabName = this.getTableName(uri)
        var newRowId = 0L
        db.beginTransaction()
        try {
            newRowId = db.insertWithOnConflict(
                tabName, null, values, SQLiteDatabase.CONFLICT_IGNORE
            )
            db.setTransactionSuccessful()
        } catch (_: Exception) {
        } finally {
            db.endTransaction()
        }
        return ContentUris.withAppendedId(uri, newRowId)
    }

    override fun onCreate(): Boolean {
        return true
    }

    /**
     * Opens the database through ResidualDbHelper on the first successful call and caches it.
     * Exceptions are swallowed, leaving null for a later retry.
     */
    @Synchronized
    fun getDatabase(): SQLiteDatabase? {
        try {
            if (this.database == null) {
                val dbHelper = ResidualDbHelper(this.context).apply {
                    this@ResidualProvider.dbHelper = this
                }
                this.database = dbHelper.writableDatabase
            }
        } catch (_: Exception) {
        }
        return this.database
    }

    /**
     * An unknown URI, a null database or a query error all give null.
     */
    override fun query(arg0: Uri, projection: Array<String>?, where: String?, whereArgs: Array<String>?, sortOrder: String?): Cursor? {
        val db = this.getDatabase()
        try {
            val tabName = this.getTableName(arg0)
            return db!!.query(tabName, projection, where, whereArgs, null, null, sortOrder)
        } catch (_: Exception) {
        }
        return null
    }

    /**
     * Observers of uri are notified after the commit, even when zero rows changed. Exceptions
     * propagate after rollback, so no notification is sent.
     */
    override fun update(uri: Uri, values: ContentValues?, where: String?, whereArgs: Array<String>?): Int {
        val db = this.getDatabase()
        db ?: return 0
        val tabName = this.getTableName(uri)
        var rowsAffected = 0
        db.beginTransaction()
        try {
            rowsAffected = db.update(tabName, values, where, whereArgs)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        this.context!!.contentResolver.notifyChange(uri, null)
        return rowsAffected
    }
}
