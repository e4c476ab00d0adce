package app.gate.startup;

import android.app.Application;

import java.util.Objects;

import app.base.core.util.common.AppInitializer;
import com.lorvono.app.feature.FeatureApi;
import ad.loader.impl.StringDecoder;
import engine.util.app.context.ContextHolder;
import kotlin.Unit;
import app.settings.DefaultSettingsReader;
import platform.settings.SettingsGate;
import app.sync.StorageFacade;
import tasks.TaskRunner;

public final class StartupInit extends AppInitializer {

    public static final StartupInit INSTANCE = new StartupInit();

    @Override
    public void onInitialize(Application application) {
        TaskRunner.execute(() -> StartupInit.initSettings(application));
    }

    public static final class SettingsStore extends DefaultSettingsReader {

        @Override
        public String label() {
            String source = FeatureApi.Companion.getInstance().getActionText(ContextHolder.get());
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + source
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public String environment() {
            String source = FeatureApi.Companion.getInstance().getActionText(ContextHolder.get());
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + source
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public String stringValue(String key, String defaultValue) {
            String raw = StorageFacade.INSTANCE.dispatch(key, defaultValue);
            String result = Objects.requireNonNull(raw);
            return result;
        }

        @Override
        public int intValue(String key, int defaultValue) {
            int raw = StorageFacade.INSTANCE.readIntValue(key, defaultValue);
            return raw;
        }

        @Override
        public long longValue(String key, long defaultValue) {
            long raw = StorageFacade.INSTANCE.readLongValue(key, defaultValue);
            return raw;
        }

        @Override
        public String region() {
            String source = FeatureApi.Companion.getInstance().getActionText(ContextHolder.get());
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + source
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }

    public static final Unit initSettings(Application application) {
        SettingsGate.start(application, SettingsStore.class);
        return Unit.INSTANCE;
    }

}
