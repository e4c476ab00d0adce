package platform.sdk.meta.build;

import sdk.core.AppContextHolder;

/**
 * Build information of the ad-loading library, which is built and shipped with the app: its
 * version is the app's version name.
 */
public final class SdkInfo {

    private SdkInfo() {
    }

    public static String getVersion() {
        return AppContextHolder.getVersionName();
    }
}
