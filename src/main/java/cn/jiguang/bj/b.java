/*
 * Accumulates counters for one report code in one session: two counters bumped by c() and d(), a
 * total event count, and per-event tallies in map j. An instance is written to JSON by e() and
 * rebuilt from JSON by a(JSONObject). a(b) adds another instance's counts into this one, but only
 * when equals finds the same code, network type, session id, f, label and k. b() reports whether k
 * differs from the context's package name.
 */
package cn.jiguang.bj;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.bm.g;

import ad.loader.impl.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class b {

    public int b;
    public String c;
    public int e;
    public Context a_10;
    public int d;
    public int f;
    public Map<String, Integer> j;
    public int g_3;
    public int h;
    public int i;
    public String k;

    public b() {

    }

    /**
     * A null reportCode leaves the code at 0 and the label null. a(sessionId, networkType) runs
     * before j is created, which works because that method never touches the map.
     */
    public b(Context ctx, a reportCode, int sessionId, int networkType) {
        if (reportCode != null) {
            this.b = reportCode.k;
            this.c = reportCode.l;
        }
        this.a_10 = ctx;
        a(sessionId, networkType);
        this.j = new HashMap<String, Integer>();
        k = g.a(ctx);
    }

    /**
     * 返回上报码
     */
    public int a() {
        return b;
    }

    /**
     * 初始化状态参数
     */
    public void a(int sessionId, int networkType) {
        this.d = sessionId;
        this.e = networkType;
        // f keeps its prior value (0 for a new object) when the returned string is empty or not a
        // valid integer, because the parse error is swallowed.
        String profile = cn.jiguang.bi.a.a(sessionId, 4);
        if (!TextUtils.isEmpty(profile)) {
            try {
                f = Integer.parseInt(profile);
            } catch (Throwable t) {

            }
        }
    }

    /**
     * 合并参数
     */
    public void a(b other) {
        // Only instances that equals accepts are merged, and any other call does nothing. Since
        // equals ignores the counters and the map, this {x:2} merged with other {x:3, y:1} gives
        // {x:5, y:1}.
        if (this.equals(other)) {
            this.g_3 += other.g_3;
            this.h += other.h;
            this.i += other.i;

            Set<String> keys = other.j.keySet();
            for (String key : keys) {
                if (j.containsKey(key)) {
                    Integer a = j.get(key);
                    Integer b = other.j.get(key);
                    // A key that maps to null on either side is left unchanged.
                    if (a != null && b != null) {
                        int sum = a.intValue() + b.intValue();
                        j.put(key, sum);
                    }
                } else {
                    Integer b = other.j.get(key);
                    if (b != null) {
                        j.put(key, b);
                    }
                }
            }
        }
    }

    /**
     * 上报事件汇总
     */
    public void a(String event) {
        // i counts every call. The map stores 0 on an event's first call and adds one on each
        // later call, so three calls with "x" leave i at 3 and x at 2.
        i++;
        Integer count = j.get(event);
        if (count == null) {
            j.put(event, 0);
        } else {
            j.put(event, count.intValue() + 1);
        }
    }

    public void a(JSONObject o) {
        // A null object leaves all fields untouched. Otherwise every field is overwritten, and
        // missing ints read as 0 while missing strings read as "".
        if (o == null) {
            return;
        }
        this.b = o.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        this.c = o.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        this.e = o.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        this.d = o.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        f = o.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        this.g_3 = o.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        this.h = o.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        this.i = o.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        this.k = o.optString(StringDecoder.decode(new byte[]{},new byte[]{}));

        JSONArray events = o.optJSONArray(StringDecoder.decode(new byte[]{},new byte[]{}));
        // The map is replaced, not merged. Array entries that are not objects are skipped, and a
        // repeated name keeps its last count.
        this.j = new HashMap<String, Integer>();
        for (int i = 0; i < events.length(); i++) {
            JSONObject e = events.optJSONObject(i);
            if (e != null) {
                String k = e.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                int c = e.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
                j.put(k,c);
            }
        }
    }

    public boolean b() {
        // Returns false when k is empty or no context is held.
        if (!TextUtils.isEmpty(k) && a_10 != null) {
            return !k.equals(a_10.getPackageName());
        }
        return false;
    }

    public void c() {
        g_3++;
    }

    public void d() {
        h++;
    }

    public String e() {
        JSONObject jo = new JSONObject();
        // Any failure while building is swallowed, so the returned string may lack the fields
        // after the failing put. The order of events follows HashMap iteration.
        try {
            jo.put(StringDecoder.decode(new byte[]{},new byte[]{}), c);
            jo.put(StringDecoder.decode(new byte[]{},new byte[]{}), b);
            jo.put(StringDecoder.decode(new byte[]{},new byte[]{}), this.e);
            jo.put(StringDecoder.decode(new byte[]{},new byte[]{}), d);
            jo.put(StringDecoder.decode(new byte[]{},new byte[]{}), f);
            jo.put(StringDecoder.decode(new byte[]{},new byte[]{}), g_3);
            jo.put(StringDecoder.decode(new byte[]{},new byte[]{}), h);
            jo.put(StringDecoder.decode(new byte[]{},new byte[]{}), i);
            jo.put(StringDecoder.decode(new byte[]{},new byte[]{}), k);

            Set<String> keys = j.keySet();
            JSONArray eventsArray = new JSONArray();
            for (String k : keys) {
                JSONObject event = new JSONObject();
                event.put(StringDecoder.decode(new byte[]{},new byte[]{}), k);
                event.put(StringDecoder.decode(new byte[]{},new byte[]{}), j.get(k));
                eventsArray.put(event);
            }

            jo.put(StringDecoder.decode(new byte[]{},new byte[]{}), eventsArray);
        } catch (Throwable t) {

        }
        return jo.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares code, network type, session id, f, label and k, ignoring g_3, h, i and j; this
        // is what lets a(b) add the counters of otherwise matching objects.
        if (o == null || b.class != o.getClass()) {
            return false;
        }

        b other = (b) o;

        if (a() != other.a()) {
            return false;
        }
        if (e != other.e) {
            return false;
        }
        if (d != other.d) {
            return false;
        }
        if (f != other.f) {
            return false;
        }
        if (c != null ? !c.equals(other.c) : other.c != null) {
            return false;
        }
        return k != null ? k.equals(other.k) : other.k == null;

    }

    public String f() {
        return k;
    }

}
