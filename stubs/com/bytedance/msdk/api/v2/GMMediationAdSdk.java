// Stand-in for the GroMore (ByteDance/Pangle mediation) ad SDK, com.bytedance.msdk, which is not
// served by any registry: only the members the app calls. It loads no ad: every splash load
// reports "no ad" at once, so the app goes on to its home screen.
package com.bytedance.msdk.api.v2;

public final class GMMediationAdSdk {
    private GMMediationAdSdk() {
    }

    /** The stand-in has no remote config to wait for, so its config counts as loaded. */
    public static boolean configLoadSuccess() {
        return true;
    }

    /** The config is already loaded: the callback runs at once. */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callback.configLoad();
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }
}
