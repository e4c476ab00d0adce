/*
 * Stores and reads values by key name through a content provider at DbProvider.getSecondaryUri,
 * not through a direct database handle. insertTypedValue accepts a value only if the simple name
 * of its runtime class is on a fixed list. It then writes the key name and the value's text form
 * as one provider row. readValue queries by key name and returns the value column of the first row
 * that matches. KeyValueTable.createTable runs the statement that creates the table behind the
 * provider.
 */
package app.db.migrate;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import ad.loader.impl.StringDecoder;

import org.n.account.core.data.DbProvider;

import dradaRo.cysaTro.oioymmD.carrier.Streams;

/**
 * 存储键值对
 */
public class KeyValueStore {

    /**
     * key
     */
    public static final String keyColumn = StringDecoder.decode(new byte[0], new byte[0]);

    static {
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * 写入字符串的公开入口
     */
    public static void storeString(Context context, String val) {
        // The write result is discarded, and a null val makes value.getClass() throw a
        // NullPointerException inside insertTypedValue.
        insertTypedValue(context, keyColumn, val);
    }

    /**
     * 插入
     */
    public static <T> boolean insertTypedValue(Context context, String keyName, T value) {
        // A capacity of two matches the key entry and the value entry added below.
        ContentValues values = new ContentValues(2);
        values.put(StringDecoder.decode(new byte[0], new byte[0]), keyName);
        // getSimpleName drops the package, so matching depends on the unqualified class name
        // alone.
        String typeName = value.getClass().getSimpleName();
        // 按类型名的哈希值匹配受支持的类型
        boolean supported;
        // The hash picks at most one of the six cases, and equals then confirms the match, because
        // different names can share a hash code; any other hash falls to default and returns
        // false.
        switch (typeName.hashCode()) {
            case -1808118735:
                supported = typeName.equals(StringDecoder.decode(new byte[0], new byte[0]));
                break;
            case -672261858:
                supported = typeName.equals(StringDecoder.decode(new byte[0], new byte[0]));
                break;
            case 2374300:
                supported = typeName.equals(StringDecoder.decode(new byte[0], new byte[0]));
                break;
            case 67973692:
                supported = typeName.equals(StringDecoder.decode(new byte[0], new byte[0]));
                break;
            case 1729365000:
                supported = typeName.equals(StringDecoder.decode(new byte[0], new byte[0]));
                break;
            case 2052876273:
                supported = typeName.equals(StringDecoder.decode(new byte[0], new byte[0]));
                break;
            default:
                supported = false;
                break;
        }
        if (!supported) {
            return false;
        }
        String valueColumn = StringDecoder.decode(new byte[0], new byte[0]);
        try {
            // Every accepted value is stored as its String.valueOf text, so a value whose toString
            // gives 42 is stored as the text "42", and readers must parse it back.
            values.put(valueColumn, String.valueOf(value));
            Uri uri = context.getContentResolver().insert(DbProvider.getSecondaryUri(context), values);
            // Success means the provider returned a row URI; a provider that is missing or throws
            // makes the method return false instead of propagating.
            return uri != null;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * 读取
     */
    public static String readValue(Context context, String keyName) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = DbProvider.getSecondaryUri(context);
        String[] selectionArgs = new String[]{keyName};
        String selection = StringDecoder.decode(new byte[0], new byte[0]);
        // The query runs outside the try, so an exception from the resolver reaches the caller,
        // while a null cursor simply yields null.
        Cursor cursor = resolver.query(uri, null, selection, selectionArgs, null);
        String result = null;
        if (cursor != null) {
            try {
                // Only the first matching row is read, and no match leaves the result null.
                if (cursor.moveToFirst()) {
                    String column = StringDecoder.decode(new byte[0], new byte[0]);
                    result = cursor.getString(cursor.getColumnIndex(column));
                }
            } catch (Exception ignored) {
            } finally {
                // The cursor is closed whether the read succeeded or threw.
                Streams.closeQuietly(cursor);
            }
        }
        return result;
    }

    /**
     * 表结构
     */
    public static class KeyValueTable {

        static {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        }

        public static void createTable(SQLiteDatabase db) {
            // Any SQL error from execSQL goes to the caller, because this method catches nothing.
            db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
