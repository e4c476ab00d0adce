package trade.cleanup.matrices.base.view.mvpager2.proxy;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes the place of a ViewPager2's layout manager (same orientation) and keeps cacheSize
 * pages beyond the visible one laid out.
 */
public final class LayoutManagerProxy extends LinearLayoutManager {
    public final LinearLayoutManager original;
    public final int cacheSize;

    public LayoutManagerProxy(Context context, LinearLayoutManager original, int cacheSize) {
        super(context, original.getOrientation(), false);
        this.original = original;
        this.cacheSize = cacheSize;
    }

    @Override
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        int pageSize = getOrientation() == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        extraLayoutSpace[0] = pageSize * cacheSize;
        extraLayoutSpace[1] = pageSize * cacheSize;
    }
}
