package app.base.core.util.common;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import sdk.core.AppContextHolder;

/**
 * Screen sizes: dp to pixels, and whether the device is a tablet.
 */
public final class DimensionUtils {
    public static final DimensionUtils INSTANCE = new DimensionUtils();

    private DimensionUtils() {
    }

    public final int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Pixels to dp (the one-key login dialog's width). */
    public final int getDialogTheme(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A tablet: the smallest screen side is at least 600dp. */
    public final boolean isTablet() {
        Configuration configuration = AppContextHolder.getContext().getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    /** The Android versions the permission pages tell apart (cleaner.app.core.ui.permission.PermissionGuard). */
    public static final class Permissions {
        private Permissions() {
        }

        /** Below Android 6 permissions are granted at install: there is nothing to ask at run time. */
        public static boolean isCheckNeeded() {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        }

        /** From Android 11 storage is opened through all-files access, which the app asks for by itself. */
        public static boolean isNeverAsked() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        }
    }
}
