/*
 * Callback for a long press on a child view inside an adapter item, returning a boolean to the
 * caller.
 */
package app.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.adapter.BaseItemAdapter;

public interface OnItemChildLongClickListener {
    
    boolean onItemChildLongClick(@NonNull BaseItemAdapter adapter, @NonNull View view, int position);
}
