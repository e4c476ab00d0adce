package ad.identity.sdk.device.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import ad.loader.impl.StringDecoder;

public class SessionParams extends BaseParams {
    @Nullable
    public String mediaType;

    @Nullable
    public String sessionKey;

    @Nullable
    public Integer batteryLevel;

    @Nullable
    public String proxyHost;

    @Nullable
    public String authToken;

    @Nullable
    public Integer retryCount;

    @Nullable
    public String gateway;

    @Nullable
    public String extraData;

    @Nullable
    public String serial;

    @Nullable
    public String referrer;

    public SessionParams() {
    }

    public SessionParams setSessionKey(@Nullable String v) {
        sessionKey = v;
        return this;
    }

    public SessionParams setAuthToken(@Nullable String v) {
        authToken = v;
        return this;
    }

    public SessionParams setReferrer(@Nullable String v) {
        referrer = v;
        return this;
    }

    public SessionParams setSerial(@Nullable String v) {
        serial = v;
        return this;
    }

    public SessionParams setExtraData(@Nullable String v) {
        extraData = v;
        return this;
    }

    // Only non-empty values are written to the bundle.
    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle b = new Bundle();

        if (!Strings.isNullOrEmpty(serial)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), serial);
        }
        if (!Strings.isNullOrEmpty(mediaType)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaType);
        }
        if (!Strings.isNullOrEmpty(authToken)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), authToken);
        }
        if (!Strings.isNullOrEmpty(sessionKey)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionKey);
        }
        if (!Strings.isNullOrEmpty(referrer)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    referrer);
        }
        if (!Strings.isNullOrEmpty(proxyHost)) {
            b.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), proxyHost);
        }
        if (!Strings.isNullOrEmpty(gateway)) {
            b.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), gateway);
        }
        if (!Strings.isNullOrEmpty(extraData)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), extraData);
        }

        if (retryCount != null) {
            b.putInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), retryCount);
        }
        if (batteryLevel != null) {
            b.putInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), batteryLevel);
        }

        return b;
    }

    public SessionParams setBatteryLevel(@Nullable Integer v) {
        batteryLevel = v;
        return this;
    }

    @Override
    public int getVersionCode() {
        return 67240565;
    }

    @NonNull
    @Override
    public String getSdkName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
