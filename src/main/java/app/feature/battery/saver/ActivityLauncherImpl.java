/*
 * Implements the shared launcher interface for the battery saver, and each method hands its work
 * to one collaborator: the permission guard checks and asks for the permission, the result
 * activity's starter opens the result page, the feature flag answers isEnabled, and a plain alert
 * dialog shows messages.
 */
package app.feature.battery.saver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import app.core.common.api.LicenseVerifier;
import app.feature.api.ActivityLauncher;
import app.permission.prompt.PermissionGuard;

import kotlin.Unit;

import sdk.core.AppContextHolder;

import trade.battery.matrices.batterysave.ui.SaveBatterResultActivity;

/**
 * The battery saver's {@link ActivityLauncher}: the usage-access permission through
 * {@link PermissionGuard}, the result page {@link SaveBatterResultActivity}, and the saver's switch
 * ({@link FeatureFlags}).
 */
public final class ActivityLauncherImpl implements ActivityLauncher {
    /**
     * The class holds no state, so every caller shares this one instance.
     */
    public static final ActivityLauncherImpl INSTANCE = new ActivityLauncherImpl();

    @Override
    public void requestPermission(Activity activity, LicenseVerifier callback, String source) {
        // When the permission is already granted, the callback hears true at once and no prompt
        // appears.
        if (PermissionGuard.INSTANCE.isPermissionGranted(activity)) {
            callback.onApprove(true);
            return;
        }
        // Otherwise the guard prompts, and whenever it invokes this lambda the callback gets true;
        // the lambda returns Unit because Kotlin's Function0 needs a value.
        PermissionGuard.INSTANCE.checkPermission(activity, 0, () -> {
            callback.onApprove(true);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showMessage(Context context, String token, String actionType, int count, boolean isVip, boolean showCount) {
        // Forwards every argument unchanged and adds 0L as the final long argument.
        SaveBatterResultActivity.companion.startWith(context, token, actionType, count, isVip, showCount, 0L);
    }

    @Override
    public boolean isEnabled() {
        return FeatureFlags.INSTANCE.isEnabled();
    }

    @Override
    public boolean isReady() {
        // No activity is passed in here, so the check uses the application context from
        // AppContextHolder.
        return PermissionGuard.INSTANCE.isPermissionGranted(AppContextHolder.getContext());
    }

    @Override
    public void showDialog(Activity activity, String title, String message) {
        // The OK button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
