/*
 * Holds a wide set of nullable report parameters and turns them into an Android Bundle for
 * ReportArgs.build(). That method calls buildBundle once and takes the event's name and code from
 * getBundleKey and getCode. Each field is written under a key from StringDecoder.decode only when
 * it has a value. Strings are left out when null or empty, and integers only when null. Fields
 * without a setter must be assigned directly before build() is called.
 */
package app.event.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import ad.loader.impl.StringDecoder;

/**
 * Every field defaults to null, which keeps it out of the bundle.
 */
public class ExtendedConfigBuilder extends ReportArgs {

    @Nullable
    public String localeCode;

    /**
     * There is no setter for appId here, so assign it directly. The same holds for headerValue,
     * cacheKey, retryCount, appVersion, timeoutMillis, mimeType, checksum, regionCode, deviceId,
     * maxSize, userAgent and summary.
     */
    @Nullable
    public String appId;

    @Nullable
    public String headerValue;

    @Nullable
    public String versionName;

    @Nullable
    public String authToken;

    @Nullable
    public String cacheKey;

    /**
     * This is a boxed Integer so that null can mean unset. A value of 0 is still written.
     */
    @Nullable
    public Integer retryCount;

    @Nullable
    public String appVersion;

    /**
     * Written with putInt when non-null. No range check is made, so a negative value is passed
     * through unchanged.
     */
    @Nullable
    public Integer timeoutMillis;

    @Nullable
    public String mimeType;

    @Nullable
    public String checksum;

    @Nullable
    public String regionCode;

    @Nullable
    public String deviceId;

    @Nullable
    public String tokenText;

    @Nullable
    public String referrer;

    /**
     * Like the other Integer fields, this is tested only for null before it is written.
     */
    @Nullable
    public Integer maxSize;

    @Nullable
    public String titleText;

    @Nullable
    public String sessionId;

    @Nullable
    public String endpoint;

    @Nullable
    public String userAgent;

    @Nullable
    public String summary;

    @Nullable
    public String subtype;

    /**
     * Each setter stores the value unchanged and returns this. Passing null or "" drops the field
     * from the next bundle.
     */
    public ExtendedConfigBuilder setSubtype(@Nullable String subtype) {
        this.subtype = subtype;
        return this;
    }

    public ExtendedConfigBuilder setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        return this;
    }

    public ExtendedConfigBuilder setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @NonNull
    @Override
    public Bundle buildBundle() {
        // A new Bundle is made on each call, so a bundle already built is not changed by later
        // setter calls.
        Bundle bundle = new Bundle();

        // Every string field uses this test: Strings.isNullOrEmpty skips null and "", but
        // whitespace such as " " is written.
        if (!Strings.isNullOrEmpty(this.appId)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.appId);
        }

        if (!Strings.isNullOrEmpty(this.appVersion)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.appVersion);
        }

        // Integer fields are checked only for null, so a timeoutMillis of 0 is written as 0.
        if (this.timeoutMillis != null) {
            bundle.putInt(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.timeoutMillis);
        }

        if (!Strings.isNullOrEmpty(this.headerValue)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.headerValue);
        }

        if (!Strings.isNullOrEmpty(this.regionCode)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.regionCode);
        }

        if (!Strings.isNullOrEmpty(this.deviceId)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.deviceId);
        }

        if (!Strings.isNullOrEmpty(this.checksum)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.checksum);
        }

        if (!Strings.isNullOrEmpty(this.referrer)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.referrer);
        }

        // retryCount is written as given, including 0 or a negative count.
        if (this.retryCount != null) {
            bundle.putInt(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.retryCount);
        }

        if (this.maxSize != null) {
            bundle.putInt(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.maxSize);
        }

        if (!Strings.isNullOrEmpty(this.cacheKey)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.cacheKey);
        }

        if (!Strings.isNullOrEmpty(this.summary)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.summary);
        }

        // sessionId is written only after setSessionId or a direct assignment gives it a non-empty
        // value.
        if (!Strings.isNullOrEmpty(this.sessionId)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.sessionId);
        }

        if (!Strings.isNullOrEmpty(this.localeCode)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.localeCode);
        }

        if (!Strings.isNullOrEmpty(this.mimeType)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.mimeType);
        }

        if (!Strings.isNullOrEmpty(this.titleText)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.titleText);
        }

        if (!Strings.isNullOrEmpty(this.authToken)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.authToken);
        }

        // tokenText and authToken are separate fields, and setting one does not fill the other.
        if (!Strings.isNullOrEmpty(this.tokenText)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.tokenText);
        }

        if (!Strings.isNullOrEmpty(this.userAgent)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.userAgent);
        }

        if (!Strings.isNullOrEmpty(this.versionName)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.versionName);
        }

        if (!Strings.isNullOrEmpty(this.endpoint)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.endpoint);
        }

        if (!Strings.isNullOrEmpty(this.subtype)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.subtype);
        }

        // The bundle holds only the entries that passed their tests, so readers must treat a
        // missing key as not provided.
        return bundle;
    }

    public ExtendedConfigBuilder setEndpoint(@Nullable String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    @Override
    public int getCode() {
        // A fixed value that the built event returns from getCode().
        return 67262581;
    }

    public ExtendedConfigBuilder setReferrer(@Nullable String referrer) {
        this.referrer = referrer;
        return this;
    }

    public ExtendedConfigBuilder setTokenText(@Nullable String tokenText) {
        this.tokenText = tokenText;
        return this;
    }

    @NonNull
    @Override
    public String getBundleKey() {
        // This is decoded again on every call, and the built event calls it each time its
        // getName() is read.
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    public ExtendedConfigBuilder setAuthToken(@Nullable String authToken) {
        this.authToken = authToken;
        return this;
    }

    public ExtendedConfigBuilder setLocaleCode(@Nullable String localeCode) {
        this.localeCode = localeCode;
        return this;
    }

    public ExtendedConfigBuilder setVersionName(@Nullable String versionName) {
        this.versionName = versionName;
        return this;
    }
}
