package defPackage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.core.util.common.DimensionUtils;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      int position = parent.getChildLayoutPosition(view);
      if (position != -1) {
         outRect.top = DimensionUtils.INSTANCE.dpToPx(view.getContext(), 20.0F);
      }

   }
}
