package cleaner.app.core.ui.media.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import melmeBex.scanner.model.FileNode;

public abstract class BaseItemHolder extends RecyclerView.ViewHolder {
    public BaseItemHolder(View view) {
      super(view);
    }

   public void bind(FileNode item) {

   }

   public interface ItemListener {
      void onItemClick(FileNode item);

      void onSelectionChanged(FileNode item);
   }
}
