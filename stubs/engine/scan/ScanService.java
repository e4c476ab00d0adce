// Stand-in for the Fornax scan engine's service entry (engine.scan, not served here): setup keeps
// the app's scan configuration; no engine runs behind it.
package engine.scan;

import android.app.Application;

import app.scan.config.SdkConfig;

public final class ScanService {
    public static final ScanService helper = new ScanService();

    private volatile SdkConfig config;

    private ScanService() {
    }

    public void setup(Application application, SdkConfig sdkConfig) {
        this.config = sdkConfig;
    }

    public SdkConfig getConfig() {
        return config;
    }
}
