package app.cache.registry;

import app.feature.api.ScreenConfig;
import app.feature.core.device.DeviceManager;
import sdk.core.AppContextHolder;

import app.core.main.config.DeviceState;

/**
 * Every getter asks the current device provider with the application context on each call. Nothing
 * is cached here, so a swapped provider takes effect on the next call.
 */
public final class DeviceInfo {

    /**
     * Single shared instance; the class keeps no state of its own.
     */
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    public String getTitle() {
        return DeviceManager.INSTANCE.getDeviceProvider()
                .getTitle(AppContextHolder.getContext());
    }

    public String getAndroidId() {
        return DeviceManager.INSTANCE.getDeviceProvider()
                .getAndroidId(AppContextHolder.getContext());
    }

    public String getMacAddress() {
        return DeviceManager.INSTANCE.getDeviceProvider()
                .getMacAddress(AppContextHolder.getContext());
    }

    public String getSerial() {
        return DeviceManager.INSTANCE.getDeviceProvider()
                .getSerial(AppContextHolder.getContext());
    }

    /**
     * The device tag alone comes from DeviceState directly and bypasses the device provider and
     * context.
     */
    public String getDeviceTag() {
        return DeviceState.INSTANCE.getDeviceId();
    }

    /**
     * Unlike the other getters this returns an int version code, not a string.
     */
    public int getVersionCode() {
        return DeviceManager.INSTANCE.getDeviceProvider()
                .getVersionCode(AppContextHolder.getContext());
    }

    public String getBrand() {
        return DeviceManager.INSTANCE.getDeviceProvider()
                .getBrand(AppContextHolder.getContext());
    }

    public String getModel() {
        return DeviceManager.INSTANCE.getDeviceProvider()
                .getModel(AppContextHolder.getContext());
    }

    public String getManufacturer() {
        return DeviceManager.INSTANCE.getDeviceProvider()
                .getManufacturer(AppContextHolder.getContext());
    }

    public String getOsVersion() {
        return DeviceManager.INSTANCE.getDeviceProvider()
                .getOsVersion(AppContextHolder.getContext());
    }

    /**
     * The cancel and action texts come from the same provider as the hardware values.
     */
    public String getCancelText() {
        return DeviceManager.INSTANCE.getDeviceProvider()
                .getCancelText(AppContextHolder.getContext());
    }

    public String getActionText() {
        return DeviceManager.INSTANCE.getDeviceProvider()
                .getActionText(AppContextHolder.getContext());
    }

    public String getCarrier() {
        return DeviceManager.INSTANCE.getDeviceProvider()
                .getCarrier(AppContextHolder.getContext());
    }

    /** The app id the account SDK registers: the app's package name. */
    public String getPackageTag() {
        return AppContextHolder.getContext().getPackageName();
    }

    /** The host code the account server's address is built with (as the scan SDK's server host). */
    public String getHostTag() {
        return ScreenConfig.SERVICE_HOLDER.get().getActionText(AppContextHolder.getContext());
    }
}
