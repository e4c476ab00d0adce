/*
 * Adds even gaps between grid cells. Each cell gets 1.5dp above and below, and 3dp across is split
 * between the left and right edges by column. The column is taken from the adapter position modulo
 * the span count. This assumes each item fills one span.
 */
package cleaner.photo.app.ui.list.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public GridSpacingDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount3(parent);
        int totalSpacing = dpToPx(context, 3f);

        // Split the horizontal spacing between the columns by the item's column
        int spanIndex = itemPosition % spanCount + 1;
        outRect.top = dpToPx(context, 1.5f);
        outRect.bottom = dpToPx(context, 1.5f);
        outRect.left = (int) ((spanIndex - 1) * totalSpacing * 1.0f / spanCount + 0.5);
        outRect.right = (int) ((spanCount - spanIndex) * totalSpacing * 1.0f / spanCount + 0.5);

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 1.5dp at density 3
     * gives 5px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reads the span count from grid and staggered grid managers, and returns -1 for any other
     * layout manager.
     */
    public final int getSpanCount3(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return -1;
    }
}
