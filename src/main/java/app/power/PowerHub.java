package app.power;

import android.content.Context;

import app.battery.BatteryInfoHelper;
import common.power.BatteryListener;
import common.power.PowerService;
import sdk.core.AppContextHolder;

/**
 * The battery-record engine's entry: the app context and the recording settings; once started,
 * each battery reading goes to {@link BatteryInfoHelper#checkLimit}, which records the level when
 * its rules say so.
 */
public final class PowerHub {
    public static final Api api = new Api();

    private PowerHub() {
    }

    public static final class Config {
        Config() {
        }

        /** Degrees Celsius at and above which a reading counts as hot. */
        public float maxTemperature() {
            return 45f;
        }

        /** Level points that count as a sudden drop since the last recorded level. */
        public int levelDropThreshold() {
            return 10;
        }

        /** Milliseconds after which the level is recorded again. */
        public long reportInterval() {
            return 60_000L;
        }
    }

    public static final class Api {
        private final Config configInstance = new Config();
        private BatteryListener recorder;

        Api() {
        }

        public Context getContext() {
            return AppContextHolder.getContext();
        }

        public Config getConfigInstance() {
            return configInstance;
        }

        /** Starts recording battery levels (once). */
        public synchronized void start() {
            if (recorder != null) {
                return;
            }
            recorder = new BatteryListener() {
                @Override
                public void onBatteryChanged(BatteryInfo info) {
                    BatteryInfoHelper.INSTANCE.checkLimit(info.getLevel(), info.getTemperature());
                }
            };
            PowerService.api.addListener(recorder);
        }
    }
}
