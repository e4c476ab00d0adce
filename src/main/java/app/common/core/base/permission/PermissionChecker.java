/*
 * Checks an app-op permission for this app, records whether the user allowed or refused it, and
 * decides when to prompt again. The status is stored through RemotePrefs under prefKey.
 * checkAndPrompt combines that status, hasPermission and the time since the last prompt, then
 * either runs onGranted or calls guide. openSettings starts the settings screen with request code
 * 11, and the permission activities answer that code by calling recordStatus.
 */
package app.common.core.base.permission;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import ad.loader.impl.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.blankj.utilcode.util.SPUtils;
import sdk.core.AppContextHolder;
import sdk.ipc.prefs.RemotePrefs;

/**
 * 权限检测
 * */
public final class PermissionChecker {

    public static final String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 上次记录时间的key
     */
    public static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private PermissionChecker() {
    }

    public static final PermissionChecker INSTANCE = new PermissionChecker();

    public final void openSettings(Activity activity) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.startActivityForResult(intent, 0x0B);
    }

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 记录权限申请结果状态（1 拒绝，2 允许）
     * */
    public final void recordStatus(int status) {
        RemotePrefs.putInt(AppContextHolder.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), prefKey, status);
    }

    /**
     * 记录本次提示的时间
     * */
    public final void recordPromptTime() {
        RemotePrefs.putLong(AppContextHolder.getContext(), prefKey, timeKey, System.currentTimeMillis());
    }

    public final int readStatus() {
        // -1 means nothing has been stored yet; checkAndPrompt then calls guide with true.
        return RemotePrefs.getInt(AppContextHolder.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), prefKey, -1);
    }

    public final boolean hasPermission(Context context) {
        // Below Android 6 (M) the op is not checked, and access counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getSystemService may return null, so this fails at once with an exception.
        if (appOps == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int opStatus = appOps.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                android.os.Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all mean not
        // granted.
        return opStatus == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 已获取权限时执行回调；未获取时按距上次提示的间隔与上次记录的状态决定是否提示
     * */
    public final void checkAndPrompt(Activity activity, Function0<Unit> onGranted, Function1<? super Boolean, Unit> guide) {
        int status = readStatus();
        boolean hasPermission = hasPermission(activity);
        // With no stored time, the default 0 makes the interval the whole epoch time, far over a
        // day, so the first check prompts.
        long interval = System.currentTimeMillis() - SPUtils.getInstance(prefKey).getLong(timeKey, 0L);
        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + status
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + interval);
        // Within a day of the last prompt, status 1 calls guide(false), -1 calls guide(true), and
        // 2 or any other value does nothing. After more than 86,400,000 ms the time is refreshed
        // and guide(true) is called whatever the status.
        if (!hasPermission) {
            //未获取权限
            if (interval > 1000 * 60 * 60 * 24) {
                //1天后提示一次
                recordPromptTime();
                if (guide != null) {
                    guide.invoke(true);
                }
            } else {
                if (status == 1) {
                    //上次记录为拒绝
                    if (guide != null) {
                        guide.invoke(false);
                    }
                } else if (status == -1) {
                    //未读取到值，发出提示
                    if (guide != null) {
                        guide.invoke(true);
                    }
                }
            }
        } else {
            //权限已获取，执行回调
            onGranted.invoke();
        }
    }
}
