/*
 * Crash info provider passed to the crash reporter at attach time. getText builds its result on
 * each call by wrapping the ScreenConfig action text for the stored application between two
 * decoded fragments.
 */
package app.gate;

import android.app.Application;

import app.feature.api.ScreenConfig;
import ad.loader.impl.StringDecoder;
import sdk.crash.api.CrashInfoProvider;

/**
 * 崩溃上报
 */
public final class PackageInfoProvider extends CrashInfoProvider {
    public final Application application;

    public PackageInfoProvider(Application application) {
        this.application = application;
    }

    @Override public String getText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + ScreenConfig.SERVICE_HOLDER.get().getActionText(this.application)
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
