package ad.identity.sdk.device.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import ad.loader.impl.StringDecoder;

public class IdentityParams extends BaseParams {

    @Nullable
    public String appVersion;

    @Nullable
    public String hardware;

    @Nullable
    public Integer screenWidth;

    @Nullable
    public String osVersion;

    @Nullable
    public String manufacturer;

    @Nullable
    public String deviceModel;

    @Nullable
    public String networkType;

    @Nullable
    public String timezone;

    @Nullable
    public Integer platform;

    @Nullable
    public Integer screenHeight;

    @Nullable
    public String region;

    @Nullable
    public String deviceName;

    @Nullable
    public String carrier;

    @Nullable
    public String deviceId;

    @Nullable
    public String brand;

    @Nullable
    public String appId;

    @Nullable
    public String sessionId;

    @Nullable
    public String packageName;

    @Nullable
    public String locale;

    @Nullable
    public String language;

    @Nullable
    public String channel;

    public IdentityParams() {
    }

    public IdentityParams setAppId(@Nullable String sdkAppId) {
        this.appId = sdkAppId;
        return this;
    }

    public IdentityParams setDeviceModel(@Nullable String model) {
        this.deviceModel = model;
        return this;
    }

    public IdentityParams setDeviceId(@Nullable String androidId) {
        this.deviceId = androidId;
        return this;
    }

    public IdentityParams setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    // Only non-empty values are written to the bundle.
    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();

        if (!Strings.isNullOrEmpty(appVersion)) {
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), appVersion);
        }

        if (!Strings.isNullOrEmpty(hardware)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), hardware);
        }

        if (screenWidth != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        }

        if (!Strings.isNullOrEmpty(osVersion)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), osVersion);
        }

        if (!Strings.isNullOrEmpty(manufacturer)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), manufacturer);
        }

        if (!Strings.isNullOrEmpty(deviceModel)) {
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), deviceModel);
        }

        if (!Strings.isNullOrEmpty(networkType)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        }

        if (!Strings.isNullOrEmpty(timezone)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), timezone);
        }

        if (platform != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), platform);
        }

        if (screenHeight != null) {
            bundle.putInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), screenHeight);
        }

        if (!Strings.isNullOrEmpty(region)) {
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), region);
        }

        if (!Strings.isNullOrEmpty(deviceName)) {
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), deviceName);
        }

        if (!Strings.isNullOrEmpty(carrier)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), carrier);
        }

        if (!Strings.isNullOrEmpty(deviceId)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }

        if (!Strings.isNullOrEmpty(brand)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), brand);
        }

        if (!Strings.isNullOrEmpty(appId)) {
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), appId);
        }

        if (!Strings.isNullOrEmpty(sessionId)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
        }

        if (!Strings.isNullOrEmpty(packageName)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        }

        if (!Strings.isNullOrEmpty(locale)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    locale);
        }

        if (!Strings.isNullOrEmpty(language)) {
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), language);
        }

        if (!Strings.isNullOrEmpty(channel)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
        }

        return bundle;
    }

    public IdentityParams setPackageName(@Nullable String packageName) {
        this.packageName = packageName;
        return this;
    }

    @Override
    public int getVersionCode() {
        return 67262581;
    }

    @NonNull
    @Override
    public String getSdkName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
