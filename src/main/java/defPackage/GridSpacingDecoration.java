package defPackage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.guide.util.DensityUtils;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
  @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    int position = parent.getChildLayoutPosition(view);
    if (position == 0) {
      outRect.right = DensityUtils.dpToPx(20);
    } else if (position == 1) {
      outRect.left = DensityUtils.dpToPx(20);
    }
  }
}
