// Logging stand-in for the analytics back end that app.event.report's events go to
// (app.stats / app.analytics and their upload service are not in the build): each event is
// written to the log with its code and payload, and nothing is sent.
package app.info2;

import android.os.Bundle;
import android.util.Log;

public final class TrackerFactory {
    private TrackerFactory() {
    }

    /** Keeps the settings class the app registers; nothing is sent. */
    public static void register(android.app.Application application, Class<? extends AppInfoBase> settings) {
    }

    public static Tracker createBuilder(String name) {
        return new Tracker(name);
    }

    public static final class Tracker {
        public final String name;

        Tracker(String name) {
            this.name = name;
        }

        public Tracker sendWithExtras(int code, Bundle extras) {
            Log.i("TrackerFactory", name + " " + code + " " + extras);
            return this;
        }
    }
}
