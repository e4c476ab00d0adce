/*
 * Wraps the b instance, turning its null results into empty strings and passing the stored key a
 * as the selection for the type 1 and type 2 lookups.
 */
package cn.jiguang.q;

import android.content.Context;
import android.text.TextUtils;

public class c {

    public Context b_3;
    public String a = "";

    public c(Context context) {
        this.b_3 = context;
    }

    public String a() {
        String value = b.a(this.b_3).b(this.a);
        // isEmpty also maps an empty result to empty, while b() and c() test only for null.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public void a(String key) {
        this.a = key;
    }

    public String b() {
        String value = b.a(this.b_3).c();
        return null == value ? "" : value;
    }

    public String c() {
        String value = b.a(this.b_3).a(this.a);
        return null == value ? "" : value;
    }
}
