/*
 * Holds optional screen-event fields and converts them into a Bundle under a fixed event code and
 * name. Only screenName, target and label have chainable setters; the other fields are set by
 * direct access. toBundle() writes each string field only when it is non-null and non-empty, and
 * each integer field only when it is non-null.
 */
package app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;

public class ScreenParams extends DefaultMarker {

    @Nullable
    public String contentType;
    /**
     * Boxed so that null can mean "not set", which keeps the field out of the bundle.
     */
    @Nullable
    public Integer screenIndex;
    @Nullable
    public String source;
    @Nullable
    public String action;
    @Nullable
    public String screenName;
    @Nullable
    public String target;
    @Nullable
    public String label;
    @Nullable
    public String mode;
    @Nullable
    public String category;
    @Nullable
    public Integer position;

    @Override
    public int getCode() {
        // Fixed code for this event type.
        return 67240565;
    }

    @NonNull
    @Override
    public String eventName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Setters store the argument, null included, and return this, so calls can chain.
     */
    public ScreenParams setScreenName(@Nullable String screenName) {
        this.screenName = screenName;
        return this;
    }

    public ScreenParams setTarget(@Nullable String target) {
        this.target = target;
        return this;
    }

    public ScreenParams setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        // Built fresh on each call from the fields' current values.
        Bundle bundle = new Bundle();
        String source = this.source;
        // Example: a source of null or "" leaves no entry, while source "menu" adds one string
        // entry.
        if (source != null && !source.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.source);
        }
        String action = this.action;
        if (action != null && !action.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.action);
        }
        String screenName = this.screenName;
        if (screenName != null && !screenName.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.screenName);
        }
        String target = this.target;
        if (target != null && !target.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.target);
        }
        String label = this.label;
        if (label != null && !label.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.label);
        }
        String contentType = this.contentType;
        if (contentType != null && !contentType.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.contentType);
        }
        String mode = this.mode;
        if (mode != null && !mode.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.mode);
        }
        String category = this.category;
        if (category != null && !category.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.category);
        }
        Integer position = this.position;
        // Integers are only null-checked, so a position of 0 or a negative value is still written
        // with putInt.
        if (position != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), position.intValue());
        }
        Integer screenIndex = this.screenIndex;
        if (screenIndex != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), screenIndex.intValue());
        }
        return bundle;
    }
}
