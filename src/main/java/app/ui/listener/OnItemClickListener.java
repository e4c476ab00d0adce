/*
 * Callback for a click on an adapter item, given the adapter, the clicked view and its position.
 */
package app.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.adapter.BaseItemAdapter;

public interface OnItemClickListener {
    
    void onItemClick(@NonNull BaseItemAdapter adapter, @NonNull View view, int position);
}
