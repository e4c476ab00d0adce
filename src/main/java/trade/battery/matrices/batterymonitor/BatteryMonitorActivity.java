package trade.battery.matrices.batterymonitor;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.base.BaseBindingActivity;
import app.monitor.ui.main.databinding.ProgressItemBinding;
import app.monitor.ui.main.databinding.RecyclerScreenBinding;

/**
 * Battery monitor: live level, temperature and voltage from the ACTION_BATTERY_CHANGED broadcast,
 * with the charging state and health in the header.
 */
public final class BatteryMonitorActivity extends BaseBindingActivity<RecyclerScreenBinding> {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SOURCE = "source";

    private final RowAdapter adapter = new RowAdapter();
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showBattery(intent);
        }
    };

    /** Opens the monitor; from an Activity with a request code of 0 or more, for a result. */
    public static void start(Context context, String title, String source, int requestCode) {
        Intent intent = new Intent(context, BatteryMonitorActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SOURCE, source);
        if (context instanceof Activity && requestCode >= 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the battery details page with this monitor's title and source (ClickAction). */
    public static void showDetails(BatteryMonitorActivity activity) {
        String title = activity.getIntent().getStringExtra(EXTRA_TITLE);
        String source = activity.getIntent().getStringExtra(EXTRA_SOURCE);
        BatteryDetailsActivity.Companion.start(activity, title == null ? "" : title, source == null ? "" : source);
    }

    @Override
    public RecyclerScreenBinding inflateBinding(LayoutInflater inflater) {
        return RecyclerScreenBinding.inflate(inflater, null, false);
    }

    @Override
    public void onBindingReady(RecyclerScreenBinding binding, Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        binding.titleText.setText(title == null || title.isEmpty() ? getString(R.string.battery_monitor_title) : title);
        binding.headerIcon.setOnClickListener(v -> finish());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        showBattery(registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(batteryReceiver);
    }

    final void showBattery(Intent battery) {
        if (battery == null) {
            return;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int percent = scale > 0 ? level * 100 / scale : level;
        float celsius = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        int millivolts = battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        int health = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        String technology = battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);

        RecyclerScreenBinding binding = getBinding();
        binding.subtitleText.setText(getString(charging ? R.string.battery_monitor_charging : R.string.battery_monitor_discharging));
        binding.detailText.setText(getString(health == BatteryManager.BATTERY_HEALTH_GOOD
                ? R.string.battery_monitor_health_good : R.string.battery_monitor_health_check)
                + (technology == null ? "" : " · " + technology));
        adapter.rows[0] = new Row(getString(R.string.battery_monitor_level), percent + "%", percent);
        adapter.rows[1] = new Row(getString(R.string.battery_monitor_temperature), celsius + " °C", Math.round(celsius * 100 / 60));
        adapter.rows[2] = new Row(getString(R.string.battery_monitor_voltage), millivolts + " mV", millivolts / 50);
        adapter.notifyDataSetChanged();
    }

    static final class Row {
        final String title;
        final String value;
        final int progress;

        Row(String title, String value, int progress) {
            this.title = title;
            this.value = value;
            this.progress = Math.max(0, Math.min(100, progress));
        }
    }

    static final class RowAdapter extends RecyclerView.Adapter<RowAdapter.Holder> {
        final Row[] rows = new Row[3];

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Row row = rows[position];
            holder.binding.progressTitle.setText(row.title);
            holder.binding.progressValue.setText(row.value);
            holder.binding.progressLabel.setText(row.progress + "/100");
            holder.binding.progressBar.setMax(100);
            holder.binding.progressBar.setProgress(row.progress);
        }

        @Override
        public int getItemCount() {
            return rows[0] == null ? 0 : rows.length;
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final ProgressItemBinding binding;

            Holder(ProgressItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
