package app.stats.track.api;

import app.event.report.ConfigBuilder;

/**
 * Reports a named event (the clean-up tools' permission prompts).
 */
public final class Tracker {

    private Tracker() {
    }

    public static void track(String event, Object... args) {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.setTokenText(event);
        configBuilder.build().report();
    }
}
