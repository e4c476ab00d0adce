/*
 * Base row holder for CleanItem lists. Its bind does nothing by default, so subclasses fill the
 * row and report taps and check toggles through ClickListener.
 */
package cleaner.photo.app.ui.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model2.CleanItem;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public void bind(final CleanItem item) {}

    // Interface xử lý click
    public interface ClickListener {
        void onItemClick(CleanItem item);
        void onItemCheckChanged(CleanItem item);
    }
}
