/*
 * Adapts a Kotlin no-argument callback to the SDK's config-loaded listener. On configLoad it
 * unregisters itself and posts the callback to the UI thread.
 */
package dradaRo.melmeBex.oioymmD.miDnEuD.is;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import ad.loader.impl.StringDecoder;

import com.blankj.utilcode.util.ThreadUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigCallback implements GMSettingConfigCallback {
    public final Function0<Unit> callback;

    public ConfigCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    public static final void runCallback(Function0 callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        callback.invoke();
    }

    @Override
    public void configLoad() {
        // Unregistering before posting the callback keeps the callback to one run for each
        // registration.
        GMMediationAdSdk.unregisterConfigCallback(this);
        ThreadUtils.runOnUiThread(() -> runCallback(callback));
    }
}
