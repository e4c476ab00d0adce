/*
 * SDK configuration tied to one Application: the app id comes from the screen-config service,
 * server settings from ScanInitializer.FornaxConfig, and scan rules from fixed values.
 */
package app.gate.share;

import android.app.Application;

import app.feature.api.ScreenConfig;
import app.scan.config.SdkConfig;
import app.scan.config.ScanRules;
import app.scan.config.ServerConfig;
import app.scan.config.SizeUnit;

public final class FornaxConfigProvider implements SdkConfig {

    private final Application application;

    public FornaxConfigProvider(Application application) {
        this.application = application;
    }

    @Override
    public String getAppId() {
        // The app id is whatever the registered ScreenConfig service returns from getErrorMessage
        // for this application.
        return ScreenConfig.SERVICE_HOLDER.get().getErrorMessage(this.application);
    }

    @Override
    public ServerConfig getServerConfig() {
        // A new FornaxConfig is built on each call.
        return new ScanInitializer.FornaxConfig(this.application);
    }

    @Override
    public ScanRules getScanRules() {
        ScanRules.Builder builder = new ScanRules.Builder();
        // 10 * 1024 * 1024 = 10,485,760 bytes, so the large-file size is 10 MiB.
        builder.setLargeFileSize(10 * 1024 * 1024, SizeUnit.BYTE);
        builder.setRuleUpdateIntervalTimeOfDay(1);
        builder.setRuleDescUpdateIntervalTimeOfDay(1);
        builder.setFullScanTimeout(30000);
        builder.setScanFileLevel(5);
        builder.setDeepScanFileLevel(9);
        builder.setDataCacheTime(3000000);
        return builder.build();
    }

}
