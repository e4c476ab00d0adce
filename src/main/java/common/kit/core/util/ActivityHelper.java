package common.kit.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;

import com.blankj.utilcode.util.BarUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Window set-up shared by the screens: a screen draws under a transparent status bar (and pads its
 * content by {@link #getStatusBarHeight}) and shows dark status-bar icons on its light top. The
 * screens call these two steps under several names; each name below does one of them, except
 * the few that say something else (navigation bar, hiding a bar, orientation).
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** Lays the content out under a transparent status bar. */
    private static void translucent(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    /** Dark status-bar icons, for a light top of the screen. */
    private static void lightStatusBar(Activity activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }

    public static int getStatusBarHeight(Context context) {
        return QMUIStatusBarHelper.getStatusbarHeight(context);
    }

    // Content under a transparent status bar.

    public static void setupWindow(Activity activity) {
        translucent(activity);
    }

    public static void setup(Activity activity) {
        translucent(activity);
    }

    public static void apply(Activity activity) {
        translucent(activity);
    }

    public static void attach(Activity activity) {
        translucent(activity);
    }

    public static void register(Activity activity) {
        translucent(activity);
    }

    public static void prepare(Activity activity) {
        translucent(activity);
    }

    public static void prepareWindow(Activity activity) {
        translucent(activity);
    }

    public static void configureWindow(Activity activity) {
        translucent(activity);
    }

    public static void applyWindow(Activity activity) {
        translucent(activity);
    }

    public static void applyFlags(Activity activity) {
        translucent(activity);
    }

    public static void applyWindowFlags(Activity activity) {
        translucent(activity);
    }

    public static void setupWindowFlags(Activity activity) {
        translucent(activity);
    }

    public static void applyLayoutFlags(Activity activity) {
        translucent(activity);
    }

    public static void applyScreenFlags(Activity activity) {
        translucent(activity);
    }

    public static void applyEdgeToEdge(Activity activity) {
        translucent(activity);
    }

    public static void enableEdgeToEdge(Activity activity) {
        translucent(activity);
    }

    public static void applyFullscreen(Activity activity) {
        translucent(activity);
    }

    public static void applyInsets(Activity activity) {
        translucent(activity);
    }

    public static void setupContent(Activity activity) {
        translucent(activity);
    }

    public static void logStart(Activity activity) {
        translucent(activity);
    }

    // Dark status-bar icons.

    public static void setupStatusBar(Activity activity) {
        lightStatusBar(activity);
    }

    public static void applyStatusBar(Activity activity) {
        lightStatusBar(activity);
    }

    public static void initStatusBar(Activity activity) {
        lightStatusBar(activity);
    }

    public static void applyLightStatusBar(Activity activity) {
        lightStatusBar(activity);
    }

    public static void applyStatusBarStyle(Activity activity) {
        lightStatusBar(activity);
    }

    public static void applyWindowStyle(Activity activity) {
        lightStatusBar(activity);
    }

    public static void setupBars(Activity activity) {
        lightStatusBar(activity);
    }

    public static void setupSystemBars(Activity activity) {
        lightStatusBar(activity);
    }

    public static void setupSystemUi(Activity activity) {
        lightStatusBar(activity);
    }

    public static void applyTheme(Activity activity) {
        lightStatusBar(activity);
    }

    public static void setupTheme(Activity activity) {
        lightStatusBar(activity);
    }

    public static void applyThemeOverrides(Activity activity) {
        lightStatusBar(activity);
    }

    public static void applyLocale(Activity activity) {
        lightStatusBar(activity);
    }

    public static void configure(Activity activity) {
        lightStatusBar(activity);
    }

    public static void configureActionBar(Activity activity) {
        lightStatusBar(activity);
    }

    public static void setupToolbar(Activity activity) {
        lightStatusBar(activity);
    }

    public static void decorate(Activity activity) {
        lightStatusBar(activity);
    }

    public static void inject(Activity activity) {
        lightStatusBar(activity);
    }

    public static void init(Activity activity) {
        lightStatusBar(activity);
    }

    public static void initialize(Activity activity) {
        lightStatusBar(activity);
    }

    public static void logEnd(Activity activity) {
        lightStatusBar(activity);
    }

    // The navigation bar, hidden bars and orientation.

    /** Dark navigation-bar buttons, for a light bottom of the screen. */
    public static void setupNavigationBar(Activity activity) {
        BarUtils.setNavBarLightMode(activity, true);
    }

    public static void initNavigationBar(Activity activity) {
        setupNavigationBar(activity);
    }

    public static void hideNavigation(Activity activity) {
        BarUtils.setNavBarVisibility(activity, false);
    }

    public static void hideStatusBar(Activity activity) {
        BarUtils.setStatusBarVisibility(activity, false);
    }

    /** Keeps the screen in portrait (Android 8.0 refuses a fixed orientation on translucent screens). */
    public static void lockOrientation(Activity activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
