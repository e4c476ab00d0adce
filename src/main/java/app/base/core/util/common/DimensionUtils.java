package app.base.core.util.common;

import android.content.Context;
import android.content.res.Configuration;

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

    /** A tablet: the smallest screen side is at least 600dp. */
    public final boolean isTablet() {
        Configuration configuration = AppContextHolder.getContext().getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }
}
