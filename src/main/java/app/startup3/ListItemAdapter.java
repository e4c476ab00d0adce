/*
 * Feeds ListItem entries to a RecyclerView as icon, title and subtitle rows built from
 * IconTextBinding, repeating the list without end. getItemCount reports Integer.MAX_VALUE whenever
 * the list is non-empty, and onBindViewHolder maps each position back into the list by remainder.
 * A click on a row passes its item to the optional itemClickListener.
 */
package app.startup3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.duplicate.cleaner.home.model.ListItem;
import app.core.base.ui.binding.IconTextBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter that cycles through its items endlessly.
 */
public final class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.ListItemViewHolder> {

    public final ArrayList<ListItem> items = new ArrayList<>();

    public Function1<? super ListItem, Unit> itemClickListener;

    public void setItemClickListener(Function1<? super ListItem, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ArrayList<ListItem> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IconTextBinding binding = IconTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ListItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
        // The remainder maps the very large position range onto the real list, e.g. with 3 items
        // position 7 gives 7 % 3 = 1, the second item.
        ListItem item = items.get(position % items.size());
        holder.bind(item);

        // The lambda captures the item resolved for this position, so a recycled holder reports
        // the item it now shows.
        holder.getBinding().getRoot().setOnClickListener(v -> onItemClick(item));
    }

    
    private void onItemClick(ListItem item) {
        // Clicks before setItemClickListener is called, or after it is set to null, are ignored.
        if (itemClickListener != null) {
            itemClickListener.invoke(item);
        }
    }

    @Override
    public int getItemCount() {
        // Endless only when there is something to repeat: position % 0 would throw
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {

        public final IconTextBinding binding;

        public ListItemViewHolder(@NonNull View itemView, IconTextBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public IconTextBinding getBinding() {
            return binding;
        }

        public void bind(ListItem item) {
            binding.icon.setImageResource(item.getIconRes());
            binding.title.setText(item.getTitle());
            binding.subtitle.setText(item.getDescription());
        }
    }
}
