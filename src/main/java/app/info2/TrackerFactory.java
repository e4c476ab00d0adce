package app.info2;

import android.app.Application;

import app.stats.event.types.StatEventBuilder;
import app.stats.sdk.model.Kind;
import app.usage.tracking.StatsInitializer;

/**
 * The analytics' entry: the app registers its settings class at start (which starts the
 * analytics), and takes event builders by name; the events they send are stored and uploaded by
 * {@code app.analytics.Analytics}.
 */
public final class TrackerFactory {
    static final String DEFAULT_TRACKER = "default";

    private TrackerFactory() {
    }

    /** Starts the analytics with the app's settings class. */
    public static void register(Application application, Class<? extends AppInfoBase> settings) {
        StatsInitializer.init(application, settings);
    }

    /** A builder of basic events under {@code name}. */
    public static Tracker createBuilder(String name) {
        return new Tracker(name);
    }

    public static StatEventBuilder create(String name) {
        return createBuilder(name);
    }

    public static StatEventBuilder getTracker(String name) {
        return createBuilder(name);
    }

    public static StatEventBuilder getTracker() {
        return createBuilder(DEFAULT_TRACKER);
    }

    /** An event builder under the name callers hold it by. */
    public static final class Tracker extends StatEventBuilder {
        public final String name;

        Tracker(String name) {
            super(name, Kind.BASIC.ordinal(), false, true);
            this.name = name;
        }

        @Override
        public Tracker sendWithExtras(int code, android.os.Bundle extras) {
            super.sendWithExtras(code, extras);
            return this;
        }
    }

    /** A value collector that a module adds to the analytics before it starts. */
    public abstract static class Collector implements sdk.stats.core.info.Tracker {
    }
}
