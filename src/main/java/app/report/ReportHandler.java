package app.report;

import android.os.Bundle;

import app.analytics.Analytics;
import app.batch.DelayedSender;
import app.report2.IntervalValidator;
import app.usage.tracking.EventReporter;
import validation.parcel.ParcelWrapper;

/**
 * Sends the analytics' device-state report (the values its collectors give, with the reason it
 * was asked for) when its validator says one is due.
 */
public class ReportHandler {
    static final int STATE_EVENT = 67301749;

    public void handle(Bundle data, DelayedSender sender) {
        if (data == null) {
            return;
        }
        IntervalValidator validator = null;
        int reason = 0;
        for (String key : data.keySet()) {
            Object value = data.get(key);
            if (value instanceof ParcelWrapper) {
                validator = ((ParcelWrapper) value).get();
            } else if (value instanceof Integer) {
                reason = (Integer) value;
            }
        }
        long now = System.currentTimeMillis();
        if (validator == null || !validator.isDue(now)) {
            return;
        }
        Bundle values = Analytics.getInstance().buildCollectedBundle();
        values.putInt("reason", reason);
        EventReporter.getReporter().sendWithExtras(STATE_EVENT, values);
        validator.markSent(now);
    }
}
