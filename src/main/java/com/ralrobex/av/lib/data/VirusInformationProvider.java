/*
 * Exposes one SQLite table through the Android content-provider interface. onCreate builds the
 * database helper, and query, insert, delete and update each open the helper's readable or
 * writable database and pass the caller's arguments to the matching SQLiteDatabase call on one
 * fixed table name. None of those four methods looks at the incoming Uri; only getType consults
 * the UriMatcher, which maps a list path and an item path under the authority to two MIME types. A
 * successful insert answers with the shared content Uri plus the new row id.
 */
package com.ralrobex.av.lib.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import sdk.core.AppContextHolder;

import virus.store.VirusDbHelper;

/**
 *病毒信息提供者
 */

public final class VirusInformationProvider extends ContentProvider {
    /**
     * Shared static instance of the empty LockToken class; no method in this provider synchronizes
     * on it.
     */
    public static final LockToken lock = new LockToken();
    public SQLiteOpenHelper dbHelper;
    /**
     * The authority is the running app's package name followed by a decoded suffix, so it differs
     * per installed package; it is built once, when the class loads, from whatever context
     * AppContextHolder returns then.
     */
    public static final String authority = Intrinsics.stringPlus(AppContextHolder.getContext().getPackageName(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Decoded prefix, then authority, then decoded suffix; insert appends row ids to this Uri.
     */
    public static final Uri contentUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})
            + authority + StringDecoder.decode(new byte[]{}, new byte[]{}));
    private static final int TYPE_LIST = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * With NO_MATCH, match() returns -1 for any Uri not registered below, which getType turns into
     * null.
     */
    public final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    public VirusInformationProvider() {
        // Path patterns are registered per instance in the constructor, mapping to TYPE_LIST (0)
        // and TYPE_ITEM (1).
        uriMatcher.addURI(authority, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_LIST);
        uriMatcher.addURI(authority, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_ITEM);
    }

    @Override
    public boolean onCreate() {
        // Returning true reports a successful load; SQLiteOpenHelper opens or creates the database
        // only on the first getReadableDatabase or getWritableDatabase call.
        dbHelper = new VirusDbHelper();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // dbHelper is public and non-final, so each entry point rechecks it; the Kotlin helper
        // always throws, and the throw null only satisfies the compiler.
        if (dbHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // groupBy and having are always null, and an item Uri is not narrowed to its id.
        return db.query(StringDecoder.decode(new byte[]{}, new byte[]{}), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case TYPE_LIST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_ITEM:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (dbHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long rowID = db.insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
        // SQLiteDatabase.insert returns -1 on failure; for example row id 7 yields contentUri with
        // /7 appended, while -1 yields null.
        if (rowID > 0) {
            Uri noticeUri = ContentUris.withAppendedId(contentUri, rowID);
            return noticeUri;
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (dbHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // A null selection deletes every row of the table; the return value is the number of rows
        // removed.
        int affected = db.delete(StringDecoder.decode(new byte[]{}, new byte[]{}), selection, selectionArgs);
        return affected;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        if (dbHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db.update(StringDecoder.decode(new byte[]{}, new byte[]{}), values, selection, selectionArgs);
    }

    public static final class LockToken {
    }
}
