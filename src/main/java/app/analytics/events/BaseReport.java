/*
 * Base class for reportable events. Each subclass supplies a numeric code and a name, and the
 * constructor stores a Bundle of extras. report() logs all three as a warning under logTag, then
 * sends the code and extras through one tracker that every instance shares.
 */
package app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;
import app.info2.TrackerFactory;

public abstract class BaseReport implements Reportable {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final TrackerFactory.Tracker eventBuilder;

    static {
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBuilder = TrackerFactory.createBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public abstract int getCode();

    @NonNull
    public abstract String getName();

    @NonNull
    public final Bundle extras;

    public BaseReport(@NonNull Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public final void report() {
        String name = getName();
        int code = getCode();
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extras + "\n", logTag);
        // Sending happens after logging, so the event is already in the log even if sending
        // throws.
        eventBuilder.sendWithExtras(code, this.extras);
    }
}
