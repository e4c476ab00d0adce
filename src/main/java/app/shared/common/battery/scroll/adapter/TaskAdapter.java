package app.shared.common.battery.scroll.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.monitor.ui.main.databinding.HeaderBinding;
import app.power.AppItem;
import app.ui.holder2.BindingViewHolder;

/**
 * The apps PowerSaveTaskActivity steps through, one row each (icon and name); each row takes the
 * list's full height, so the list shows one app at a time.
 */
public final class TaskAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
    private final Context context;
    private final List<AppItem> items = new ArrayList<>();

    public TaskAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<AppItem> apps) {
        items.clear();
        items.addAll(apps);
        notifyDataSetChanged();
    }

    public List<AppItem> items() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HeaderBinding binding = HeaderBinding.inflate(LayoutInflater.from(context), parent, false);
        if (parent.getHeight() > 0) {
            binding.getRoot().getLayoutParams().height = parent.getHeight();
        }
        return new BindingViewHolder<ViewBinding>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewBinding> holder, int position) {
        AppItem item = items.get(position);
        HeaderBinding binding = (HeaderBinding) holder.getBinding();
        binding.icon.setImageDrawable(item.loadIcon(context));
        binding.detailText.setText(item.getAppLabel() != null ? item.getAppLabel() : item.getPackageName());
    }
}
