package app.core2;

import android.content.res.Resources;

import ad.loader.impl.StringDecoder;
import sdk.core.AppContextHolder;

/**
 * Display insets and measurement helpers.
 */
public final class DisplayUtils {

    public static final int getStatusBarHeight() {
        int result = 0;
        int resourceId = AppContextHolder.getContext().getResources().getIdentifier(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        if (resourceId > 0) {
            result = AppContextHolder.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        if (result <= 0) {
            result = (int) dpToPx(24);
        }
        return result;
    }

    public static final float dpToPx(int value) {
        Resources res = AppContextHolder.getContext().getResources();
        return (float) value * res.getDisplayMetrics().density + 0.5f;
    }
}
