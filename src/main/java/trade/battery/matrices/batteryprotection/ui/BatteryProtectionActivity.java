/*
 * Builds a battery status page from two intent extras and a live battery reading. Companion.start
 * puts the subject and content into the intent, and onBindingReady reads them back. The subject
 * becomes the title, and the content becomes the first row passed to buildRows. buildRows adds
 * rows from the sticky battery broadcast without keeping a receiver registered. RowAdapter then
 * shows the finished list of strings, one header item per row, with dividers chosen by position.
 */
package trade.battery.matrices.batteryprotection.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.base.BaseBindingActivity;
import app.feature.battery.protection.databinding.HeaderItemBinding;
import app.feature.battery.protection.databinding.ListScreenBinding;

import java.util.ArrayList;
import java.util.List;

import trade.battery.matrices.batteryprotection.R;

/**
 * Battery protection page: the subject as title, the given advice first, then the battery's
 * current state read from the sticky ACTION_BATTERY_CHANGED broadcast.
 */
public final class BatteryProtectionActivity extends BaseBindingActivity<ListScreenBinding> {
    /**
     * Keys written by Companion.start and read by onBindingReady; both sides must keep using these
     * same constants.
     */
    public static final String EXTRA_SUBJECT = "subject";
    public static final String EXTRA_CONTENT = "content";
    public static final Companion Companion = new Companion();

    @Override
    public ListScreenBinding inflateBinding(LayoutInflater inflater) {
        return ListScreenBinding.inflate(inflater);
    }

    @Override
    public void onBindingReady(ListScreenBinding binding, Bundle savedInstanceState) {
        String subject = getIntent().getStringExtra(EXTRA_SUBJECT);
        // A missing or empty subject falls back to the default title string.
        binding.titleText.setText(subject == null || subject.isEmpty() ? getString(R.string.battery_protection_title) : subject);
        binding.icon.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RowAdapter(buildRows(getIntent().getStringExtra(EXTRA_CONTENT))));
    }

    /**
     * Rows come out in a fixed order: content, level, temperature, voltage, health, charging. With
     * no sticky broadcast, the list holds only the content row, or is empty when content is also
     * missing.
     */
    private List<String> buildRows(String content) {
        List<String> rows = new ArrayList<>();
        if (content != null && !content.isEmpty()) {
            rows.add(content);
        }
        // A null receiver registers nothing; the call only returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null if there is none.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return rows;
        }
        // A default of -1 means a missing level skips the level row. The scale > 0 check prevents
        // division by zero. Integer division truncates, so level 45 and scale 50 give 45*100/50 =
        // 90 percent.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        if (level >= 0 && scale > 0) {
            rows.add(getString(R.string.battery_protection_level, level * 100 / scale));
        }
        // BatteryManager reports temperature in tenths of a degree Celsius, so 312 becomes 31.2; a
        // missing value shows as 0.0.
        rows.add(getString(R.string.battery_protection_temperature, battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f));
        rows.add(getString(R.string.battery_protection_voltage, battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)));
        int health = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        // Only GOOD and OVERHEAT get their own text; every other health value, including unknown,
        // falls to the check text.
        rows.add(getString(health == BatteryManager.BATTERY_HEALTH_GOOD ? R.string.battery_protection_health_good
                : health == BatteryManager.BATTERY_HEALTH_OVERHEAT ? R.string.battery_protection_health_overheat
                : R.string.battery_protection_health_check));
        // EXTRA_PLUGGED is 0 on battery and nonzero for any power source, so every source counts
        // as charging.
        boolean plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        rows.add(getString(plugged ? R.string.battery_protection_charging : R.string.battery_protection_not_charging));
        return rows;
    }

    /** One header row per line of text. */
    static final class RowAdapter extends RecyclerView.Adapter<RowAdapter.Holder> {
        /**
         * Kept as passed in; nothing tells the adapter about later changes to the list.
         */
        private final List<String> rows;

        RowAdapter(List<String> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(HeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.titleText.setText(rows.get(position));
            // The top divider is hidden on the first row and the bottom divider shows only on the
            // last, so a single row shows just the bottom one.
            holder.binding.topDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            holder.binding.bottomDivider.setVisibility(position == rows.size() - 1 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final HeaderItemBinding binding;

            Holder(HeaderItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    public static final class Companion {
        public final void start(Context context, String subject, String content) {
            Intent intent = new Intent(context, BatteryProtectionActivity.class);
            intent.putExtra(EXTRA_SUBJECT, subject);
            intent.putExtra(EXTRA_CONTENT, content);
            // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
            // required or startActivity throws.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
