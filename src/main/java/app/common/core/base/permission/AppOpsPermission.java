/*
 * Keeps one shared instance that checks a single app-op for the calling app and stores an integer
 * through RemotePrefs. isAllowed asks AppOpsManager about the app's own UID and package name.
 * openSettings writes its argument using the process-wide context from AppContextHolder.
 */
package app.common.core.base.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import ad.loader.impl.StringDecoder;

import sdk.ipc.prefs.RemotePrefs;

import sdk.core.AppContextHolder;

/**
 * 权限相关类
 */
public final class AppOpsPermission {

    /**
     * Static fields initialize in textual order, so this key is decoded before the static block
     * builds INSTANCE.
     */
    public static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final AppOpsPermission INSTANCE;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new AppOpsPermission();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Only stores x under PREF_KEY in the store named by the decoded string; no screen is started
     * here.
     */
    public final void openSettings(int x) {
        RemotePrefs.putInt(AppContextHolder.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                PREF_KEY, x);
    }

    /**
     * 应用操作权限的情况，出错时视为无权限
     *
     * @return true，有权限
     */
    public final boolean isAllowed(Context context) {
        // Below API 21 no check is made and the method reports true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean allowed = false;
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                // Only MODE_ALLOWED counts. Any other mode gives false, and any exception, such as
                // a null service failing on the call, leaves allowed at false.
                allowed = appOpsManager.checkOpNoThrow(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Process.myUid(),
                        context.getPackageName()
                ) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception ignored) {
            }
            return allowed;
        }
        return true;
    }

}
