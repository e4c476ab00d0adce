package cn.jiguang.q;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import cn.jiguang.ak.d;

import ad.loader.impl.loader.Strings2;

public class a {
    public Context a_10;

    public a(Context context) {
        this.a_10 = context;
    }

    public String a(int contentUriType, String selection) {
        Uri uri = null;
        Cursor cursor = null;
        String value = null;
        try {
            switch (contentUriType) {
                case 0:
                    uri = Uri.parse(d.g(Strings2.decode(new byte[0], new byte[0])));
                    break;
                case 1:
                    uri = Uri.parse(d.g(Strings2.decode(new byte[0], new byte[0])) + selection);
                    break;
                case 2:
                    uri = Uri.parse(d.g(Strings2.decode(new byte[0], new byte[0])) + selection);
                    break;
            }

            cursor = this.a_10.getContentResolver().query(uri, null, null, null, null);

            if (null == cursor) {
                cn.jiguang.y.a.b(Strings2.decode(new byte[0], new byte[0]), Strings2.decode(new byte[0], new byte[0]));
            } else {
                if (cursor.moveToNext()) {
                    int index = cursor.getColumnIndex(Strings2.decode(new byte[0], new byte[0]));
                    value = cursor.getString(index);
                }
                cursor.close();
            }
        } catch (Exception e) {
            cn.jiguang.y.a.f(Strings2.decode(new byte[0], new byte[0]), Strings2.decode(new byte[0], new byte[0]) + e.getMessage());
        }
        return value;
    }

}
