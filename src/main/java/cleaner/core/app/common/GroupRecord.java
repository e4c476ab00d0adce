package cleaner.core.app.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Fits a layout drawn for a design screen (in dp) to the device's screen: {@link #setup} takes the
 * design size and whether the width (else the height) sets the scale, {@link #apply} shrinks a view
 * by that scale when the screen is smaller than the design; a larger screen shows it as drawn.
 */
public final class GroupRecord {
    public static final GroupRecord INSTANCE = new GroupRecord();

    private float scale = 1f;

    private GroupRecord() {
    }

    public final void setup(Context context, boolean baseOnWidth, int designWidthDp, int designHeightDp) {
        scale = 1f;
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float screenDp = (baseOnWidth ? metrics.widthPixels : metrics.heightPixels) / metrics.density;
        int designDp = baseOnWidth ? designWidthDp : designHeightDp;
        if (designDp > 0 && screenDp > 0f && screenDp < designDp) {
            scale = screenDp / designDp;
        }
    }

    public final void apply(View view) {
        if (view == null) {
            return;
        }
        view.setPivotY(0f);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
