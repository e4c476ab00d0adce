/*
 * Collects optional content-event fields through chainable setters and turns them into a Bundle,
 * under a fixed event code and name. toBundle() reads each field once and adds an entry only for
 * values that are set. Six string fields also drop empty strings, while reason and message pass an
 * empty string through. The score field has no setter and is set by direct field access.
 */
package app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;

public class ContentParams extends DefaultMarker {

    @Nullable
    public String target;
    @Nullable
    public Double score;
    @Nullable
    public String reason;
    @Nullable
    public String status;
    @Nullable
    public String screenName;
    @Nullable
    public String contentId;
    @Nullable
    public String label;
    @Nullable
    public String name;
    @Nullable
    public String message;
    @Nullable
    public Long duration;

    @Override
    public int getCode() {
        // Fixed code for this event type, distinct from the constants of the other event classes
        // here.
        return 84025205;
    }

    @NonNull
    @Override
    public String eventName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Each setter stores its argument, null included, and returns this, so calls chain, e.g. new
     * ContentParams().setName("a").setLabel("b").
     */
    public ContentParams setScreenName(@Nullable String screenName) {
        this.screenName = screenName;
        return this;
    }

    public ContentParams setTarget(@Nullable String target) {
        this.target = target;
        return this;
    }

    public ContentParams setContentId(@Nullable String contentId) {
        this.contentId = contentId;
        return this;
    }

    public ContentParams setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }

    public ContentParams setStatus(@Nullable String status) {
        this.status = status;
        return this;
    }

    public ContentParams setReason(@Nullable String reason) {
        this.reason = reason;
        return this;
    }

    /**
     * Despite the method name, the value goes into message, which toBundle() writes even when it
     * is an empty string.
     */
    public ContentParams setAction(@Nullable String message) {
        this.message = message;
        return this;
    }

    /**
     * Has no nullability annotation, unlike the other setters, yet null is accepted and keeps
     * duration out of the bundle.
     */
    public ContentParams setDuration(Long duration) {
        this.duration = duration;
        return this;
    }

    public ContentParams setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        // A new Bundle is built on each call, so later field changes do not alter bundles already
        // returned.
        Bundle bundle = new Bundle();
        Double score = this.score;
        if (score != null) {
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), score.doubleValue());
        }
        String contentId = this.contentId;
        // Null or empty values are skipped: setContentId("") adds nothing, while setContentId("x")
        // adds one string entry.
        if (contentId != null && !contentId.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.contentId);
        }
        String name = this.name;
        if (name != null && !name.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.name);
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
        String status = this.status;
        if (status != null && !status.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.status);
        }
        Long duration = this.duration;
        // Only null is skipped, so a duration of 0 is still written with putLong.
        if (duration != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), duration.longValue());
        }
        String reason = this.reason;
        // Only null is checked here, so setReason("") still writes an entry holding an empty
        // string.
        if (reason != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        }
        String message = this.message;
        if (message != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
        return bundle;
    }
}
