package app.cleaner.core.base.util;

import app.event.report.ConfigBuilder;

/**
 * The junk screen's analytics: {@link #reportTotal} reports the total size of the junk a scan found
 * as an event (through app.event.report, like the screen's other events). {@code instance.get()}
 * hands out the one copy.
 */
public final class Analytics {
    public static final Holder instance = new Holder();

    private static final Analytics ANALYTICS = new Analytics();

    public static final class Holder {
        public Analytics get() {
            return ANALYTICS;
        }
    }

    public void reportTotal(long totalBytes) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.setDescription(String.valueOf(totalBytes));
        builder.build().report();
    }
}
