/*
 * Reads one string from a content provider picked by an integer type and returns it. The URI is
 * built from d.g output, with the selection string added on for types 1 and 2. Only the first row
 * and one named column are read, and errors are logged and give null.
 */
package cn.jiguang.q;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import cn.jiguang.ak.d;

import ad.loader.impl.StringDecoder;

public class a {
    public Context a_10;

    public a(Context context) {
        this.a_10 = context;
    }

    /**
     * Returns null when the query gives no cursor or no rows, or when anything throws; a type
     * outside 0 to 2 leaves uri null before the query.
     */
    public String a(int contentUriType, String selection) {
        Uri uri = null;
        Cursor cursor = null;
        String value = null;
        try {
            switch (contentUriType) {
                // Type 0 uses a fixed URI and ignores selection.
                case 0:
                    uri = Uri.parse(d.g(StringDecoder.decode(new byte[0], new byte[0])));
                    break;
                case 1:
                    // selection is joined onto the URI string itself rather than passed to query
                    // as a selection clause.
                    uri = Uri.parse(d.g(StringDecoder.decode(new byte[0], new byte[0])) + selection);
                    break;
                case 2:
                    uri = Uri.parse(d.g(StringDecoder.decode(new byte[0], new byte[0])) + selection);
                    break;
            }

            cursor = this.a_10.getContentResolver().query(uri, null, null, null, null);

            if (null == cursor) {
                cn.jiguang.y.a.b(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            } else {
                if (cursor.moveToNext()) {
                    // getColumnIndex returns -1 when the named column is absent from the cursor.
                    int index = cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0]));
                    value = cursor.getString(index);
                }
                cursor.close();
            }
        } catch (Exception e) {
            cn.jiguang.y.a.f(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + e.getMessage());
        }
        return value;
    }

}
