/*
 * Thin delegate around a RecyclerView.LayoutManager that exposes its child, measurement, scrap and
 * scroll operations through one object. Nearly every method forwards straight to the wrapped
 * manager; recycleView instead goes to the recycler passed in. The margin helpers add a child's
 * margins to its decorated size, and addAndMeasureView fetches, attaches and measures a child,
 * leaving its placement to layoutDecoratedWithMargins.
 */
package iwoE.oioymmD.oioymmD.miDnEuD.nwgoiayE;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerWrapper {
    /**
     * Public and reassignable; every call except recycleView reads it at call time, so replacing
     * it redirects later calls.
     */
    public RecyclerView.LayoutManager layoutManager;

    public LayoutManagerWrapper(@NonNull RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int getItemCount() {
        return layoutManager.getItemCount();
    }

    public void offsetChildrenVertically(int dy) {
        // Shifts the attached children by dy pixels without a new layout pass.
        layoutManager.offsetChildrenVertical(dy);
    }

    public void offsetChildrenHorizontally(int dx) {
        layoutManager.offsetChildrenHorizontal(dx);
    }

    public void detachAndScrapView(@NonNull final View child, @NonNull RecyclerView.Recycler recycler) {
        layoutManager.detachAndScrapView(child, recycler);
    }

    public void startSmoothScroll(RecyclerView.SmoothScroller smoothScroller) {
        layoutManager.startSmoothScroll(smoothScroller);
    }

    public int getWidth() {
        return layoutManager.getWidth();
    }

    public int getChildCount() {
        return layoutManager.getChildCount();
    }

    public void removeAllViews() {
        layoutManager.removeAllViews();
    }

    public void detachAndScrapAttachedViews(@NonNull RecyclerView.Recycler recycler) {
        layoutManager.detachAndScrapAttachedViews(recycler);
    }

    public void removeAndRecycleAllViews(@NonNull RecyclerView.Recycler recycler) {
        layoutManager.removeAndRecycleAllViews(recycler);
    }

    public View getChildAt(int index) {
        return layoutManager.getChildAt(index);
    }

    public void attachView(@NonNull View child) {
        layoutManager.attachView(child);
    }

    public void detachView(@NonNull View child) {
        layoutManager.detachView(child);
    }

    public void recycleView(@NonNull View child, @NonNull RecyclerView.Recycler recycler) {
        // Bypasses the layout manager and hands the view straight to the supplied recycler.
        recycler.recycleView(child);
    }

    public int getPosition(@NonNull View view) {
        return layoutManager.getPosition(view);
    }

    public int getHeight() {
        return layoutManager.getHeight();
    }

    public int getDecoratedWidthWithMargins(@NonNull View child) {
        // The cast relies on RecyclerView-issued layout params, which extend MarginLayoutParams.
        // Example: decorated width 100 with margins 8 and 12 gives 120.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        final int result = layoutManager.getDecoratedMeasuredWidth(child)
                + lp.leftMargin + lp.rightMargin;
        return result;
    }

    public int getDecoratedHeightWithMargins(@NonNull View child) {
        // Same sum vertically: decorated height 40 with top 4 and bottom 6 gives 50.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        final int result = layoutManager.getDecoratedMeasuredHeight(child)
                + lp.topMargin + lp.bottomMargin;
        return result;
    }


    public void layoutDecoratedWithMargins(@NonNull View child,
                                           int l,
                                           int t,
                                           int r,
                                           int b) {
        // The bounds are the outer box including margins and decorations, matching the sizes the
        // two helpers above report.
        layoutManager.layoutDecoratedWithMargins(child, l, t, r, b);
    }

    public void requestLayout() {
        layoutManager.requestLayout();
    }

    public View addAndMeasureView(int childViewIndex, @NonNull RecyclerView.Recycler recycler) {
        // Gets a recycled or newly bound view for this adapter position, appends it as the last
        // child, then measures it with no width or height already used.
        View child = recycler.getViewForPosition(childViewIndex);
        layoutManager.addView(child);
        layoutManager.measureChildWithMargins(child, 0, 0);
        return child;
    }
}
