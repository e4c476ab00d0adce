package sdk.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * App-wide holder of the Application context. {@link #init(Application)} is called once at start,
 * from the Application's attachBaseContext; everything else reads the context from here.
 */
public final class AppContextHolder {
    private static volatile Application application;
    private static volatile long startupTime;

    private AppContextHolder() {
    }

    /** Stores the Application and the time the app started. */
    public static void init(Application app) {
        application = app;
        startupTime = System.currentTimeMillis();
    }

    /** The Application context; null before {@link #init(Application)}. */
    public static Context getContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    /** Wall-clock time (ms) at which {@link #init(Application)} ran; 0 before. */
    public static long getStartupTime() {
        return startupTime;
    }

    /** Whether the context has been set. */
    public static boolean isReady() {
        return application != null;
    }

    /** The app's own version code, or 0 when it can't be read. */
    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        if (info == null) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
    }

    /** The app's own version name, or "" when it can't be read. */
    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /** The device's model name. */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** The Android release the device runs, e.g. "14". */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    private static PackageInfo packageInfo() {
        Application app = application;
        if (app == null) {
            return null;
        }
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
