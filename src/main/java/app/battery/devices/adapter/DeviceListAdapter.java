/*
 * Lists app usage entries in a RecyclerView with a single row layout, an icon, label, usage
 * duration and a percentage bar. setItems replaces the backing list and asks for a full refresh,
 * after which onBindViewHolder reads each entry by position and formats it with resources from the
 * stored activity.
 */
package app.battery.devices.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.monitor.ui.main.databinding.ProgressDialogBinding;
import app.core.ui.list.util.DurationFormatter;

import java.util.ArrayList;
import java.util.List;

import app.power.UsageEntry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import trade.battery.matrices.batterymonitor.R;

/**
 * Shows one row per UsageEntry. The list is owned by the adapter and only replaced wholesale
 * through setItems.
 */
public final class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {
    /**
     * Used both to load each entry's icon and to look up the duration and percent strings.
     */
    public final Activity activity;
    /**
     * Starts empty, so the adapter shows no rows until setItems is called.
     */
    public final ArrayList<UsageEntry> items;

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(ProgressDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public DeviceListAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    public final Activity getActivity() {
        return activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The icon is loaded on every bind, with no check against what the row already shows. A null
     * percent leaves subtitle and bar unchanged; otherwise the int cast truncates, so 67.8 shows
     * as 67.
     */
    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        UsageEntry item = items.get(position);
        Glide.with(holder.getBinding().icon.getContext()).load(item.loadIcon(getActivity())).transform(new RoundedCorners(24)).into(holder.getBinding().icon);
        holder.getBinding().titleText.setText(item.getLabel());
        holder.getBinding().footerText.setText(getActivity().getResources().getString(R.string.durationPrefix) + DurationFormatter.formatDurationMillis(item.getUsageTime()));
        Number percent = item.getPercent();
        if (percent != null) {
            float percentValue = percent.floatValue();
            holder.getBinding().subtitleText.setText(getActivity().getResources().getString(R.string.percentPrefix) + ((int) percentValue) + getActivity().getResources().getString(R.string.percentSuffix));
            holder.getBinding().progressBar.setProgress((int) percentValue);
        }
    }

    /**
     * Copies the element references into the internal list, so later structural changes to the
     * caller's list are not seen; notifyDataSetChanged then rebinds every visible row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(List<UsageEntry> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Keeps the inflated binding so binding reaches the row's views directly; the binding's root
     * becomes the holder's itemView.
     */
    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final ProgressDialogBinding binding;

        public DeviceViewHolder(ProgressDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ProgressDialogBinding getBinding() {
            return binding;
        }
    }
}
