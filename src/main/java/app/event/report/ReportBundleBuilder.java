/*
 * Collects optional report values through chaining setters and turns them into a fresh Bundle in
 * buildBundle, writing only the values that are present. Strings are skipped when null or empty,
 * and Integers only when null, so an explicit zero is still written. Keys come from StringDecoder,
 * while getBundleKey and getCode give the key and the fixed code for this kind of report.
 */
package app.event.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import ad.loader.impl.StringDecoder;

/**
 * Builder for the extras {@link Bundle} of a report.
 */
public class ReportBundleBuilder extends ReportArgs {
    /**
     * Every field starts null, and null means the value is left out of the bundle; the fields are
     * public, so they can also be assigned without going through the setters.
     */
    @Nullable
    public String sessionId;
    @Nullable
    public Integer eventValue;
    @Nullable
    public String eventCategory;
    @Nullable
    public String eventName;
    @Nullable
    public String tag;
    @Nullable
    public Integer priority;
    @Nullable
    public String source;
    @Nullable
    public Integer retryCount;
    @Nullable
    public String campaign;
    @Nullable
    public String medium;
    @Nullable
    public String referrer;
    @Nullable
    public String content;
    @Nullable
    public String keyword;
    @Nullable
    public String term;
    @Nullable
    public Integer dimension1;
    @Nullable
    public Integer dimension2;
    @Nullable
    public String userId;
    @Nullable
    public String deviceId;
    @Nullable
    public String appVersion;
    @Nullable
    public String buildNumber;

    public ReportBundleBuilder() {
    }

    @Override
    @NonNull
    public String getBundleKey() {
        // The key is decoded again on each call rather than cached.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getCode() {
        // A constant, so every instance gives the same code whatever its fields hold.
        return 67244405;
    }

    @Override
    @NonNull
    public Bundle buildBundle() {
        // A new Bundle is made on every call, so setter calls made afterwards do not change
        // bundles already built and the builder can be reused.
        Bundle args = new Bundle();
        // Strings.isNullOrEmpty skips both null and "", so setting eventName to "" leaves no
        // entry, the same as never setting it.
        if (!Strings.isNullOrEmpty(eventName)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        }
        if (!Strings.isNullOrEmpty(eventCategory)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCategory);
        }
        if (!Strings.isNullOrEmpty(tag)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        }

        if (!Strings.isNullOrEmpty(sessionId)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
        }
        // The null check has to come before putInt, which unboxes the Integer and would throw
        // NullPointerException on null; a value of 0 passes the check and is stored.
        if (null != eventValue) {
            args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue);
        }

        // priority, retryCount, dimension1 and dimension2 follow the same rule: they are present
        // whenever non-null, including 0 or negative values.
        if (null != priority) {
            args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), priority);
        }
        if (!Strings.isNullOrEmpty(source)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        }
        if (null != retryCount) {
            args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount);
        }
        // campaign, keyword and term, like retryCount, are filled only by assigning the public
        // fields, because this class offers no setter for them.
        if (!Strings.isNullOrEmpty(campaign)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), campaign);
        }
        if (!Strings.isNullOrEmpty(medium)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), medium);
        }
        if (!Strings.isNullOrEmpty(referrer)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), referrer);
        }
        if (!Strings.isNullOrEmpty(content)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        }
        if (!Strings.isNullOrEmpty(keyword)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), keyword);
        }

        if (!Strings.isNullOrEmpty(term)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), term);
        }
        if (null != dimension1) {
            args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), dimension1);
        }
        if (null != dimension2) {
            args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), dimension2);
        }
        // The identity values are written last, but Bundle lookups go by key, so the order of the
        // puts does not matter to readers.
        if (!Strings.isNullOrEmpty(userId)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        }
        if (!Strings.isNullOrEmpty(deviceId)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        if (!Strings.isNullOrEmpty(appVersion)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), appVersion);
        }
        if (!Strings.isNullOrEmpty(buildNumber)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), buildNumber);
        }
        // When every field is null or empty the result is an empty Bundle, never null.
        return args;
    }

    @NonNull
    public ReportBundleBuilder setEventName(@Nullable String eventName) {
        // Setters store the value as given, with no validation, and return this so calls can be
        // chained; passing null drops the value from bundles built later.
        this.eventName = eventName;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setEventCategory(@Nullable String eventCategory) {
        this.eventCategory = eventCategory;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setTag(@Nullable String tag) {
        this.tag = tag;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setEventValue(@Nullable Integer eventValue) {
        // An Integer rather than int, so that null can mean unset while 0 stays a real value.
        this.eventValue = eventValue;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setPriority(@Nullable Integer priority) {
        this.priority = priority;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setSource(@Nullable String source) {
        this.source = source;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setMedium(@Nullable String medium) {
        this.medium = medium;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setReferrer(@Nullable String referrer) {
        this.referrer = referrer;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setContent(@Nullable String content) {
        this.content = content;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setDimension1(@Nullable Integer dimension1) {
        this.dimension1 = dimension1;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setDimension2(@Nullable Integer dimension2) {
        this.dimension2 = dimension2;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setUserId(@Nullable String userId) {
        this.userId = userId;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setAppVersion(@Nullable String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    @NonNull
    public ReportBundleBuilder setBuildNumber(@Nullable String buildNumber) {
        this.buildNumber = buildNumber;
        return this;
    }
}
