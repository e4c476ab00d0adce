package app.report;

import app.cache.store.PrefsStore;
import app.report2.IntervalValidator;

/** The device-state report is due when none was sent in the last six hours. */
public class DefaultValidator implements IntervalValidator {
    static final String KEY_LAST_SENT = "stats_state_report_time";
    static final long INTERVAL_MS = 6L * 60 * 60 * 1000;

    @Override
    public boolean isDue(long now) {
        long last = PrefsStore.getLongPref(KEY_LAST_SENT, 0L);
        return now < last || now - last >= INTERVAL_MS;
    }

    @Override
    public void markSent(long now) {
        PrefsStore.putLongPref(KEY_LAST_SENT, now);
    }
}
