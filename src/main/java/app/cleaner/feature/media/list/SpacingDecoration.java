/*
 * Adds even gaps between grid cells in a RecyclerView. Each item gets 1.5dp above and below, and a
 * 3dp horizontal gap is split between each cell's left and right sides by column, so every column
 * keeps the same content width. DpConverter turns dp into whole pixels by scaling with screen
 * density and rounding.
 */
package app.cleaner.feature.media.list;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public static final DpConverter Companion = new DpConverter(null);

    public final Context context;

    public SpacingDecoration(Context context) {
        this.context = context;
    }

    public static final class DpConverter {

        public final int toPx(Context context, float dp) {
            // Adding 0.5 before the int cast rounds positive values half up; for example, 1.5dp at
            // density 3.0 gives 4.5 + 0.5 = 5 px.
            return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
        }

        public DpConverter() {
        }

        public DpConverter(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int columns = getSpanCount2(parent);
        int spacing = Companion.toPx(this.context, 3.0f);

        // This 1-based column is derived from the position alone, so it matches the layout only
        // when every item spans one column.
        int column = (position % columns) + 1;
        outRect.top = Companion.toPx(this.context, 1.5f);
        outRect.bottom = Companion.toPx(this.context, 1.5f);
        // Example with 3 columns and a 6px spacing: left is 0, 2 and 4 and right is 4, 2 and 0 for
        // columns 1 to 3. Each cell loses 4px, and each gap between neighbours is 6px.
        outRect.left = (int) ((((column - 1) * spacing) * 1.0f / columns) + 0.5d);
        outRect.right = (int) ((((columns - column) * spacing) * 1.0f / columns) + 0.5d);
    }

    /**
     * Reads the span count from either grid layout manager and returns -1 for any other layout
     * manager.
     */
    public final int getSpanCount2(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager)layoutManager).getSpanCount();
        }
        return -1;
    }
}
