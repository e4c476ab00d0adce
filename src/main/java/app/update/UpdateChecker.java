/*
 * Refreshes membership state from VipDataClient and records when it last did so. scheduleCheck
 * limits unforced calls to one per eight hours using the stored last-check time, then runs
 * checkAndUpdate on a background Task. checkAndUpdate grants on code 1 only when forced and
 * revokes on code 2. Whenever no exception occurs, it stamps the check time and pushes the current
 * VIP flag to ResourceDao.
 */
package app.update;

import app.device.info.TimedCode;
import app.device.info.VipDataClient;
import app.feature.api.ResourceDao;
import app.pay.VipPrefs;
import app.vip.VipState;

import sdk.core.AppContextHolder;

import kotlin.Unit;

import bolts.Task;

public final class UpdateChecker 
{
    public static final UpdateChecker INSTANCE = new UpdateChecker();

    public static final Unit checkAndUpdate(boolean force) {
        try {
            TimedCode info = VipDataClient.INSTANCE.fetchCode();
            // Code 1 takes effect only when force is true. An unforced call that gets code 1
            // changes nothing except the check time below.
            if (((info != null)) && (info.getCode() == 1) && force) {
                long expiry = info.getTimestamp();
                // 到期时间距今超过十年
                if (((expiry - System.currentTimeMillis()) > 315360000000L)) {
                    VipState.INSTANCE.setPermanent(true);
                }
                VipPrefs.INSTANCE.setExpiryTime(info.getTimestamp());
                VipState.INSTANCE.setVip(true);
            }
            else if (((info != null)) && (info.getCode() == 2)) {
                // Code 2 turns VIP off, resets the expiry to 0 and saves the code as the status.
                // Any other code, or a null result, leaves VIP state unchanged.
                VipState.INSTANCE.setVip(false);
                VipPrefs.INSTANCE.setExpiryTime(0L);
                VipPrefs.INSTANCE.setStatus(info.getCode());
            }

            VipPrefs.INSTANCE.setLastCheckTime(System.currentTimeMillis());
            // Runs after both branches, so ResourceDao receives the current VIP flag even when
            // nothing changed.
            ResourceDao.Companion.get().setSwitch(AppContextHolder.getContext(), VipState.INSTANCE.isVip());
        }
        catch (Exception e) {
            // An exception, including one from fetchCode, skips the check-time update, so the next
            // unforced scheduleCheck tries again instead of waiting eight hours.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }

    public final void scheduleCheck(boolean force) {
        if (!force) {
            long lastCheck = VipPrefs.INSTANCE.getLastCheckTime();
            // 距上次检查不足八小时则跳过
            if (((System.currentTimeMillis() - lastCheck) < 28800000L)) {
                return;
            }
        }

        // Returns at once without watching the task. force is passed through, so only forced
        // checks can grant VIP from code 1.
        Task.callInBackground(() -> checkAndUpdate(force));
    }
}
