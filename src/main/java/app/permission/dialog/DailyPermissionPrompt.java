/*
 * Decides how to ask for a permission. The given dialog is shown at most once per 24 hours,
 * tracked by a timestamp in a PreferenceStore; otherwise the permission activity cls is opened
 * through PermissionActivity2.launcher. Both paths receive the same DailyPermissionPromptCallback
 * wrapping the two actions. hasPermission checks a permission through PermissionRequester.
 */
package app.permission.dialog;

import android.app.Activity;
import android.content.Context;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.permission.host.PermissionRequester;
import lib.prefs.core.store.PreferenceStore;

public final class DailyPermissionPrompt {
    public static final String lastShownKey;
    /**
     * Singleton, created in the static block together with the store name and key.
     */
    public static final DailyPermissionPrompt INSTANCE;
    public static final String prefsName;

    public final void promptIfDue(Activity activity, Class<? extends PermissionActivity2<?>> cls, BaseBindingDialog<?> dialog, Function0<Unit> onGrantedAction, Function0<Unit> onDeniedAction) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        DailyPermissionPromptCallback callback = new DailyPermissionPromptCallback(onGrantedAction, onDeniedAction);
        // 距上次弹窗超过 24 小时才显示弹窗，否则直接打开权限页面
        if (System.currentTimeMillis() - PreferenceStore.of(prefsName).getLong(lastShownKey, 0L) > TimeUnit.HOURS.toMillis(24L)) {
            // The timestamp is saved before show, so it counts even when show returns early
            // because no live Activity is found.
            PreferenceStore.of(prefsName).putLong(lastShownKey, System.currentTimeMillis());
            dialog.setCallback(callback);
            dialog.show();
            return;
        }
        // Within 24 hours the dialog is not touched, and the callback travels through the
        // launcher's static slot.
        PermissionActivity2.launcher.launch(activity, cls, callback);
    }

    public final boolean hasPermission(Context context) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return PermissionRequester.isGranted(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    static {
        DailyPermissionPrompt dailyPermissionPrompt = new DailyPermissionPrompt();
        INSTANCE = dailyPermissionPrompt;

        // Both come from StringDecoder once at class load and are shared by every call.
        prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});
        lastShownKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
