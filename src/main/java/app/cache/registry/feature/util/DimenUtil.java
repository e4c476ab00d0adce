/*
 * Converts dp to pixels by the display density, rounding to nearest: 10 dp at density 2.75 gives
 * 28 px.
 */
package app.cache.registry.feature.util;

import sdk.core.AppContextHolder;

public final class DimenUtil {
    public static final int dpToPx(int dp) {
        float density = AppContextHolder.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
