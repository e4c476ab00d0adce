/*
 * Feeds a list of CleanItems to a RecyclerView and gives every position the same view type. Type 1
 * inflates a grid cell with CompactItemHolder, and any other value inflates a list row with
 * DetailedItemHolder. Callers switch layouts with setViewType and replace data with setItems.
 * Neither method calls a notify method, so the RecyclerView needs a separate refresh.
 */
package cleaner.app.core.ui.media.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.data.model2.CleanItem;

import trade.cleanup.matrices.videocleaning.R;

public final class ItemAdapter extends RecyclerView.Adapter<BaseItemHolder> {
   /**
    * The adapter keeps the caller's list by reference, so later changes to it show up in the next
    * count or bind.
    */
   public ArrayList<CleanItem> items;
    public final BaseItemHolder.ItemListener listener;
   public int viewType;

    public ItemAdapter(BaseItemHolder.ItemListener listener) {
       this.listener = listener;
       // Starts in grid mode, type 1.
       this.viewType = 1;
        ArrayList<CleanItem> emptyItems = new ArrayList<>();
        this.items = emptyItems;
    }

    @Override
    public BaseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Any other viewType, such as 0 or 2, falls through to the list layout.
       if(viewType == 1) {
          View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.video_recycle_grid_item, parent, false);
          return new CompactItemHolder(view, listener);
       } else {
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_recycle_list_item, parent, false);
          return new DetailedItemHolder(view, listener);
       }
    }

    @Override
    public int getItemCount() {
       return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
       return this.viewType;
    }

    public final int getType() {
       return this.viewType;
    }

    @Override
    public void onBindViewHolder(BaseItemHolder holder, int position) {
       // Skips binding while the list is empty.
       if (items.size() == 0) return;
       holder.bind(this.items.get(position));
    }

    public final void setViewType(int viewType) {
       this.viewType = viewType;
    }

    public final void setItems(ArrayList<CleanItem> items) {
      this.items = items;
    }
}
