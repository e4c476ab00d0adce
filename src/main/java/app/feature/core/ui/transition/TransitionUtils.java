/*
 * Helpers for activity transitions. Both the duration lookup and the activity launch branch on
 * shouldUseCompat, which returns false, so only the fallback paths run as written.
 */
package app.feature.core.ui.transition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.core.content.ContextCompat;

public class TransitionUtils {
    /**
     * Public and starts at -1; any positive value set here is returned by getTransitionDuration
     * as-is.
     */
    public static long cachedDuration = -1;
    private static final long DEFAULT_DURATION = 300;

    public static long getTransitionDuration(Window window, boolean defaultWhenNotSupport) {
        long duration = 100;
        // With false the answer is always 100, before any cache or window lookup.
        if (!defaultWhenNotSupport) {
            return duration;
        }
        if (cachedDuration > 0) {
            return cachedDuration;
        }
        // Because this condition is false, a call with true and no positive cache returns 300.
        if (shouldUseCompat()) {
            try {
                duration = window.getSharedElementEnterTransition().getDuration();
                if (duration > 0) {
                    cachedDuration = duration;
                    // The clamp touches only the cache; the call returns the raw value, so 200
                    // returns 200 and caches 300, 700 returns 700 and caches 300, and 450 caches
                    // 450.
                    if (cachedDuration < DEFAULT_DURATION) {
                        cachedDuration = DEFAULT_DURATION;
                    } else if (duration > DEFAULT_DURATION * 2) {
                        cachedDuration = DEFAULT_DURATION;
                    }
                    return duration;
                }
            } catch (Exception e) {
            }
        }
        return DEFAULT_DURATION;
    }

    public static void startActivity(Activity activity, Intent intent, Bundle options) {
        boolean condition;
        condition = shouldUseCompat();
        if (condition) {
            ContextCompat.startActivity(activity, intent, options);
        } else {
            // This is the path taken, since shouldUseCompat returns false, so the options bundle
            // is not passed on.
            activity.startActivity(intent);
        }
    }

    public static boolean shouldUseCompat() {
        return false;
    }
}
