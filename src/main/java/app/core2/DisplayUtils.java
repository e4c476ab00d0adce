package app.core2;

import android.content.res.Resources;

import ad.loader.impl.StringDecoder;

/**
 * Display insets and measurement helpers.
 */
public final class DisplayUtils {

    public static final int getStatusBarHeight() {
        int result = 0;
        int resourceId = AppContext.INSTANCE.getResources().getIdentifier(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        if (resourceId > 0) {
            result = AppContext.INSTANCE.getResources().getDimensionPixelSize(resourceId);
        }
        if (result <= 0) {
            result = (int) dpToPx(24);
        }
        return result;
    }

    public static final float dpToPx(int value) {
        Resources res = AppContext.INSTANCE.getResources();
        return (float) value * res.getDisplayMetrics().density + 0.5f;
    }
}
