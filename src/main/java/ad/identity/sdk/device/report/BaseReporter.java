package ad.identity.sdk.device.report;

import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;
import app.info2.TrackerFactory;
import core.startup.modules.app.AppInfo;

public abstract class BaseReporter implements Reporter {
    @Nullable
    public static volatile TrackerFactory.Tracker sharedClient;

    @NonNull
    public final Bundle bundle;

    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public BaseReporter(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    public abstract int getVersionCode();

    @NonNull
    public abstract String getReportName();

    // Lazily creates the shared client with double-checked locking.
    @AnyThread
    @NonNull
    public static TrackerFactory.Tracker getSharedClient() {
        if (sharedClient == null) {
            synchronized (BaseReporter.class) {
                if (sharedClient == null) {
                    sharedClient = TrackerFactory.createBuilder(
                        AppInfo.ACCESSOR.getService().getFlavor());
                }
            }
        }
        return sharedClient;
    }

    @Override
    public final void report() {
        getReportName();
        final int versionCode = getVersionCode();
        getSharedClient().sendWithExtras(versionCode, bundle);
    }
}
