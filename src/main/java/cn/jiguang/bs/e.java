/*
 * Builds request URLs from a switchable prefix plus fixed suffixes, assembles JSON bodies for
 * several request kinds, and returns whatever string cn.jiguang.bp.f.a(context, url, body)
 * produces for them. Each builder stamps the current time into its body and resolves its URL on
 * every call, so a prefix change applies to the next request. Most builders turn any Throwable
 * into an error JSON with code -1 from a(Throwable); the builder taking limit and code returns an
 * empty string instead.
 */
package cn.jiguang.bs;

import android.content.Context;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members; the map b is filled once by the static block when the class loads.
 */
public class e {

    /**
     * Fallback prefix used by a(String) whenever the override from cn.jiguang.bp.f is off or
     * empty.
     */
    public static final String a_10 = d.b(new byte[]{});

    // request type -> path suffix
    public static final Map<Integer, String> b = new HashMap<>();

    static {
        // Only types 1 to 5 are mapped, so a(int) returns null for any other type.
        b.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The prefix is read again on each call. For example, with f.b() false the result is a_10 +
     * suffix, and with f.b() true and f.a() non-empty it is f.a() + suffix. An empty f.a() falls
     * back to a_10 even when f.b() is true.
     */
    public static String a(String suffix) {
        String prefix = (cn.jiguang.bp.f.b() && !TextUtils.isEmpty(cn.jiguang.bp.f.a()))
                ? cn.jiguang.bp.f.a() : a_10;
        return prefix + suffix;
    }

    public static String a() {
        return a(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null result here tells a(Context, int, String) to answer with an error JSON instead of
     * making the call.
     */
    public static String a(int type) {
        String suffix = b.get(type);
        if (suffix == null) {
            return null;
        }
        return a(suffix);
    }

    /**
     * The body is built before the URL is looked up, so an unmapped type still reads f.l(context)
     * and the clock first.
     */
    public static String a(Context context, int type, String data) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.bp.f.l(context));
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

            String url = a(type);
            // For example, type 6 has no entry in b, so this returns a local JSON with code -1 and
            // a fixed message, and cn.jiguang.bp.f.a is never called.
            if (url == null) {
                JSONObject errorResp = new JSONObject();
                errorResp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                errorResp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return errorResp.toString();
            }

            return cn.jiguang.bp.f.a(context, url, payload);
        } catch (Throwable e) {
            // Any failure, whether from building JSON or from inside f.a, is logged and returned
            // as the -1 error JSON, so callers get a string rather than an exception.
            h.b(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return a(e).toString();
        }
    }

    /**
     * Posts the caller's payload unchanged to the URL from a(); this method neither catches
     * exceptions nor adds a timestamp.
     */
    public static String a(Context context, JSONObject payload) {
        return cn.jiguang.bp.f.a(context, a(), payload);
    }

    public static String e() {
        return a(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Unlike the typed variant, the URL comes from e(), not from the map b, so there is no
     * unmapped case to handle.
     */
    public static String a(Context context, String err, String platform) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.bp.f.l(context));
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), err);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), platform);
            return cn.jiguang.bp.f.a(context, e(), payload);
        } catch (Throwable e) {
            h.b(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return a(e).toString();
        }
    }

    public static String b() {
        return a(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The body is taken from the config object returned by f.a(context), with missing keys read as
     * empty strings. On any failure this method returns an empty string, not the -1 error JSON the
     * other builders return.
     */
    public static String a(Context context, String preKey, String key, long limit, long code) {
        try {
            JSONObject sdkConfig = cn.jiguang.bp.f.a(context);
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), limit);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.bp.f.l(context));

            // org.json drops a key whose value is put as null, so this keeps the field present as
            // an empty string; key is not normalised and is left out of the body when null.
            if (preKey == null) {
                preKey = "";
            }
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), preKey);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);

            // first non-empty value found in the array entries
            String firstValue = "";
            // The scan stops at the first entry that has a non-empty value. For example, for
            // entries [{}, {k:""}, {k:"x"}, {k:"y"}] the result is "x". Non-object entries are
            // skipped, and a missing array leaves the value as "".
            JSONArray items = sdkConfig.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    if (item != null) {
                        String value = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(value)) {
                            firstValue = value;
                            break;
                        }
                    }
                }
            }
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);

            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    sdkConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

            // A missing nested object gives "" rather than a missing field, so this field is
            // always present in the body.
            JSONObject nested = sdkConfig.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String nestedValue = (nested != null) ? nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nestedValue);

            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.bp.g.a(context).b());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.bp.f.c(context));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), a.a(context));

            return cn.jiguang.bp.f.a(context, b(), body);
        } catch (Throwable e) {
            h.b(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        // Reached only after the catch block, so an empty result always means that building or
        // sending the body failed.
        return "";
    }

    public static String c() {
        return a(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The payload is created outside the try block, but every put and the call to f.a are inside
     * it, so each failure still becomes the -1 error JSON.
     */
    public static String a(Context context, String uuid, String signature, JSONObject data) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.bp.f.l(context));
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            return cn.jiguang.bp.f.a(context, c(), payload);
        } catch (Throwable e) {
            h.b(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return a(e).toString();
        }
    }

    /**
     * Shared by the builders to turn an exception into a response-shaped JSON with code -1.
     */
    public static JSONObject a(Throwable e) {
        JSONObject errorResp = new JSONObject();
        try {
            errorResp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            // A null message removes the key instead of storing null, so the result may hold only
            // the code field.
            errorResp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
        } catch (Throwable innerEx) {
            // 忽略
        }
        return errorResp;
    }

    public static String d() {
        return a(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same fields as a(Context, String, String, JSONObject), but put in a different order and sent
     * to the URL from d().
     */
    public static String b(Context context, String uuid, String signature, JSONObject data) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.bp.f.l(context));
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            return cn.jiguang.bp.f.a(context, d(), payload);
        } catch (Throwable e) {
            h.b(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return a(e).toString();
        }
    }

    public static String f() {
        return a(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The map object is flattened into an array of id-and-value objects. For example,
     * {"a":{...},"b":{...}} becomes two entries, in the order that keys() gives them.
     */
    public static String a(Context context, String uuid, JSONObject dataMap) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cn.jiguang.bp.f.l(context));
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

            JSONArray items = new JSONArray();
            // A null dataMap throws here, and the catch block turns that into the -1 error JSON.
            Iterator<String> keys = dataMap.keys();
            while (keys.hasNext()) {
                String id = keys.next();
                JSONObject item = new JSONObject();
                item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                // getJSONObject throws if a value is not a JSON object, which stops the whole
                // request rather than skipping that entry.
                item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dataMap.getJSONObject(id));
                items.put(item);
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), items);

            return cn.jiguang.bp.f.a(context, f(), payload);
        } catch (Throwable e) {
            h.b(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return a(e).toString();
        }
    }
}
