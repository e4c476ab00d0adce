/*
 * Base for reportable events: a subclass supplies a name and a code, and the final report method
 * sends that code with the payload Bundle given at construction through one Tracker shared by all
 * subclasses.
 */
package app.event.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import ad.loader.impl.StringDecoder;
import app.info2.TrackerFactory;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ReportEvent implements Reportable {
    public static final TrackerFactory.Tracker logger;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Built once when the class loads, so every event of every subclass shares this tracker.
        logger = TrackerFactory.createBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final @NonNull
    Bundle payload;

    public ReportEvent(@NonNull Bundle payload) {
        this.payload = payload;
    }

    @NonNull
    public abstract String getName();

    public abstract int getCode();

    /** Reports the event with its code and payload. */
    @Override
    public final void report() {
        String name = getName();
        int code = getCode();
        logger.sendWithExtras(code, payload);
    }
}
