package app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;

public class ValueEvent extends DefaultMarker {
    @Nullable
    public String type;

    @Nullable
    public String extra;

    @Nullable
    public Double value;

    @Nullable
    public String category;

    @Nullable
    public String summary;

    @Nullable
    public String detail;

    @Nullable
    public String reason;

    @Nullable
    public String note;

    @Nullable
    public String source;

    @Override
    public int getCode() {
        return 84024437;
    }

    @Override
    @NonNull
    public String eventName() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (value != null) bundle.putDouble(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), value);
        if (type != null && !type.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), type);
        if (category != null && !category.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), category);
        if (detail != null && !detail.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), detail);
        if (summary != null && !summary.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), summary);
        if (source != null && !source.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), source);
        if (note != null && !note.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), note);
        if (reason != null && !reason.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), reason);
        if (extra != null && !extra.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), extra);

        return bundle;
    }

    public ValueEvent setNote(@Nullable String note) {
        this.note = note;
        return this;
    }

    public ValueEvent setSource(@Nullable String source) {
        this.source = source;
        return this;
    }
}
