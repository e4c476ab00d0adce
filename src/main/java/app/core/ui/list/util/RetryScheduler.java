package app.core.ui.list.util;

import android.content.Context;

import Strings2.app.main.ui.keys.KeyConstants;
import ad.loader.impl.StringDecoder;

import sdk.ipc.prefs.RemotePrefs;

import java.util.Random;

/**
 * 重试调度器。
 *
 * 根据上次记录的时间与当前小时调整延迟：
 * 1) 距上次记录不足 24 小时：直接返回原始延迟 {@code delayMillis}。
 * 2) 否则：
 *    - 当前小时在 [11, 21) 内且原始延迟 < 10 分钟时，直接返回随机 [10, 20] 分钟（不更新记录时间）；
 *    - 当前小时在该区间外且原始延迟 < 30 分钟时，改为随机 [30, 50] 分钟；
 *    - 其余情况沿用原始 {@code delayMillis}；
 *    之后记录本次计算时间。
 */
public final class RetryScheduler {

    /** SP 文件名与“上次启动”键名 */
    public static final String PREFS_NAME     = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LAST_RUN_KEY   = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 单例 */
    public static final RetryScheduler INSTANCE = new RetryScheduler();

    /**
     * 根据上次记录时间与时间窗规则计算最终延迟。
     *
     * @param delayMillis 原始延迟（毫秒）
     * @param hourOfDay   当前小时（用于时间窗判定）
     * @param context     用于读写配置的上下文
     * @return 最终延迟（毫秒）
     */
    public final long computeDelay(long delayMillis, int hourOfDay, Context context) {

        // 读取“上次启动时间”；若不存在则返回 -1L
        long lastRunTime = RemotePrefs.getLong(context, PREFS_NAME, LAST_RUN_KEY, -1L);
        long currentTime = System.currentTimeMillis();
        long timeSinceLastRun = currentTime - lastRunTime;

        // 先将标记写为 false
        RemotePrefs.putBoolean(
                context,
                PREFS_NAME,
                KeyConstants.getThirdKey(),
                false
        );

        // 24 小时内已有记录：直接返回原始延迟
        if (lastRunTime != -1L && timeSinceLastRun <= 24 * 60 * 60 * 1000L) {
            return delayMillis;
        }

        // 根据时间窗与阈值做调整
        final boolean inDaytimeWindow = (hourOfDay >= 11 && hourOfDay < 21);
        long adjustedDelay = delayMillis;

        if (inDaytimeWindow) {
            if (delayMillis < 10 * 60 * 1000L) {
                // 窗口内：随机 [10, 20] 分钟
                RemotePrefs.putBoolean(
                        context,
                        PREFS_NAME,
                        KeyConstants.getThirdKey(),
                        true
                );
                return randomInRange(10, 20) * 60 * 1000L;
            }
        } else {
            if (delayMillis < 30 * 60 * 1000L) {
                // 窗口外：随机 [30, 50] 分钟
                RemotePrefs.putBoolean(
                        context,
                        PREFS_NAME,
                        KeyConstants.getThirdKey(),
                        true
                );
                adjustedDelay = randomInRange(30, 50) * 60 * 1000L;
            }
        }
        // 记录本次计算时间
        RemotePrefs.putLong(
                context,
                PREFS_NAME,
                LAST_RUN_KEY,
                System.currentTimeMillis()
        );

        return adjustedDelay;
    }

    /**
     * 在[minMinutes, maxMinutes]区间内生成随机分钟数（闭区间）。
     * 若 min==max 直接返回；若 min>max 自动交换。
     */
    public final int randomInRange(int minMinutes, int maxMinutes) {
        if (minMinutes == maxMinutes) return minMinutes;
        if (minMinutes > maxMinutes) {
            int tmp = minMinutes;
            minMinutes = maxMinutes;
            maxMinutes = tmp;
        }
        Random rnd = new Random();
        return rnd.nextInt((maxMinutes - minMinutes) + 1) + minMinutes;
    }
}
