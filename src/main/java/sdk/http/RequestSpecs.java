package sdk.http;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/** The request side of {@link RequestTask}: what a request is made of. */
public final class RequestSpecs {
    private RequestSpecs() {
    }

    /**
     * One request: its address, headers and body. It is also an interceptor of its own client,
     * and by default lets the call go through unchanged.
     */
    public abstract static class ApiRequest implements Interceptor {
        public RequestTask<?> task;

        /** The address; null when none can be made, and the task then fails. */
        public abstract HttpUrl getUrl();

        /** The body sent with POST, or null for a GET. */
        public RequestBody getBody() {
            return null;
        }

        /** What the device-token header carries after the token, or null. */
        public String getHeaderSuffix() {
            return null;
        }

        /** Called before the request is built (on the thread that runs it). */
        public void prepare() throws Exception {
        }

        public void applyHeaders(Request.Builder builder) {
            RequestBody body = getBody();
            if (body != null) {
                builder.post(body);
            }
        }

        public void onHeadersApplied() {
        }

        public void applyContextHeaders(Context context, Request.Builder builder) {
        }

        public void onContextHeadersApplied() {
        }

        public void setCallback(RequestTask<?> requestTask) {
            task = requestTask;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(chain.request());
        }
    }

    /** A request body that writes itself (wrapped for OkHttp by dradaRo.vallaTo.stream.RequestBodyAdapter). */
    public interface BodyRequest {
        long getContentLength() throws IOException;

        MediaType getMediaType();

        void writeTo(BufferedSink sink) throws IOException;
    }

    /** Where the device facts a request reports come from, and which of them it may collect. */
    public interface DeviceSource {
        Context getContext();

        FlagSet getFlags();

        String getLocale();

        String getOsVersion();

        String getCarrier(Context context);

        String getDeviceId(Context context);

        String getManufacturer();

        String getBrand();

        String getModel();

        byte[] getSignature();

        List<String> getPermissions(Context context);

        String getAppVersion(Context context);

        String getLocalIp();

        int getNetworkType();
    }

    /** A file's payload with the version byte it was stored with. */
    public static final class TypedPayload {
        public final byte version;
        public final byte[] data;

        public TypedPayload(byte version, byte[] data) {
            this.version = version;
            this.data = data;
        }
    }

    /** The device, app and network facts a request reports. */
    public static final class RequestConfig {
        public final AppParams appParams;
        public final DeviceInfo deviceInfo;
        public final FeatureFlags featureFlags;

        public RequestConfig(AppParams appParams, DeviceInfo deviceInfo, FeatureFlags featureFlags) {
            this.appParams = appParams;
            this.deviceInfo = deviceInfo;
            this.featureFlags = featureFlags;
        }

        /** The device's ids, locale, clock and OS. */
        public static final class AppParams {
            public final Context context;
            public final String androidId;
            public final String deviceId;
            public final boolean limitTracking;
            public final byte screenType;
            public final byte orientation;
            public final String resolution;
            public final String locale;
            public final String osVersion;
            public final long currentTime;
            public final short zoneOffsetMinutes;
            public final int screenWidth;
            public final int screenHeight;
            public final int sdkInt;
            public final String release;
            public final boolean international;
            public final boolean emulator;
            public final long elapsedRealtime;
            public final String firstPackageVersion;
            public final String secondPackageVersion;

            public AppParams(Context context, String androidId, String deviceId, boolean limitTracking, byte screenType,
                    byte orientation, String resolution, String locale, String osVersion, long currentTime,
                    short zoneOffsetMinutes, int screenWidth, int screenHeight, int sdkInt, String release,
                    boolean international, boolean emulator, long elapsedRealtime, String firstPackageVersion,
                    String secondPackageVersion) {
                this.context = context;
                this.androidId = androidId;
                this.deviceId = deviceId;
                this.limitTracking = limitTracking;
                this.screenType = screenType;
                this.orientation = orientation;
                this.resolution = resolution;
                this.locale = locale;
                this.osVersion = osVersion;
                this.currentTime = currentTime;
                this.zoneOffsetMinutes = zoneOffsetMinutes;
                this.screenWidth = screenWidth;
                this.screenHeight = screenHeight;
                this.sdkInt = sdkInt;
                this.release = release;
                this.international = international;
                this.emulator = emulator;
                this.elapsedRealtime = elapsedRealtime;
                this.firstPackageVersion = firstPackageVersion;
                this.secondPackageVersion = secondPackageVersion;
            }
        }

        /** The device and the app as installed on it. */
        public static final class DeviceInfo {
            public final String carrier;
            public final String deviceId;
            public final String manufacturer;
            public final String packageName;
            public final int versionCode;
            public final String brand;
            public final String signature;
            public final String installer;
            public final long firstInstallTime;
            public final long lastUpdateTime;
            public final short appFlags;
            public final List<String> permissions;
            public final String appVersion;
            public final String sdkVersion;
            public final String model;

            public DeviceInfo(String carrier, String deviceId, String manufacturer, String packageName, int versionCode,
                    String brand, String signature, String installer, long firstInstallTime, long lastUpdateTime,
                    short appFlags, List<String> permissions, String appVersion, String sdkVersion, String model) {
                this.carrier = carrier;
                this.deviceId = deviceId;
                this.manufacturer = manufacturer;
                this.packageName = packageName;
                this.versionCode = versionCode;
                this.brand = brand;
                this.signature = signature;
                this.installer = installer;
                this.firstInstallTime = firstInstallTime;
                this.lastUpdateTime = lastUpdateTime;
                this.appFlags = appFlags;
                this.permissions = permissions;
                this.appVersion = appVersion;
                this.sdkVersion = sdkVersion;
                this.model = model;
            }
        }

        /** The network: VPN, proxy and its type. */
        public static final class FeatureFlags {
            public final String interfaceName;
            public final boolean vpnActive;
            public final boolean proxySet;
            public final int networkType;

            public FeatureFlags(String interfaceName, boolean vpnActive, boolean proxySet, int networkType) {
                this.interfaceName = interfaceName;
                this.vpnActive = vpnActive;
                this.proxySet = proxySet;
                this.networkType = networkType;
            }
        }
    }
}
