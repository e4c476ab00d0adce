/*
 * Callback for a click on a BaseQuickAdapter item, given the view and its position.
 */
package app.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    
    void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
