/*
 * RecyclerView adapter for a banner that can loop. View creation, binding and view type are handed
 * to an optional ItemRenderer, which always receives the data position from toRealPosition, never
 * the raw adapter position. Clicks pass that same data position to the OnItemClickListener. With
 * no renderer, each holder wraps a blank ImageView and binding does nothing.
 */
package app.core.common.ui.player.banner.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ad.loader.impl.StringDecoder;
import app.core.common.ui.player.banner.Debug2;
import app.core.common.ui.player.banner.render.ItemRenderer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LoopAdapter extends RecyclerView.Adapter<LoopAdapter.ItemHolder> {
	public List<Object> items = new ArrayList();
	public ItemRenderer<View> itemRenderer;
	public OnItemClickListener itemClickListener;
	public boolean loopEnabled = true;

	// Item callback that is built but never kept.
	static {
	    new DiffUtil.ItemCallback<String>() {
	        @Override
	        public boolean areItemsTheSame(String oldItem, String newItem) {
	            return Intrinsics.areEqual(oldItem.getClass(), newItem.getClass());
	        }

	        @Override
	        public boolean areContentsTheSame(String oldItem, String newItem) {
	            return Intrinsics.areEqual(oldItem, newItem);
	        }
	    };
	}

	public LoopAdapter() {
	    super();
	}

	@Override  /* androidx.recyclerview.widget.RecyclerView$Adapter */
	public void onBindViewHolder(ItemHolder holder, int position, List<Object> payloads) {
	    // Only an empty payload list leads to a full bind through the two-argument overload. A
	    // bind with any payload is ignored.
	    if (!!payloads.isEmpty()) {
	        super.onBindViewHolder(holder, position, payloads);
	    }
	}

	@Override  /* androidx.recyclerview.widget.RecyclerView$Adapter */
	public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Debug2.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
	    ItemRenderer<View> viewItemRenderer = this.itemRenderer;
	    // A missing renderer, or one that returns null, falls back to a plain ImageView.
	    View viewCreateView = viewItemRenderer == null ? null : viewItemRenderer.createView(parent, viewType);
	    if (viewCreateView == null) {
	        viewCreateView = new ImageView(parent.getContext());
	    }
	    ItemHolder itemHolder = new ItemHolder(viewCreateView);
	    // A value of -1 is MATCH_PARENT, so each item fills the pager in both directions.
	    viewCreateView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
	    viewCreateView.setOnClickListener(new View.OnClickListener() {
	        @Override // android.view.View.OnClickListener
	        public final void onClick(View view) {
	            // The position is read when the tap happens, not when the holder is created, so it
	            // stays correct after the holder is rebound.
	            handleItemClick(LoopAdapter.this, itemHolder, view);
	        }
	    });
	    return itemHolder;
	}

	@Override  /* androidx.recyclerview.widget.RecyclerView$Adapter */
	public void onBindViewHolder(ItemHolder holder, int position) {
	    // Debug2.log ignores its argument, so this line only builds a string.
	    Debug2.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.items.get(position));
	    Object item = this.items.get(position);
	    ItemRenderer<View> viewItemRenderer = this.itemRenderer;
	    if (viewItemRenderer != null) {
	        // The item is looked up by adapter position, but the renderer is given the data
	        // position.
	        viewItemRenderer.bindView(holder.getView(), item, toRealPosition(position));
	    }
	}

	@Override  /* androidx.recyclerview.widget.RecyclerView$Adapter */
	public int getItemCount() {
	    return this.items.size();
	}

	@Override  /* androidx.recyclerview.widget.RecyclerView$Adapter */
	public int getItemViewType(int position) {
	    ItemRenderer<View> viewItemRenderer = this.itemRenderer;
	    Integer itemViewType = viewItemRenderer == null ? null : viewItemRenderer.getItemViewType(toRealPosition(position));
	    // With no renderer or a null answer, the base adapter's default type is used.
	    return itemViewType == null ? super.getItemViewType(position) : itemViewType.intValue();
	}

	public static final void handleItemClick(LoopAdapter loopAdapter, ItemHolder itemHolder, View view) {
	    int realPosition = loopAdapter.toRealPosition(itemHolder.getBindingAdapterPosition());
	    OnItemClickListener listener = loopAdapter.itemClickListener;
	    if (listener != null) {
	        listener.onItemClick(realPosition);
	    }
	}

	public final void setLoopEnabled(boolean enabled) {
	    this.loopEnabled = enabled;
	}

	public final void setItemClickListener(OnItemClickListener listener) {
	    this.itemClickListener = listener;
	}

	public final void setItemRenderer(ItemRenderer<View> viewRenderer) {
	    this.itemRenderer = viewRenderer;
	}

	/**
	 * Copies the given elements into the adapter's own list, so later changes to the caller's list
	 * are not seen here.
	 */
	public final void setItems(List<? extends Object> newItems) {
	    this.items.clear();
	    this.items.addAll(newItems);
	}

	// Maps an adapter position to a data position when the list is padded with two extra items at each end.
	public final int toRealPosition(int position) {
	    // With looping off, adapter and data positions are the same.
	    if (!this.loopEnabled) {
	        return position;
	    }
	    int itemCount = getItemCount();
	    if (itemCount == 1) {
	        return 0;
	    }
	    // For example, 7 adapter items hold 3 data items, so i is 3. Position 0 gives (0 - 2) % 3
	    // = -2, which becomes 1. Position 2 gives 0, and position 6 gives 4 % 3 = 1.
	    int i = itemCount - 4;
	    int i2 = (position - 2) % i;
	    // Java's % can return a negative value, so adding i puts positions 0 and 1 back in range.
	    return i2 < 0 ? i2 + i : i2;
	}

	public static final class ItemHolder extends RecyclerView.ViewHolder {
	    public final View view;

	    public ItemHolder(View view) {
	        super(view);
	        this.view = view;
	    }

	    public final View getView() {
	        return this.view;
	    }
	}
}
