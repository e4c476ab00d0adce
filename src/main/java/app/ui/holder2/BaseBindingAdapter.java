/*
 * Generic RecyclerView adapter base that owns the backing list, resolves a LayoutInflater once
 * from the application context, and leaves holder creation and binding to subclasses.
 * onCreateViewHolder forwards to createBindingViewHolder, and every bind path ends in onBindItem
 * unless a subclass overrides bindWithPayloads. updateItems chooses between a ranged change notice
 * carrying a payload and a full replace.
 */
package app.ui.holder2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingAdapter<T, VH extends BindingViewHolder<ViewBinding>> extends RecyclerView.Adapter<VH> {
    @NonNull
    public final Context context;
    @NonNull
    public final ArrayList<T> items;
    @NonNull
    public LayoutInflater binding;

    public BaseBindingAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        getClass().getSimpleName();
        // Resolved once here; a null service result aborts construction with NullPointerException.
        LayoutInflater inflater = (LayoutInflater)this.context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        if (inflater != null) {
            this.binding = inflater;
        } else {
            throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @NonNull
    public final List<T> getItems() {
        return this.items;
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final @Nullable
    T getItem(int position) {
        // Out-of-range positions, including RecyclerView.NO_POSITION (-1), yield null instead of
        // throwing.
        return position >= 0 && position < this.items.size() ? this.items.get(position) : null;
    }

    @NonNull
    public abstract VH createBindingViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        this.onBindItem(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int pos, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind: the superclass routes it to the two-argument
        // overload and so to onBindItem.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, pos, payloads);
        } else {
            this.bindWithPayloads(holder, pos, payloads);
        }
    }

    public abstract void onBindItem(@NonNull VH holder, int position);

    public void bindWithPayloads(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        this.onBindItem(holder, position);
    }

    @Override
    public @NonNull
    VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createBindingViewHolder(parent, viewType);
    }

    public void updateItems(@NonNull List<? extends T> newItems) {
        // Example: 3 items updated with 3 keeps the holders and sends one change for positions 0
        // to 2; 3 updated with 4, or any update of an empty list, falls back to replaceItems.
        if (this.items.isEmpty() || this.items.size() != newItems.size()) {
            this.replaceItems(newItems);
        } else {
            this.items.clear();
            this.items.addAll(newItems);
            // The payload lets a subclass's bindWithPayloads do a partial update; the default
            // there still rebinds the whole row.
            this.notifyItemRangeChanged(0, newItems.size(), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void replaceItems(@NonNull List<? extends T> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        this.notifyDataSetChanged();
    }

    public final LayoutInflater getBinding() {
        return this.binding;
    }
}
