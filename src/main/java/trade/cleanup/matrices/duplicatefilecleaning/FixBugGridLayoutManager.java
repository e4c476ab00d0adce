package trade.cleanup.matrices.duplicatefilecleaning;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager for lists whose data changes while a layout runs: RecyclerView's
 * inconsistency error (an IndexOutOfBoundsException) is caught so that the screen survives it.
 */
public class FixBugGridLayoutManager extends GridLayoutManager {
    public FixBugGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
