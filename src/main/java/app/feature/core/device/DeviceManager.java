package app.feature.core.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** Source of the device and app values app.cache.registry.DeviceInfo hands out. */
public final class DeviceManager {

    public static final DeviceManager INSTANCE = new DeviceManager();

    private final DeviceProvider deviceProvider = new DeviceProvider();

    private DeviceManager() {
    }

    public DeviceProvider getDeviceProvider() {
        return deviceProvider;
    }

    /** Reads each value from the system when asked. */
    public static final class DeviceProvider {

        public String getTitle(Context context) {
            return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }

        @SuppressLint("HardwareIds")
        public String getAndroidId(Context context) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id != null ? id : "";
        }

        /** Apps cannot read the MAC address since Android 6; none is known. */
        public String getMacAddress(Context context) {
            return "";
        }

        @SuppressLint("HardwareIds")
        @SuppressWarnings("deprecation")
        public String getSerial(Context context) {
            return Build.SERIAL;
        }

        @SuppressWarnings("deprecation")
        public int getVersionCode(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }

        public String getBrand(Context context) {
            return Build.BRAND;
        }

        public String getModel(Context context) {
            return Build.MODEL;
        }

        public String getManufacturer(Context context) {
            return Build.MANUFACTURER;
        }

        public String getOsVersion(Context context) {
            return Build.VERSION.RELEASE;
        }

        public String getCancelText(Context context) {
            return context.getString(android.R.string.cancel);
        }

        public String getActionText(Context context) {
            return context.getString(android.R.string.ok);
        }

        public String getCarrier(Context context) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager != null ? manager.getNetworkOperatorName() : "";
        }
    }
}
