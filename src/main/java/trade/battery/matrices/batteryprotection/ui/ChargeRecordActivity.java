/*
 * Shows a vertical list of charge records from the static records list, in a full-window screen
 * with a close icon. Callers fill the list through Companion.getRecords and then call
 * Companion.launch. onBindingReady hands the list to a RecordAdapter when the screen is built, so
 * the list must already hold its entries before the activity is created.
 */
package trade.battery.matrices.batteryprotection.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.StatusBarPadding;
import app.battery.core.options.adapter.RecordAdapter;
import app.feature.battery.protection.databinding.ListScreenBinding;

import java.util.ArrayList;

import app.power.ChargeRecord;
import common.kit.core.util.ActivityHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChargeRecordActivity extends BaseBindingActivity<ListScreenBinding> {
    /**
     * Static and shared by every instance. Companion.getRecords returns this same object, so
     * whatever is added there is what the next screen shows.
     */
    public static final ArrayList<ChargeRecord> records = new ArrayList<>();
    public RecordAdapter recordAdapter;

    @Override
    public ListScreenBinding inflateBinding(LayoutInflater inflater) {
        return ListScreenBinding.inflate(inflater);
    }

    @Override
    public void onBindingReady(ListScreenBinding binding, Bundle savedInstanceState) {
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupStatusBar(this);
        StatusBarPadding.applyStatusBarPadding(binding);

        // The icon works as a back button and only closes this screen.
        getBinding().icon.setOnClickListener(v -> finish());

        recordAdapter = new RecordAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(recordAdapter);

        if (recordAdapter != null) {
            // Items are set once, after the adapter is attached to the recycler view.
            recordAdapter.setItems(records);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final void launch(Context context) {
            // No flags or extras are set, because the records travel through the static list, not
            // the intent.
            Intent starter = new Intent(context, ChargeRecordActivity.class);
            context.startActivity(starter);
        }

        public final ArrayList<ChargeRecord> getRecords() {
            return records;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
