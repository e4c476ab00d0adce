/*
 * Item decoration that leaves a 20dp gap between the first two items of a list. Item 0 gets a
 * right inset, item 1 gets a left inset, and later items keep what the superclass set.
 */
package defPackage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.registry.feature.util.DimenUtil;

public final class GoodsItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Layout position, so NO_POSITION (-1) matches neither branch.
        int position = parent.getChildLayoutPosition(view);
        if (position == 0) {
            outRect.right = DimenUtil.dpToPx(20);
        } else if (position == 1) {
            outRect.left = DimenUtil.dpToPx(20);
        }
    }
}
