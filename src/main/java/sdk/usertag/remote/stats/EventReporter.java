package sdk.usertag.remote.stats;

import android.os.Bundle;

import java.util.Map;

import app.stats.event.types.StatEventBuilder;

/**
 * The user-tag SDK's stats: its events go to the app's analytics under the SDK's own name, with
 * the SDK's event code (the one its scheduler's failure report names).
 */
public final class EventReporter {
    public static final String TAG = "user_tag";
    public static final int EVENT = 84037493;

    private EventReporter() {
    }

    /** Sends an event; {@code now} asks the analytics to upload it at once. */
    public static void sendEvent(int code, Bundle params, boolean now) {
        StatEventBuilder.create(TAG, false, now).sendWithExtras(code, params);
    }

    /** The tags that a sync brought, one value each. */
    public static void reportCapped(Map<String, String> values) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        BundleSender.sendBundle(bundle);
    }

    /** A sync's steps, each as one event. */
    public static final class BundleSender {
        private BundleSender() {
        }

        public static void sendBundle(Bundle bundle) {
            sendEvent(EVENT, bundle, false);
        }
    }
}
