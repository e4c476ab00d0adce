/*
 * Callback for a long press on an adapter item, given the adapter, view and position, returning a
 * boolean.
 */
package app.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.adapter.BaseItemAdapter;

public interface OnItemLongClickListener {
    
    boolean onItemLongClick(@NonNull BaseItemAdapter adapter, @NonNull View view, int position);
}
