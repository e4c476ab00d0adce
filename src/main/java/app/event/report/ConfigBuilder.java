/*
 * Collects optional report parameters in nullable public fields, some set through chainable
 * setters, and turns them into an Android Bundle. ReportArgs.build() calls buildBundle() once,
 * then uses getBundleKey() as the event name and getCode() as its code. Each key comes from
 * StringDecoder.decode at the moment it is written. A field is written only when it holds a usable
 * value, so an unset field leaves no key. Values are passed through as given.
 */
package app.event.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import ad.loader.impl.StringDecoder;

/**
 * Every field defaults to null, and null means the value is left out of the bundle.
 */
public class ConfigBuilder extends ReportArgs {

    @Nullable
    public String description;
    /**
     * Boxed so that null can mean unset; buildBundle unboxes it through putInt.
     */
    @Nullable
    public Integer maxCount;
    /**
     * There is no setter for label here, so assign the field directly. The same holds for filePath
     * and extraText.
     */
    @Nullable
    public String label;
    @Nullable
    public Integer limit;
    @Nullable
    public String name;
    @Nullable
    public String filePath;
    @Nullable
    public String extraText;
    @Nullable
    public String sourceUrl;
    @Nullable
    public String endpoint;
    @Nullable
    public String tokenText;

    @Nullable
    public String subtype;

    /**
     * Each setter stores the value unchanged, null included, and returns this for chaining, e.g.
     * new ConfigBuilder().setName("a").setLimit(3).build().
     */
    public ConfigBuilder setSubtype(@Nullable String subtype) {
        this.subtype = subtype;
        return this;
    }

    public ConfigBuilder setSourceUrl(@Nullable String sourceUrl) {
        this.sourceUrl = sourceUrl;
        return this;
    }

    public ConfigBuilder setDescription(@Nullable String description) {
        this.description = description;
        return this;
    }

    @NonNull
    @Override
    public Bundle buildBundle() {
        // A new Bundle is made on each call, so later setter calls never alter a bundle already
        // returned.
        Bundle bundle = new Bundle();

        // Strings are skipped when null or empty. A description of "" leaves no entry, while " "
        // is written as is.
        if (!Strings.isNullOrEmpty(this.sourceUrl)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.sourceUrl);
        }

        if (!Strings.isNullOrEmpty(this.label)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.label);
        }

        if (!Strings.isNullOrEmpty(this.name)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.name);
        }

        if (!Strings.isNullOrEmpty(this.description)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.description);
        }

        if (!Strings.isNullOrEmpty(this.tokenText)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.tokenText);
        }

        if (!Strings.isNullOrEmpty(this.filePath)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.filePath);
        }

        if (!Strings.isNullOrEmpty(this.extraText)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.extraText);
        }

        if (!Strings.isNullOrEmpty(this.endpoint)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.endpoint);
        }

        // Integers are skipped only when null, so a limit of 0 or a negative limit is still
        // written.
        if (this.limit != null) {
            bundle.putInt(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.limit);
        }

        if (this.maxCount != null) {
            bundle.putInt(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.maxCount);
        }

        if (!Strings.isNullOrEmpty(this.subtype)) {
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), this.subtype);
        }

        return bundle;
    }

    @NonNull
    @Override
    public String getBundleKey() {
        // This is decoded on every call, and the built event calls it each time its getName() is
        // read.
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    public ConfigBuilder setEndpoint(@Nullable String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public ConfigBuilder setMaxCount(@Nullable Integer maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    @Override
    public int getCode() {
        // A fixed value that the built event returns unchanged from getCode().
        return 67240565;
    }

    public ConfigBuilder setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public ConfigBuilder setLimit(@Nullable Integer limit) {
        this.limit = limit;
        return this;
    }

    public ConfigBuilder setTokenText(@Nullable String tokenText) {
        this.tokenText = tokenText;
        return this;
    }
}
