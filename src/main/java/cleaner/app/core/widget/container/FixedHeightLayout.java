/*
 * Lets a frame layout's height be fixed from code: when desireHeight is positive, measuring forces
 * that exact height and keeps the parent's width spec.
 */
package cleaner.app.core.widget.container;

import android.view.View;
import android.widget.FrameLayout;

import ad.loader.impl.StringDecoder;

public final class FixedHeightLayout extends FrameLayout {
    /**
     * Height in pixels; zero or negative falls back to normal measuring.
     */
    public int desireHeight;

    static {
        StringDecoder.decode(new byte[]{-88, 104, -122, 106, -124, 105, -71, 98, -104, 114, -121, 115, -83, 98, -114, 99, -67,
                110, -114, 112}, new byte[]{-21, 7});
    }

    protected FixedHeightLayout() {
        super(null);
    }

    public final int getDesireHeight() {
        return this.desireHeight;
    }

    public final void setDesireHeight(int i) {
        this.desireHeight = i;
    }

    // A positive desired height forces an exact height; otherwise the parent's spec is used.
    @Override // android.widget.FrameLayout, android.view.View
    public void onMeasure(int i, int i2) {
        int i3 = this.desireHeight;
        if (i3 > 0) {
            // 1073741824 is MeasureSpec.EXACTLY (1 << 30), so a desireHeight of 300 measures the
            // layout at exactly 300 pixels whatever the parent's height spec is.
            super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(i3, 1073741824));
        } else {
            super.onMeasure(i, i2);
        }
    }

    public final void refresh() {}

    public final void release() {}

    public final void reset() {}
}
