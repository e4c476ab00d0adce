/*
 * Checks whether an app-op permission is granted and, if not, prompts the user through a dialog
 * that leads to a system settings screen, throttled by a timestamp kept in RemotePrefs.
 * checkPermission combines three inputs: the AppOpsManager result from isPermissionGranted, a
 * stored state written by requestPermission and read by getPermissionState, and the time since
 * lastShownKey was last written. When the permission is granted it only invokes the callback;
 * otherwise it shows PermissionDialog, launches PermissionThreeActivity or does nothing, depending
 * on those values.
 */
package app.permission.prompt;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import ad.loader.impl.StringDecoder;

import app.battery.module.DebugFlags;

import app.battery.module.feature.dialog.DialogStyles;
import app.battery.module.feature.dialog.PermissionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sdk.ipc.prefs.RemotePrefs;

import trade.battery.matrices.batterymonitor.R;
import trade.battery.matrices.batterymonitor.permission.PermissionThreeActivity;

public final class PermissionGuard {
    public static final String prefsFile  = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String lastShownKey  = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final PermissionGuard INSTANCE = new PermissionGuard();
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A request code of 0 becomes result code 11 and any other value becomes 22, so the result
     * handler can tell the two callers apart.
     */
    public final void openSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (requestCode == 0) {
            activity.startActivityForResult(intent, 11);
        } else {
            activity.startActivityForResult(intent, 22);
        }

    }

    public final boolean isPermissionGranted(Context context) {
        boolean granted = true;
        // Below API 23 the permission is reported as granted without any check.
        if (Build.VERSION.SDK_INT < 23) {
            granted = true;
        } else {
            Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (systemService != null) {
                AppOpsManager aom = (AppOpsManager) systemService;
                // Only MODE_ALLOWED counts as granted; every other mode, including the default
                // one, means denied, and checkOpNoThrow returns a mode instead of throwing.
                granted = aom.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            } else {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return granted;
    }

    /**
     * Stores the given code as the state that getPermissionState reads back; storing 1 makes later
     * denied checks within a day open PermissionThreeActivity.
     */
    public final void requestPermission(Activity activity, int requestCode) {
        RemotePrefs.putInt(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), prefsFile, requestCode);
    }

    public final int getPermissionState(Activity activity) {
        // Yields -1 when nothing has been stored, which checkPermission treats as a reason to show
        // the dialog.
        return RemotePrefs.getInt(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), prefsFile, -1);
    }

    public final void checkPermission(Activity activity, final int requestCode, final Function0<Unit> callback) {
        int permState = this.getPermissionState(activity);
        boolean stable = this.isPermissionGranted(activity);
        // A prompt that was never shown leaves last at 0, so diff is the whole current epoch time,
        // far above a day, and the first denied check always shows the dialog.
        long last = RemotePrefs.getLong(activity, prefsFile, lastShownKey, 0L);
        long diff = System.currentTimeMillis() - last;
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + permState + StringDecoder.decode(new byte[]{}, new byte[]{}) + diff);
        }
        if (!stable) {
            // More than a day since the prompt was last shown
            if (diff > 86400000L) {
                (new PermissionDialog(activity, R.layout.dialog_permission, new Function0() {
                    @Override
                    public Object invoke() {
                        PermissionGuard.INSTANCE.openSettings(activity, requestCode);
                        return Unit.INSTANCE;
                    }
                }, new Function0() {
                    @Override
                    public Object invoke() {
                        // Dismissing the dialog has no effect, and the caller's callback is not
                        // invoked.
                        return Unit.INSTANCE;
                    }
                }, DialogStyles.INSTANCE, requestCode)).show();
                // Writing the time after showing restarts the throttle: if the dialog was shown at
                // time T, a check at T plus one hour falls through to the state switch below.
                RemotePrefs.putLong(activity, prefsFile, lastShownKey, System.currentTimeMillis());
            } else {
                // Within a day, state 1 opens PermissionThreeActivity and returns without touching
                // the timestamp, -1 shows the dialog again and resets it, and any other state does
                // nothing.
                switch (permState) {
                    case 1:
                        PermissionThreeActivity.launcher.launch(activity, requestCode);
                        return;
                    case -1:
                        (new PermissionDialog(activity, R.layout.dialog_permission, new Function0() {
                            @Override
                            public Object invoke() {
                                PermissionGuard.INSTANCE.openSettings(activity, requestCode);
                                return Unit.INSTANCE;
                            }
                        }, new Function0() {
                            @Override
                            public Object invoke() {
                                return Unit.INSTANCE;
                            }
                        }, DialogStyles.INSTANCE, requestCode)).show();
                        RemotePrefs.putLong(activity, prefsFile, lastShownKey, System.currentTimeMillis());
                        break;
                    default:
                        break;
                }
            }
        } else {
            // The callback is only ever reached on the granted path, never after a prompt.
            callback.invoke();
        }
    }
}
