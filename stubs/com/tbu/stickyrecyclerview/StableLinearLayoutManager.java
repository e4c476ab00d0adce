// Stand-in for StableLinearLayoutManager of the maker's sticky-list library
// (com.tbu.stickyrecyclerview, not served by any registry): a vertical LinearLayoutManager that
// does not run predictive item animations, so removals animate from stable positions.
package com.tbu.stickyrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StableLinearLayoutManager extends LinearLayoutManager {

    public StableLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
