package trade.cleanup.matrices.audiocleaning.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager for the media cleaning lists, whose items are removed while the
 * list may be laying out: a layout pass that finds the adapter out of step with the list
 * (RecyclerView's "Inconsistency detected" IndexOutOfBoundsException) is dropped instead of
 * crashing, and the next pass lays the list out again; predictive item animations are off.
 */
public class StableLinearLayoutManager extends LinearLayoutManager {

    public StableLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("StableLinearLayoutManager", "layout pass dropped", e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
