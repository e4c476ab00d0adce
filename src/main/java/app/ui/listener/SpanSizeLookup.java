/*
 * Callback that gives an item's span size from the grid layout manager, the view type and the
 * position.
 */
package app.ui.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
    
    int getSpanSize(@NonNull GridLayoutManager layoutManager, int viewType, int position);
}
