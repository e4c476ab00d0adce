package app.bundle;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import ad.loader.impl.StringDecoder;
import app.dispatch.ActionRegistry;
import sdk.core.runtime.state.State;
import app.usage.tracking.AppInfoWrapper;
import app.usage.tracking.EventReporter;

import java.util.HashSet;
import java.util.Set;

public class EventRouter {

    static {
        new SparseArray<>();
    }

    public static boolean putEntry(int code, String key, Object value, Bundle bundle, boolean flag) {
        return BundleSanitizer.putValue(toKey(code), code, key, value, bundle, flag);
    }

    public static String toKey(int code) {
        return String.valueOf(code);
    }

    public static boolean handle(int code, Bundle data) {
        if (!isAllowed(code)) {
            return false;
        }

        if (!ActionRegistry.canHandle(code, data)) {
            return false;
        }

        // only positive odd codes are accepted
        boolean isValid = code > 0 && code % 2 != 0;

        if (!isValid) {
            EventReporter.reportStrings(
                    toKey(code),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return false;
        }

        if (data == null) {
            return true;
        }

        Set<String> keys = new HashSet<>(data.keySet());
        if (keys.size() > 60) {
            EventReporter.reportStrings(
                    toKey(code),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return false;
        }

        boolean flag = isSpecial(code);

        for (String key : keys) {
            Object value = data.get(key);
            if (!putEntry(code, key, value, data, flag)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllowed(int code) {
        int mode = State.getMode();
        if (mode == 0) {
            return true;
        }

        if (mode == 1) {
            return code == 67301493 || code == 84040821
                    || code == 84019829 || code == 84072309
                    || code == 67297141 || code == 67301749;
        } else {
            return mode != 2;
        }
    }

    public static boolean checkRequest(AppInfoWrapper deviceInfo) {
        if (isBlank(deviceInfo)) {
            return true;
        }

        String deviceId = deviceInfo.getDeviceId();
        String altId = deviceInfo.getAltId();

        boolean flag1 = !TextUtils.isEmpty(deviceId)
                && !deviceId.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean flag2 = !TextUtils.isEmpty(altId)
                && !altId.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (flag1 && flag2 && deviceId.equals(altId)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return false;
    }

    public static boolean checkEntry(String key, Object value, Bundle data, Bundle signature) {
        return BundleSanitizer.checkAndClamp(toKey(-1), key, value, data, signature);
    }

    public static boolean isBlank(AppInfoWrapper deviceInfo) {
        String deviceId = deviceInfo.getDeviceId();
        String altId = deviceInfo.getAltId();

        if (TextUtils.isEmpty(deviceId)) {
            return true;
        }

        if (TextUtils.isEmpty(altId)) {
            return true;
        }
        return false;
    }

    public static boolean isSpecial(int code) {
        return code == 84047221;
    }

}
