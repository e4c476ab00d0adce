package app.battery;

import app.power.ChargeRecord;
import app.power.battery.UsageEventEntry;

/** Makes a charge or discharge record of the span between two readings. */
public final class SampleBuilder {
    private SampleBuilder() {
    }

    public static ChargeRecord createSample(UsageEventEntry start, UsageEventEntry end) {
        return new ChargeRecord(start.getTimestamp(), end.getTimestamp(), start.getLevel(), end.getLevel(),
                start.isPlugged());
    }
}
