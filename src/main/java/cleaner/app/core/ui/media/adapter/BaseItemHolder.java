/*
 * Base view holder for media rows: subclasses override bind to fill their views from a CleanItem
 * and report taps through ItemListener.
 */
package cleaner.app.core.ui.media.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model2.CleanItem;

public abstract class BaseItemHolder extends RecyclerView.ViewHolder {
    public BaseItemHolder(View view) {
      super(view);
    }

   public void bind(CleanItem item) {

   }

   public interface ItemListener {
      void onItemClick(CleanItem item);

      void onSelectionChanged(CleanItem item);
   }
}
