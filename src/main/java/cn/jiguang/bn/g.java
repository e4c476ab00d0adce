/*
 * Keeps a server-controlled on/off flag with an expiry time, cached in static fields and persisted
 * as one string in shared preferences. a(Context) runs the first load once per process: b(Context)
 * restores the stored flag and expiry. If that expiry has passed, a refresh task of class a is
 * scheduled. On status 0 the task feeds the response body to b(Context, JSONObject), which clamps
 * the interval, persists the new state and applies it through a(Context, boolean, long). That
 * method fires event 81 whenever the flag changes.
 */
package cn.jiguang.bn;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.internal.ActionManager;
import cn.jiguang.internal.JConstants;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import trade.cleanup.matrices.app.sphook.SharePreferenceProxy;

public class g {

    /**
     * Expiry time in epoch milliseconds, compared with System.currentTimeMillis() in a(Context);
     * the initial 0 counts as expired, so a refresh is scheduled unless a stored later expiry is
     * loaded first.
     */
    public static long c = 0L;
    /**
     * Current flag; writers replace the whole AtomicBoolean rather than calling set, so code
     * holding an older reference will not see later changes.
     */
    public static AtomicBoolean b_3 = new AtomicBoolean(false);
    /**
     * Null until the first load starts; once set, a(Context) returns the cached flag without
     * reading preferences or scheduling a refresh again.
     */
    public static Boolean d_3 = null;

    public static final String a_10 = cn.jiguang.bs.d.b(new byte[]{});

    /**
     * Persists the combined flag and expiry string; apply() writes asynchronously, and any failure
     * is caught and logged, so callers never see an exception.
     */
    public static void a(Context context, String config) {
        try {
            cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + config);
            SharePreferenceProxy.getSharedPreferences(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0).edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config).apply();
        } catch (Throwable e) {
            cn.jiguang.bt.d.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }

    }

    /**
     * The flag is on only when the int field equals 1, so a missing field gives false; a missing
     * interval keeps the default of 43200 seconds.
     */
    public static void b(Context context, JSONObject jsonResp) {
        if (jsonResp == null) {
            return;
        } else {
            try {
                long interval = 43200L;
                boolean isEnabled = jsonResp.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
                interval = jsonResp.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), interval);
                cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled + StringDecoder.decode(new byte[]{}, new byte[]{}) + interval);
                // interval is in seconds, clamped to [0, 86400]
                if (interval <= 0L) {
                    interval = 0L;
                }

                if (interval >= 86400L) {
                    interval = 86400L;
                }

                // Clamping keeps the multiplication far from overflow; for example, an interval of
                // 100000 becomes 86400, so expire = now + 86,400,000 ms, and a negative interval
                // gives expire = now.
                long expire = System.currentTimeMillis() + interval * 1000L;
                // The flag comes first and the expiry second around the separator, matching
                // parts[0] and parts[1] in b(Context); the state is persisted before it is applied
                // in memory.
                a(context, isEnabled + StringDecoder.decode(new byte[]{}, new byte[]{}) + expire);
                a(context, isEnabled, expire);
            } catch (Throwable exc) {
                cn.jiguang.bt.d.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + exc.getMessage());
            }

        }
    }

    public static void a(Context context, JSONObject jsonResp) {
        b(context, jsonResp);
    }

    /**
     * Task that performs one refresh request; the constructor also sets the inherited h_3 field.
     */
    public static class a extends cn.jiguang.co.b {
        public Context a_11;

        public a(Context context) {
            this.a_11 = context;
            this.h_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void a() {
            cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A nonzero result is only logged: -1 for any failure, -2 when the response status is
            // -3.
            int result = this.a(this.a_11);
            if (result != 0) {
                cn.jiguang.bt.d.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            }

        }

        private int a(Context context) {
            try {
                String key = cn.jiguang.bn.a.a(context);
                if (TextUtils.isEmpty(key)) {
                    cn.jiguang.bt.d.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return -1;
                } else {
                    String url = g.c();
                    JSONObject request = new JSONObject();
                    // If the SDK type and version info cannot be written into the request, the
                    // method returns -1 before anything is sent.
                    boolean wrapped = ActionManager.getInstance().wrapSdkTypeVersionInfo(request);
                    if (!wrapped) {
                        cn.jiguang.bt.d.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return -1;
                    } else {
                        // The key and the extra field are added only when wrapping put at least
                        // one entry; otherwise the empty object is sent as it is.
                        if (request.length() > 0) {
                            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
                            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + request.toString());
                        if (TextUtils.isEmpty(url)) {
                            cn.jiguang.bt.d.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return -1;
                        } else {
                            cn.jiguang.bv.g response = cn.jiguang.bv.b.a(url, request.toString(), context, false, 3, 3);
                            int code = response.a();
                            String body = response.b();
                            cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + body);
                            int status = response.a();
                            // Status -3 returns -2, status 0 returns 0 and status -1 logs the
                            // body; every other status logs the request, and both of these last
                            // two cases return -1.
                            if (status == -3) {
                                return -2;
                            }
                            if (status != -1) {
                                if (status == 0) {
                                    // A status of 0 with an empty body still returns 0 but leaves
                                    // the flag and expiry unchanged.
                                    if (!TextUtils.isEmpty(body)) {
                                        // A malformed body throws inside new JSONObject, and the
                                        // outer catch turns that into -1.
                                        g.a(context, new JSONObject(body));
                                    }

                                    return 0;
                                }

                                cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + response.b());
                            }

                            return -1;
                        }
                    }
                }
            } catch (Throwable e) {
                return -1;
            }
        }
    }

    /**
     * The expiry is always stored. On a change, the flag is cleared before the event fires when
     * turning off, but becomes true only after the event when turning on; event 81 carries the new
     * value in a Bundle.
     */
    public static void a(Context context, boolean enable, long expire) {
        c = expire;
        if (b_3.get() != enable) {
            cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + enable);
            if (!enable) {
                b_3 = new AtomicBoolean(enable);
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enable);
            JCoreManager.onEvent(context, "", 81, null, bundle);
        }

        if (enable) {
            cn.jiguang.bt.d.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + b());
            cn.jiguang.bt.d.l(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        b_3 = new AtomicBoolean(enable);
        cn.jiguang.bt.d.f(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + enable + StringDecoder.decode(new byte[]{}, new byte[]{}) + c);
    }

    /**
     * True for SDK types 1, 3, 4 and 5; every other value gives false.
     */
    public static boolean a(int sdkType) {
        return sdkType == 1 || sdkType == 4 || sdkType == 5 || sdkType == 3;
    }

    /**
     * Context-free query. With an empty key it returns the in-memory flag without loading
     * anything. It starts the first load only when the two version numbers match and no load has
     * begun. If wrapping fails it sets d_3, which blocks any later load.
     */
    public static boolean a() {
        try {
            Context appContext = JConstants.getAppContext(null);
            String key = cn.jiguang.bn.a.a(appContext);
            if (TextUtils.isEmpty(key)) {
                return b_3.get();
            }

            if (cn.jiguang.a.a.c_3 == JConstants.SDK_VERSION_INT && d_3 == null) {
                JSONObject info = new JSONObject();
                boolean wrapped = ActionManager.wrapSdkTypeVersionInfo(info);
                if (!wrapped) {
                    d_3 = Boolean.TRUE;
                } else if (appContext != null) {
                    return a(appContext);
                }
            }
        } catch (Throwable e) {
            cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }

        return b_3.get();
    }

    /**
     * Synchronized, so concurrent first calls perform the load once; d_3 is set before the work,
     * so a load that finds nothing is not retried in this process.
     */
    public static synchronized boolean a(Context context) {
        if (d_3 != null) {
            return b_3.get();
        } else {
            d_3 = Boolean.TRUE;
            b(context);
            long now = System.currentTimeMillis();
            // refresh from the server once the stored state has expired
            if (now > c) {
                // Example: with nothing stored c stays 0, so a refresh is scheduled; a stored
                // expiry later than now skips the refresh and keeps the stored flag.
                a task = new a(context);
                cn.jiguang.co.d.a(StringDecoder.decode(new byte[]{}, new byte[]{}), task, 0, false);
            } else {
                if (b_3.get()) {
                    cn.jiguang.bt.d.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + b());
                    cn.jiguang.bt.d.l(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Returns the flag as restored from preferences; a refresh result is applied later
            // through a(Context, boolean, long).
            return b_3.get();
        }
    }

    public static String c() {
        return a_10;
    }

    /**
     * 1 when cn.jiguang.a.a.d_3 is non-empty, else 0.
     */
    public static int b() {
        return !TextUtils.isEmpty(cn.jiguang.a.a.d_3) ? 1 : 0;
    }

    /**
     * Returns true only when a stored value parsed fully. An empty value leaves the statics
     * untouched. A value without the separator or with a non-numeric expiry throws, and the
     * exception is caught, so it returns false.
     */
    public static boolean b(Context context) {
        try {
            String stored = SharePreferenceProxy.getSharedPreferences(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            cn.jiguang.bt.d.f(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + stored);
            if (!TextUtils.isEmpty(stored)) {
                String[] parts = stored.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // parseBoolean yields true only for "true" in any letter case, so any other text
                // leaves the flag off.
                boolean enable = Boolean.parseBoolean(parts[0]);
                long expire = Long.parseLong(parts[1]);
                cn.jiguang.bt.d.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + enable + StringDecoder.decode(new byte[]{}, new byte[]{}) + expire);
                c = expire;
                b_3 = new AtomicBoolean(enable);
                return true;
            }
        } catch (Throwable e) {
            cn.jiguang.bt.d.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }

        return false;
    }

}
