package app.core.ui.list.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int normalSpacing;
    public final int lastSpacing;

    public SpacingDecoration(int normalSpacing, int lastSpacing) {
        this.normalSpacing = normalSpacing;
        this.lastSpacing = lastSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int itemPosition = parent.getChildLayoutPosition(view);
        final int totalCount = state.getItemCount();
        final int lastIndex = totalCount - 1;

        if (lastIndex > 3 && itemPosition == lastIndex) {
            outRect.bottom = lastSpacing;  // 最后一个item，使用lastSpacing
        } else {
            outRect.bottom = normalSpacing;  // 普通item，使用normalSpacing
        }
    }
}
