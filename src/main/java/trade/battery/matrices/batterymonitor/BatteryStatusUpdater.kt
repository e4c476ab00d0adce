/*
 * Decides on each invocation whether the activity proceeds or the feature screen is shown. The
 * decision depends on a stored timestamp, the VIP state and a remote boolean flag. A non-positive
 * timestamp or a non-VIP user clears the flag and proceeds. A VIP with the flag set gets the
 * launcher screen instead of proceeding.
 */
package trade.battery.matrices.batterymonitor

import android.util.Log
import lib.prefs.core.store.PreferenceStore
import sdk.ipc.prefs.RemotePrefs
import app.battery.module.DebugFlags
import iwoE.oioymmD.oioymmD.miDnEuD.config.AppConstants
import app.feature.api.ActivityLauncher
import app.feature.api.VipService
import ad.loader.impl.StringDecoder
/**
 * Either launches the feature screen or lets the activity continue, depending on the
 * stored timestamp, the VIP state and a stored flag.
 */
class BatteryStatusUpdater(private val activity: BatteryDetailsActivity) : () -> Unit {
    override fun invoke() = refresh()

    private fun refresh() {
        // VIP state is read once here for the debug log and the branch choice, and the launch call
        // reads it again.
        val isVip = VipService.Companion.get().isVip()
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isVip,
            )
        }

        // A timestamp at or below zero wins before VIP state is checked, so even a VIP user
        // proceeds on this path.
        if (PreferenceStore.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf())) <= 0L) {
            RemotePrefs.putBoolean(
                activity,
                AppConstants.getSecondText(),
                AppConstants.getFourthText(),
                false,
            )
            PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            activity.proceed()
        } else if (!isVip) {
            RemotePrefs.putBoolean(
                activity,
                AppConstants.getSecondText(),
                AppConstants.getFourthText(),
                false,
            )
            // Non-VIP users get 0 stored rather than the current time before proceeding.
            PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            activity.proceed()
        } else if (
            RemotePrefs.getBoolean(
                activity,
                AppConstants.getSecondText(),
                AppConstants.getFourthText(),
                false,
            )
        ) {
            // Only a VIP user whose remote flag is true gets here, and proceed is not called on
            // this path. The adapter's current item count is passed to the launcher.
            ActivityLauncher.Companion.getInstance().showMessage(
                activity,
                activity.sessionId,
                activity.pageTitle,
                activity.adapter.items.size,
                VipService.Companion.get().isVip(),
                true,
            )
        } else {
            // A VIP user with the flag false records the current time and proceeds, as in the
            // first branch.
            PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            activity.proceed()
        }
    }
}
