/*
 * Startup initializer that hands settings setup to TaskRunner, which runs initSettings with the
 * application; that call starts SettingsInitializer with SettingsStore as the reader class.
 * SettingsStore reads values through StorageFacade and builds its label, environment and region
 * strings from the screen-config action text.
 */
package app.gate.startup;

import android.app.Application;

import java.util.Objects;

import app.base.core.util.common.AppInitializer;
import app.feature.api.ScreenConfig;
import ad.loader.impl.StringDecoder;
import sdk.core.AppContextHolder;
import kotlin.Unit;
import app.settings.DefaultSettingsReader;
import app.settings.SettingsInitializer;
import app.sync.StorageFacade;
import tasks.TaskRunner;

public final class StartupInit extends AppInitializer {

    public static final StartupInit INSTANCE = new StartupInit();

    @Override
    public void onInitialize(Application application) {
        TaskRunner.execute(() -> StartupInit.initSettings(application));
    }

    public static final class SettingsStore extends DefaultSettingsReader {

        /**
         * label, environment and region share one shape: decoded text, then the action text for
         * the app context, then decoded text.
         */
        @Override
        public String label() {
            String source = ScreenConfig.SERVICE_HOLDER.get().getActionText(AppContextHolder.getContext());
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + source
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public String environment() {
            String source = ScreenConfig.SERVICE_HOLDER.get().getActionText(AppContextHolder.getContext());
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + source
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public String stringValue(String key, String defaultValue) {
            String raw = StorageFacade.INSTANCE.dispatch(key, defaultValue);
            // A null from StorageFacade throws NullPointerException here instead of being
            // returned, even when defaultValue was null.
            String result = Objects.requireNonNull(raw);
            return result;
        }

        @Override
        public int intValue(String key, int defaultValue) {
            // Int and long reads pass the default straight to StorageFacade with no further
            // checks.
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
            String source = ScreenConfig.SERVICE_HOLDER.get().getActionText(AppContextHolder.getContext());
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + source
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }

    /**
     * Returns Unit.INSTANCE so the call can be the result of the task lambda; SettingsInitializer
     * is given the class, not an instance.
     */
    public static final Unit initSettings(Application application) {
        SettingsInitializer.start(application, SettingsStore.class);
        return Unit.INSTANCE;
    }

}
