/*
 * Gives every RecyclerView item a 6dp right offset and zero on the other sides, because set
 * overwrites whatever the superclass call put into outRect.
 */
package defPackage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.registry.feature.util.DimenUtil;

public final class TrailingSpaceDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(0, 0, DimenUtil.dpToPx(6), 0);
    }
}
