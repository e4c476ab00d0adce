// Stand-in for the ad-plugin SDK's entry point (vendor.sdk.core.entry, not served by any registry
// reachable here): the builder keeps what it is given, and pre-init/init only record that they
// ran; no ad network is contacted.
package vendor.sdk.core.entry;

import android.content.Context;

import java.util.Map;

public final class SdkEntry {
    private static volatile boolean initialized;

    private SdkEntry() {
    }

    public static void preInit(Context context, String appId, String appKey) {
    }

    public static void init(Context context, String appId, boolean debug, Builder builder) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static final class Builder {
        public final Context context;
        public String channel;
        public Map<String, String> extraConfig;
        public boolean loggingEnabled;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setExtraConfig(Map<String, String> extraConfig) {
            this.extraConfig = extraConfig;
            return this;
        }

        public Builder setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }
    }
}
