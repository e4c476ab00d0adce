package app.sdk.core.carrier;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import sdk.core.AppContextHolder;

/** Whether this app is a debug build (its manifest marks it debuggable). */
public final class BuildFlags {
    private BuildFlags() {
    }

    public static boolean isDebugBuild() {
        Context context = AppContextHolder.getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
