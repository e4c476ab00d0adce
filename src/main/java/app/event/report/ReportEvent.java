package app.event.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.core.sdk.util.Decoder;
import app.info2.TrackerFactory;
import app.stats.event.types.StatEventBuilder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ReportEvent implements Reportable {
    public static final StatEventBuilder logger;

    static {
        Decoder.decode(new byte[]{}, new byte[]{});
        Decoder.decode(new byte[]{}, new byte[]{});
        logger = TrackerFactory.createBuilder(Decoder.decode(new byte[]{}, new byte[]{}));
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
