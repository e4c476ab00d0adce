/*
 * Callback for a click on a child view inside an adapter item, given the adapter, the view and the
 * position.
 */
package app.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.adapter.BaseItemAdapter;

public interface OnItemChildClickListener {
    
    void onItemChildClick(@NonNull BaseItemAdapter<?, ?> adapter, @NonNull View view, int position);
    
}
