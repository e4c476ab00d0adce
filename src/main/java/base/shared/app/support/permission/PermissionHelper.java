package base.shared.app.support.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.battery.module.feature.dialog.DialogStyles;
import app.battery.module.feature.dialog.PermissionDialog;
import app.permission.prompt.PermissionGuard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trade.battery.matrices.batterymonitor.R;

/**
 * The save-battery request's permission step: the usage-access permission (as
 * {@link PermissionGuard} checks it). When it is missing, the permission dialog asks: "open
 * settings" opens the usage-access settings for result {@link #REQUEST_CODE}, "cancel" runs the
 * denied action.
 */
public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();
    /** The request code SaveBatteryRequestActivity.onActivityResult waits for. */
    public static final int REQUEST_CODE = 14;

    private PermissionHelper() {
    }

    public final boolean isGranted(Context context) {
        return PermissionGuard.INSTANCE.isPermissionGranted(context);
    }

    /** Runs onGranted at once when the permission is held, else asks for it; mode is the saving mode asking. */
    public final void checkAndRequest(Activity activity, String mode, Function0<Unit> onGranted, Function0<Unit> onDenied) {
        if (isGranted(activity)) {
            onGranted.invoke();
            return;
        }
        new PermissionDialog(activity, R.layout.dialog_permission, () -> {
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
            return Unit.INSTANCE;
        }, onDenied, DialogStyles.INSTANCE, REQUEST_CODE).show();
    }
}
