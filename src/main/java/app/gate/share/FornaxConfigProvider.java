package app.gate.share;

import android.app.Application;

import com.lorvono.app.feature.FeatureApi;
import engine.scan.config.ScanConfigProvider;
import engine.scan.config.ScanRules;
import app.scan.config.ServerConfig;
import app.scan.config.SizeUnit;

public final class FornaxConfigProvider implements ScanConfigProvider {

    private final Application application;

    public FornaxConfigProvider(Application application) {
        this.application = application;
    }

    @Override
    public String getAppId() {
        return FeatureApi.Companion.getInstance().getErrorMessage(this.application);
    }

    @Override
    public ServerConfig getServerConfig() {
        return new ScanInitializer.FornaxConfig(this.application);
    }

    @Override
    public ScanRules getScanRules() {
        ScanRules.Builder builder = new ScanRules.Builder();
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
