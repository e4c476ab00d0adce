// Stand-in for the FloatingX library's floating-window builder (bundled by the app under
// lib.floating; the library is not fetched here): it keeps the settings the window is made with.
package lib.floating.core.window.app.helper;

import android.view.View;

import com.petterp.floatingx.assist.FxGravity;

public abstract class FloatingBuilder<B extends FloatingBuilder<B, W>, W> {
    public FxGravity gravity = FxGravity.RIGHT_OR_BOTTOM;
    public float marginLeft;
    public float marginTop;
    public float marginRight;
    public float marginBottom;
    public boolean draggable;
    public float offsetX;
    public int layoutId;
    public long clickInterval = 500L;
    public View.OnClickListener clickListener;

    public final B setGravity(FxGravity gravity) {
        this.gravity = gravity;
        return self();
    }

    public final B setMargin(float left, float top, float right, float bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
        return self();
    }

    public final B setDraggable(boolean draggable) {
        this.draggable = draggable;
        return self();
    }

    public final B setOffsetX(float offsetX) {
        this.offsetX = offsetX;
        return self();
    }

    public final B setLayout(int layoutId) {
        this.layoutId = layoutId;
        return self();
    }

    /** The click listener of the floating view; clicks closer than {@code interval} ms count once. */
    public final B show(long interval, View.OnClickListener listener) {
        this.clickInterval = interval;
        this.clickListener = listener;
        return self();
    }

    /** {@link #show} with its interval left at the default when bit 1 of {@code mask} is set. */
    public static FloatingBuilder show$default(FloatingBuilder builder, long interval, View.OnClickListener listener, int mask, Object marker) {
        if ((mask & 1) != 0) {
            interval = 500L;
        }
        return (FloatingBuilder) builder.show(interval, listener);
    }

    @SuppressWarnings("unchecked")
    public final B self() {
        return (B) this;
    }

    public abstract W build();
}
