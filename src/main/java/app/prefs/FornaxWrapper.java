package app.prefs;

import android.app.Application;

import org.corelab.fornax.Fornax;

public final class FornaxWrapper {
    public static final FornaxWrapper instance = new FornaxWrapper();

    public final boolean isReady() {
        return Fornax.oioymmD.miDnEuD();
    }

    public final void init(Application application) {
        Fornax.oioymmD.oioymmD(application);
    }
}
