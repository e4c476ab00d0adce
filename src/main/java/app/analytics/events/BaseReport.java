package app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import ad.loader.impl.Decoder;
import app.info2.TrackerFactory;
import app.stats.event.types.StatEventBuilder;

public abstract class BaseReport implements Reportable {
    public static final String logTag = Decoder.decode(new byte[]{}, new byte[]{});
    public static final StatEventBuilder eventBuilder;

    static {
        // Decoded value is discarded.
        Decoder.decode(new byte[]{}, new byte[]{});
        eventBuilder = TrackerFactory.builderFor(Decoder.decode(new byte[]{}, new byte[]{}));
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
        LogUtils.logWarning(Decoder.decode(new byte[]{}, new byte[]{}) + name + Decoder.decode(new byte[]{}, new byte[]{}) + code + Decoder.decode(new byte[]{}, new byte[]{}) + this.extras + "\n", logTag);
        eventBuilder.sendWithExtras(code, this.extras);
    }
}
