package app.base.common.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.events.DefaultMarker;

/** One event with up to eleven values, recorded through the analytics reporter (DefaultMarker.wrap().report()). */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    public static void logEvent(@NonNull final String event, @Nullable String value1, @Nullable String value2,
                                @Nullable String value3, @Nullable String value4, @Nullable String value5,
                                @Nullable String value6, @Nullable String value7, @Nullable String value8,
                                @Nullable String value9, @Nullable String value10, @Nullable String value11) {
        final String[] values = {value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11};
        new DefaultMarker() {
            @Override
            public int getCode() {
                return 0;
            }

            @NonNull
            @Override
            public String eventName() {
                return event;
            }

            @NonNull
            @Override
            public Bundle toBundle() {
                Bundle bundle = new Bundle();
                for (int i = 0; i < values.length; i++) {
                    if (values[i] != null && !values[i].isEmpty()) {
                        bundle.putString("value" + (i + 1), values[i]);
                    }
                }
                return bundle;
            }
        }.wrap().report();
    }

    public static void logEvent$default(String event, String value1, String value2, String value3, String value4,
                                        String value5, String value6, String value7, String value8, String value9,
                                        String value10, String value11, int mask, Object marker) {
        if ((mask & 2) != 0) value1 = null;
        if ((mask & 4) != 0) value2 = null;
        if ((mask & 8) != 0) value3 = null;
        if ((mask & 16) != 0) value4 = null;
        if ((mask & 32) != 0) value5 = null;
        if ((mask & 64) != 0) value6 = null;
        if ((mask & 128) != 0) value7 = null;
        if ((mask & 256) != 0) value8 = null;
        if ((mask & 512) != 0) value9 = null;
        if ((mask & 1024) != 0) value10 = null;
        if ((mask & 2048) != 0) value11 = null;
        logEvent(event, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11);
    }
}
