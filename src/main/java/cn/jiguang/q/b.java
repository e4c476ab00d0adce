/*
 * Keeps one shared instance that fetches three string values through a. Each fetch posts a request
 * to its own handler thread and blocks the caller up to two seconds on a shared lock. c(),
 * a(String) and b(String) map to provider types 0, 1 and 2 and cache results in i, j and k, so a
 * fetch repeats only until a value comes back non-null. The worker puts its answer in h and
 * notifies the lock, and the caller then moves h into the matching cache. Every lookup returns
 * null unless the flag b_3, set once from a reflective check, is true.
 */
package cn.jiguang.q;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import ad.loader.impl.StringDecoder;

import java.lang.reflect.Method;

public class b {

    public static Context a_10;

    public static b c = null;

    public static a d;
    /**
     * Caches for types 0, 1 and 2; null means not fetched yet or the last try gave nothing.
     */
    public static String i;
    public static String j;
    public static String k;
    /**
     * Hand-off slot written by the worker thread and cleared by the waiting caller after it copies
     * the value.
     */
    public static String h;
    public static boolean b_3;

    /**
     * Lock the caller waits on and the worker notifies.
     */
    public static Object e = new Object();
    public static HandlerThread f;
    public static Handler g;

    public static b a(Context context) {
        // The first call sets up the context, worker thread, provider reader and flag; later calls
        // return the same instance and ignore their context.
        if (c == null) {
            c = new b();
            a_10 = context;
            f();
            d = new a(a_10);
            a();
        }

        return c;
    }

    // reflective lookup; falls back to the given default on any failure
    public static String a(String prop, String key) {
        // Calls a two-string static method found by name, passing prop and a fixed second
        // argument; key is returned only when the reflective call throws, not when it returns
        // null.
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[0], new byte[0]));
            Method method = clazz.getMethod(StringDecoder.decode(new byte[0], new byte[0]), String.class, String.class);
            return (String)(method.invoke(clazz, prop, StringDecoder.decode(new byte[0], new byte[0])));
        } catch (Throwable t) {
            return key;
        }
    }
    public static void a() {
        // The fixed string sits on the left, so a null lookup result gives false instead of
        // throwing.
        b_3 = StringDecoder.decode(new byte[0], new byte[0]).equals(a(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])));
    }


    private void b(int providerType, String handlerValue) {
        Message msg = g.obtainMessage();
        // Code 11 is the only what value the handler acts on; any other message is only logged.
        msg.what = 11;
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[0], new byte[0]), providerType);
        // Selection is attached only for types 1 and 2, matching the URI types in a that add it.
        if (providerType == 1 || providerType == 2) {
            bundle.putString(StringDecoder.decode(new byte[0], new byte[0]), handlerValue);
        }
        msg.setData(bundle);
        g.sendMessage(msg);
    }

    public static String c(String value) {
        // Runs on the worker thread; the caller reads h once notified.
        h = value;
        return value;
    }

    public static a d() {
        return d;
    }

    public static Object e() {
        return e;
    }

    public String a(String param) {
        if (!b()) {
            return null;
        }
        String value = j;
        if (value != null) {
            return value;
        }
        // Blocks up to two seconds, and j can still be null afterward if the worker was late or
        // got nothing.
        a(1, param);
        return j;
    }

    public static void f() {
        f = new HandlerThread(StringDecoder.decode(new byte[0], new byte[0]));
        f.start();
        // Runs on the worker looper, so the content query never runs on the caller's thread.
        g = new Handler(f.getLooper()) {
            public void handleMessage(Message msg) {
                if (msg.what == 11) {
                    try {
                        b.c(b.d().a(
                                msg.getData().getInt(StringDecoder.decode(new byte[0], new byte[0])), 
                                msg.getData().getString(StringDecoder.decode(new byte[0], new byte[0]))
                                ));
                    } catch (Throwable e) {
                        // Clears h on failure so the caller cannot pick up a stale value.
                        b.c("");
                        cn.jiguang.y.a.f(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + e.getMessage());
                    }
                    // The caller holds this lock from posting until wait releases it, so this
                    // notify cannot arrive before the caller is waiting.
                    synchronized (b.e()) {
                        b.e().notify();
                    }
                } else {
                    cn.jiguang.y.a.b(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        };
    }

    public void a(int providerType, String handlerValue) {
        // Holding e across posting and waiting keeps the worker from notifying too early and makes
        // concurrent lookups run one at a time.
        synchronized (e) {
            b(providerType, handlerValue);
            long requestTime = SystemClock.uptimeMillis();

            // wait up to 2 s for the worker thread to deliver the result
            try {
                e.wait(2000L);
            } catch (InterruptedException ex) {
                cn.jiguang.y.a.f(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + ex.getMessage());
            }

            // Elapsed time decides the outcome: a wake-up at 1999 ms is accepted, while reaching
            // 2000 ms counts as a timeout and leaves every cache unchanged.
            if (SystemClock.uptimeMillis() - requestTime < 2000L) {
                switch (providerType) {
                    case 0:
                        // Type 0 copies h even when it is null, unlike types 1 and 2.
                        i = h;
                        h = null;
                        break;
                    case 1:
                        if (h != null) {
                            j = h;
                            h = null;
                        } else {
                            cn.jiguang.y.a.b(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                        }
                        break;
                    case 2:
                        if (h != null) {
                            k = h;
                            h = null;
                        } else {
                            cn.jiguang.y.a.b(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                        }
                }
            } else {
                cn.jiguang.y.a.b(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    public String b(String param) {
        if (!b()) {
            return null;
        }
        String value = k;
        if (value != null) {
            return value;
        }
        // Same flow as a(String), but for type 2 and cache k.
        a(2, param);
        return k;
    }


    public boolean b() {
        return b_3;
    }

    public String c() {
        if (!b()) {
            return null;
        }
        String value = i;
        if (value != null) {
            return value;
        }
        // Type 0 sends no selection string.
        a(0, null);
        return i;
    }

}
