/*
 * Keeps one shared Typeface loaded from the app's assets. Only the first font that loads is
 * stored, and later calls return it whatever fontName they pass.
 */
package app.vip.ui;

import android.content.Context;
import android.graphics.Typeface;

public class FontCache {

    public static Typeface typeface;

    /**
     * Returns null if loading fails and leaves the field unset, so the next call tries again. A
     * successful load is reused for every later call, whatever its font name.
     */
    public static Typeface loadTypeface(Context context, String fontName) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (Exception e) {
                return null;
            }
        }
        return typeface;
    }
}
