package app.cache.store;

import android.os.Bundle;

import ad.loader.impl.StringDecoder;

import app.bundle.EventRouter;

import java.util.ArrayList;

public class BundleTypes {

    // Runs the decoder once per string; the results are not kept.
    static {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static boolean isBoolean(Object value) {
        return value instanceof Boolean;
    }

    public static boolean isString(Object value) {
        return value instanceof String;
    }

    public static boolean isIntegral(Object obj) {
        return (obj instanceof Integer) || (obj instanceof Long);
    }

    public static boolean isFloating(Object obj) {
        return (obj instanceof Double) || (obj instanceof Float);
    }

    public static void copyBundle(Bundle bundle1, Bundle bundle) {
        for (String key : bundle.keySet()) {
            EventRouter.checkEntry(key, bundle.get(key), bundle1, bundle);
        }
    }

    public static boolean isArrayList(Object obj) {
        return obj instanceof ArrayList;
    }

    public static void reportCode(int eventCode, String reason) {
    }
}
