/*
 * Collects a spacing and a colour through chained setters and builds a decoration that adds that
 * spacing under each item except the adapter's last. It paints the gap as a rectangle between the
 * parent's horizontal padding. Values that are never set stay 0, which gives no gap and a fully
 * transparent colour.
 */
package common.decoration.builder.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds a divider for a vertical list: a gap of the given spacing (px) below every item but the
 * last, filled with the given colour.
 */
public final class ItemDecorationBuilder {
    private final Context context;
    private int spacing;
    @ColorInt
    private int color;

    public ItemDecorationBuilder(Context context) {
        this.context = context;
    }

    public final ItemDecorationBuilder setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public final ItemDecorationBuilder setColor(@ColorInt int color) {
        this.color = color;
        return this;
    }

    public final RecyclerView.ItemDecoration build() {
        return new Divider(spacing, color);
    }

    private static final class Divider extends RecyclerView.ItemDecoration {
        private final int spacing;
        private final Paint paint = new Paint();

        Divider(int spacing, int color) {
            this.spacing = spacing;
            paint.setColor(color);
        }

        /**
         * Also treats as last a view with no adapter position (NO_POSITION, such as one being
         * removed) and every view when there is no adapter, so those views get no gap.
         */
        private boolean isLast(View view, RecyclerView parent) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            int position = parent.getChildAdapterPosition(view);
            return adapter == null || position == RecyclerView.NO_POSITION
                    || position == adapter.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // With spacing 8 and 5 items, positions 0 to 3 get an 8px bottom offset and position 4
            // gets 0.
            outRect.set(0, 0, 0, isLast(view, parent) ? 0 : spacing);
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (isLast(child, parent)) {
                    continue;
                }
                // The rectangle starts below the child's bottom margin, where the offset gap
                // begins; for example, bottom 100, margin 4 and spacing 8 fill 104 to 112.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                canvas.drawRect(left, top, right, top + spacing, paint);
            }
        }
    }
}
