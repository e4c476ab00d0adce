/*
 * Serves as the single shared DownloadLogger, passing each call on to a permission guard, one of
 * two battery screens or remote preferences. It keeps no state of its own; readiness and the count
 * are read fresh on every call.
 */
package app.battery.module;

import android.app.Activity;
import android.content.Context;

import iwoE.oioymmD.oioymmD.miDnEuD.config.AppConstants;
import app.permission.prompt.PermissionGuard;
import app.feature.api.DownloadLogger;
import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sdk.ipc.prefs.RemotePrefs;
import sdk.core.AppContextHolder;

import trade.battery.matrices.batterymonitor.BatteryDetailsActivity;
import trade.battery.matrices.batterymonitor.BatteryMonitorActivity;

public final class BatteryModule implements DownloadLogger {
    public static final BatteryModule INSTANCE = new BatteryModule();

    @Override
    public void startScan(Activity activity, int requestCode, Function0<Unit> callback) {
        // The permission guard decides whether callback runs; requestCode goes with it so the
        // result can reach the activity.
        PermissionGuard.INSTANCE.checkPermission(activity, requestCode, callback);
    }

    @Override
    public void openReport(Context context, String scanTitle, String notificationTitle, int requestCode) {
        // requestCode is passed along so the caller can receive a result from the monitor screen.
        BatteryMonitorActivity.start(context, scanTitle, notificationTitle, requestCode);
    }

    @Override
    public void openDetails(Context context, String scanTitle, String notificationTitle) {
        // Opens the details screen without a request code, so no result comes back to the caller.
        BatteryDetailsActivity.Companion.start(context, scanTitle, notificationTitle);
    }

    @Override
    public boolean isReady() {
        // Checks against the app-wide context from AppContextHolder, not one given by the caller,
        // so it can be called from anywhere.
        return PermissionGuard.INSTANCE.isPermissionGranted(AppContextHolder.getContext());
    }

    @Override
    public int getCount() {
        // The key comes from a decoded string and a value from AppConstants, and 0 is passed as
        // the last argument.
        return RemotePrefs.getInt(
                AppContextHolder.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                AppConstants.getThirdText(),
                0
        );
    }
}
