/*
 * Holds configuration values read from JSON, using twelve static key names that each pass through
 * j_2.a once at class load. a(String) parses the text and hands the object to a(JSONObject), which
 * fills the instance fields. Both return null on empty or null input, and a(String) also returns
 * null on malformed JSON. x keeps the JSON text, w is never set by either parser, and toString
 * prints every field except x.
 */
package cn.jiguang.bj;

import android.text.TextUtils;

import cn.jiguang.bm.j_2;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class c {

    public static final String a = j_2.a(StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final String b_3 = j_2.a(StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final String c = j_2.a(StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final String d = j_2.a(StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final String e = j_2.a(StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final String f = j_2.a(StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final String g = j_2.a(StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final String h = j_2.a(StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final String i = j_2.a(StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final String j = j_2.a(StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final String k = j_2.a(StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final String l = j_2.a(StringDecoder.decode(new byte[]{},new byte[]{}));

    public int m = 0;
    public String n = "";
    public int o;
    public String p = "";
    public int q;
    public String r = "";
    public String s = "";
    public String t = "";
    public String u = "";
    public int v;
    public String w = "";
    public String x = "";
    public boolean y = false;
    public boolean z = false;

    /**
     * Only x is set here; the other fields keep their defaults until a(JSONObject) fills them.
     */
    public c(String rawJson) {
        this.x = rawJson;
    }

    /**
     * 解析 JSON 字符串
     */
    public static c a(String profile) {
        if (TextUtils.isEmpty(profile)) {
            cn.jiguang.bl.b.e(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            return null;
        }
        // Only JSONException is caught; it is printed and null is returned.
        c config = null;
        try {
            JSONObject root = new JSONObject(profile);
            config = a(root);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return config;
    }

    public static c a(JSONObject jo) {
        if (jo == null) {
            cn.jiguang.bl.b.g(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            return null;
        }
        // x holds jo.toString(), the re-serialised object, not the caller's original text.
        c config = new c(jo.toString());
        // Fields are not paired with keys of the same letter: for example, o reads key c, q reads
        // j and v reads h. Missing keys give 0, "" or false.
        config.m = jo.optInt(a);
        config.n = jo.optString(b_3);
        config.u = jo.optString(g);
        config.s = jo.optString(e);
        config.o = jo.optInt(c, 0);
        config.p = jo.optString(d, "");
        config.q = jo.optInt(j);
        config.r = jo.optString(f);
        config.t = jo.optString(i);
        config.v = jo.optInt(h);
        config.y = jo.optBoolean(k);
        config.z = jo.optBoolean(l);
        return config;
    }

    @Override
    public String toString() {
        // Lists fields m through z except x. A quote character follows each string field and also
        // y and z.
        return StringDecoder.decode(new byte[]{},new byte[]{}) + m + StringDecoder.decode(new byte[]{},new byte[]{}) + n + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + o + StringDecoder.decode(new byte[]{},new byte[]{}) + p + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + q + StringDecoder.decode(new byte[]{},new byte[]{}) + r + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + s + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + t + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + u + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + v +
                StringDecoder.decode(new byte[]{},new byte[]{}) + w + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + y + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + z + '\'' +
                '}';
    }

}
