/*
 * Extends RecyclerView's LinearLayoutManager so that smoothScrollToPosition runs at a fixed pace
 * set by scrollSpeed. The constructor assigns scrollSpeed first, then builds one
 * LinearSmoothScroller that takes its time per pixel from that speed. The scroller asks this
 * manager for the direction toward a target. Every smoothScrollToPosition call reuses that one
 * scroller instance.
 */
package trade.cleanup.matrices.paidhome.layoutManager;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollLinearLayoutManager extends LinearLayoutManager {
    public final Context context;
    public final float scrollSpeed;
    public final LinearSmoothScroller smoothScroller;

    public static final float getScrollSpeed(ScrollLinearLayoutManager manager) {
        return manager.scrollSpeed;
    }

    public final Context getContext() {
        return this.context;
    }

    public ScrollLinearLayoutManager(final Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
        // Assigned before the scroller is built, so the scroller reads 30 and not the default 0 if
        // it asks for its speed while being constructed.
        this.scrollSpeed = 30.0f;
        this.smoothScroller = new LinearSmoothScroller(context) {
            // Time per pixel, scaled by screen density; larger values scroll more slowly.
            @Override // androidx.recyclerview.widget.LinearSmoothScroller
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Example: at density 2.0 this returns 30 / 2 = 15, so 15 ms per pixel.
                return ScrollLinearLayoutManager.getScrollSpeed(ScrollLinearLayoutManager.this) / displayMetrics.density;
            }

            @Override // androidx.recyclerview.widget.LinearSmoothScroller
            public void onStop() {
                super.onStop();
            }

            @Override // androidx.recyclerview.widget.LinearSmoothScroller
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to LinearLayoutManager, which picks the sign from whether the target
                // lies before the first child and from reverse layout, along this manager's
                // orientation.
                return ScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The target must be set before startSmoothScroll, which hands the scroller to the
        // RecyclerView to run toward this position.
        this.smoothScroller.setTargetPosition(position);
        startSmoothScroll(this.smoothScroller);
    }
}
