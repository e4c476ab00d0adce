package app.common.core.base.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import app.module.base.util.DECODER;

import sdk.ipc.prefs.RemotePrefs;

import sdk.core.context.SdkFacade;

/**
 * 权限相关类
 */
public final class AppOpsPermission {

    public static final String PREF_KEY = DECODER.decode(new byte[]{}, new byte[]{});
    public static final AppOpsPermission INSTANCE;

    static {
        DECODER.decode(new byte[]{}, new byte[]{});
        INSTANCE = new AppOpsPermission();
        DECODER.decode(new byte[]{}, new byte[]{});
    }

    public final void openSettings(int x) {
        RemotePrefs.putInt(SdkFacade.getContext(),
                DECODER.decode(new byte[]{}, new byte[]{}),
                PREF_KEY, x);
    }

    /**
     * 应用操作权限的情况，出错时视为无权限
     *
     * @return true，有权限
     */
    public final boolean isAllowed(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean allowed = false;
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(
                        DECODER.decode(new byte[]{}, new byte[]{})
                );
                allowed = appOpsManager.checkOpNoThrow(
                        DECODER.decode(new byte[]{}, new byte[]{}),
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
