package app.feature.battery.saver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ad.loader.impl.StringDecoder;
import app.core.common.api.LicenseVerifier;
import app.feature.api.ActivityLauncher;
import app.permission.prompt.PermissionGuard;

import kotlin.Unit;

import sdk.core.AppContextHolder;

import trade.battery.matrices.batterysave.ui.SaveBatterResultActivity;
import trade.battery.matrices.batterysave.ui.SaveBatteryRequestActivity;

/**
 * The battery saver's {@link ActivityLauncher}: the usage-access permission through
 * {@link PermissionGuard}, the result page {@link SaveBatterResultActivity}, the request page
 * {@link SaveBatteryRequestActivity} (the prompt) and the saver's switch
 * ({@link FeatureFlags}).
 */
public final class ActivityLauncherImpl implements ActivityLauncher {
    public static final ActivityLauncherImpl INSTANCE = new ActivityLauncherImpl();

    @Override
    public void requestPermission(Activity activity, LicenseVerifier callback, String source) {
        if (PermissionGuard.INSTANCE.isPermissionGranted(activity)) {
            callback.onApprove(true);
            return;
        }
        PermissionGuard.INSTANCE.checkPermission(activity, 0, () -> {
            callback.onApprove(true);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showMessage(Context context, String token, String actionType, int count, boolean isVip, boolean showCount) {
        SaveBatterResultActivity.companion.startWith(context, token, actionType, count, isVip, showCount, 0L);
    }

    @Override
    public boolean isEnabled() {
        return FeatureFlags.INSTANCE.isEnabled();
    }

    @Override
    public boolean isReady() {
        return PermissionGuard.INSTANCE.isPermissionGranted(AppContextHolder.getContext());
    }

    /** Opens the save-battery request page for the source (title) and the saving mode (message). */
    @Override
    public void showDialog(Activity activity, String title, String message) {
        Intent intent = SaveBatteryRequestActivity.companion.createIntent(activity);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        activity.startActivity(intent);
    }
}
