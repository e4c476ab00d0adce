/*
 * Renders a mixed list of ListItem rows, inflating one binding per view type in
 * createBindingViewHolder and filling it either fully in onBindItem or again in bindWithPayloads
 * when only contents change. The payload path repeats the full bind but reloads the icon through
 * Glide only when the displayed text no longer matches the item, so refreshes skip redundant image
 * loads. Battery reading rows build unit-suffixed strings from resources of the stored context,
 * using formatValue for the voltage and getBatteryHealthText for the health label. The container
 * row forwards clicks to the callback given at construction.
 */
package app.battery.devices.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.holder2.BaseBindingAdapter;
import app.ui.holder2.BindingViewHolder;
import app.monitor.ui.main.databinding.ContainerBinding;
import app.monitor.ui.main.databinding.HeaderBinding;
import app.battery.devices.ui.databinding.ItemBinding;
import app.battery.devices.ui.databinding.Mark3Binding;
import app.monitor.ui.main.databinding.ProgressDetailBinding;
import app.monitor.ui.main.databinding.ProgressDialogBinding;
import app.model.AppInfo;
import app.model.LayoutState;
import app.model.ListItem;
import app.core.ui.list.util.DurationFormatter;
import ad.loader.impl.StringDecoder;

import java.text.DecimalFormat;
import java.util.List;

import common.kit.core.click.ClickDebouncer;
import app.power.BatteryHealth;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import trade.battery.matrices.batterymonitor.R;

/**
 * Binds ListItem rows by view type: 3 is a header, 6 a battery reading panel, 4 an app row with
 * a percent bar, 2 a clickable container, 1 a marker. Every other type inflates ItemBinding and
 * binds nothing.
 */
public final class DetailAdapter extends BaseBindingAdapter<ListItem, BindingViewHolder<ViewBinding>> {
    /**
     * Source of every resource string and unit suffix used while binding; fixed for the adapter's
     * lifetime.
     */
    public final Context context;
    /**
     * Invoked with no arguments when a container row is clicked; the clicked item is not passed
     * along.
     */
    public final Function0<Unit> callback;

    /**
     * The type returned here must match the mapping in createBindingViewHolder, since both bind
     * methods cast the holder's binding according to the item's own view type.
     */
    @Override
    public int getItemViewType(int position) {
        ListItem item = getItem(position);
        // A missing item reports type 5, which falls to the ItemBinding default in
        // createBindingViewHolder and is skipped by both bind methods.
        return item == null ? 5 : item.getViewType();
    }

    public DetailAdapter(Context context, Function0<Unit> callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    /**
     * Static accessor used by the local click class in onBindItem to reach the callback of the
     * enclosing adapter.
     */
    public static final Function0 getCallback(DetailAdapter adapter) {
        return adapter.callback;
    }

    /**
     * Divides the raw value by 1000 before formatting, so 4200 becomes 4.2 and is then rendered
     * with the decoded DecimalFormat pattern; a new formatter is built on every call, so nothing
     * is shared between rows.
     */
    public final String formatValue(float milliValue) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{-11, 57, -11}, new byte[]{-42, 23}));
        float power = milliValue / 1000.0f;
        return decimalFormat.format(Float.valueOf(power));
    }

    /**
     * Payloads are not inspected: every call rewrites all text fields of the row from the item,
     * and only the icon load is skipped when the shown text still matches. A null item returns
     * early, leaving the view as it was.
     */
    @Override
    public void bindWithPayloads(BindingViewHolder<ViewBinding> holder, int position, List<Object> payloads) {
        ListItem item = getItem(position);
        if (item == null) {
            return;
        }
        switch (item.getViewType()) {
            case 3: {
                // The casts rely on view type 3 and 4 items always being AppInfo and 6 always
                // LayoutState; any mismatch throws ClassCastException.
                AppInfo appInfo = (AppInfo) item;
                HeaderBinding binding = (HeaderBinding) holder.getBinding();
                CharSequence text = binding.detailText.getText();
                // Reload the icon only when the shown label changed
                if (!Intrinsics.areEqual(text.toString(), appInfo.getLabel())) {
                    Glide.with(binding.icon.getContext()).load(appInfo.getIcon()).transform(new RoundedCorners(24)).into(binding.icon);
                    binding.detailText.setText(appInfo.getLabel());
                }
                // Set outside the comparison so a changed timestamp still shows even when the
                // label, and therefore the icon, stays the same.
                binding.subtitleText.setText(DurationFormatter.formatDurationMillis(appInfo.getTimestamp()));
            } break;
            case 6: {
                LayoutState info = (LayoutState) item;
                ProgressDetailBinding binding = (ProgressDetailBinding) holder.getBinding();
                // The same gravity value drives the bar and is shown as plain text in valueText
                // further down.
                binding.progressBar.setProgress(info.getGravity());
                // The scroll offset holds tenths of a degree; dividing by 10.0 yields a double, so
                // 253 shows as 25.3 and 250 as 25.0 before the temperature unit.
                binding.statusText.setText((String.valueOf(info.getScrollOffset() / 10.0) + context.getResources().getString(R.string.temperatureUnit)));
                // Row and span counts are concatenated unformatted between a prefix string and the
                // shared reading unit.
                binding.titleText.setText((context.getResources().getString(R.string.primaryReadingPrefix) + info.getRowCount() + context.getResources().getString(R.string.readingUnit)));
                binding.dateText.setText((context.getResources().getString(R.string.secondaryReadingPrefix) + info.getSpanCount() + context.getResources().getString(R.string.readingUnit)));
                binding.valueText.setText(String.valueOf(info.getGravity()));
                binding.footerText.setText((formatValue(info.getPadding()) + context.getResources().getString(R.string.voltageUnit)));
                TextView textView = binding.subtitleText;
                BatteryHealth health = info.getLayoutHelper();
                // Health is checked for null first because switching on a null enum in
                // getBatteryHealthText would throw; a null result passed to setText leaves the
                // subtitle empty.
                String healthText = health == null ? null : ("" + getBatteryHealthText(context, health));
                textView.setText(healthText);
            } break;
            case 4: {
                AppInfo appInfo = (AppInfo) item;
                ProgressDialogBinding binding = (ProgressDialogBinding) holder.getBinding();
                CharSequence charSequence = binding.titleText.getText();
                String packageName = appInfo.getPackageName();
                // Reload the icon only when the shown title changed
                if (!Intrinsics.areEqual(charSequence.toString(), packageName)) {
                    Glide.with(binding.icon.getContext()).load(appInfo.getIcon()).transform(new RoundedCorners(24)).into(binding.icon);
                    binding.titleText.setText(appInfo.getPackageName());
                }
                binding.footerText.setText(context.getResources().getString(R.string.durationPrefix) + DurationFormatter.formatDurationMillis(appInfo.getDuration()));
                // When the rating is null the subtitle and progress bar are not touched and keep
                // whatever they showed before.
                Number percent = appInfo.getRating();
                if (percent != null) {
                    float percentValue = percent.floatValue();
                    // The int cast truncates, so a rating of 42.9 shows as 42 and sets the bar to
                    // 42.
                    binding.subtitleText.setText(context.getResources().getString(R.string.percentPrefix) + ((int) percentValue) + context.getResources().getString(R.string.percentSuffix));
                    binding.progressBar.setProgress((int) percentValue);
                }
            } break;
        }
    }

    /**
     * Full bind used when a holder is first attached to an item: unlike bindWithPayloads it loads
     * the icon unconditionally. Types 3, 4 and 6 fill the same fields as the payload path, type 2
     * only wires the click, and type 1 and every other type get no binding work.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindItem(BindingViewHolder<ViewBinding> holder, int position) {
        ListItem item = getItem(position);
        if (item == null) {
            return;
        }
        switch (item.getViewType()) {
            case 3: {
                AppInfo appInfo = (AppInfo) item;
                HeaderBinding binding = (HeaderBinding) holder.getBinding();
                Glide.with(binding.icon.getContext()).load(appInfo.getIcon()).transform(new RoundedCorners(24)).into(binding.icon);
                binding.detailText.setText(appInfo.getLabel());
                binding.subtitleText.setText(DurationFormatter.formatDurationMillis(appInfo.getTimestamp()));
            } break;
            case 6: {
                LayoutState info = (LayoutState) item;
                ProgressDetailBinding binding = (ProgressDetailBinding) holder.getBinding();
                binding.progressBar.setProgress(info.getGravity());
                binding.statusText.setText((String.valueOf(info.getScrollOffset() / 10.0) + context.getResources().getString(R.string.temperatureUnit)));
                binding.titleText.setText((context.getResources().getString(R.string.primaryReadingPrefix) + info.getRowCount() + context.getResources().getString(R.string.readingUnit)));
                binding.dateText.setText((context.getResources().getString(R.string.secondaryReadingPrefix) + info.getSpanCount() + context.getResources().getString(R.string.readingUnit)));
                binding.valueText.setText(String.valueOf(info.getGravity()));
                binding.footerText.setText((formatValue(info.getPadding()) + context.getResources().getString(R.string.voltageUnit)));
                TextView textView = binding.subtitleText;
                BatteryHealth health = info.getLayoutHelper();
                String healthText = health == null ? null : ("" + getBatteryHealthText(context, health));
                textView.setText(healthText);
            } break;
            case 4: {
                AppInfo appInfo = (AppInfo) item;
                ProgressDialogBinding binding = (ProgressDialogBinding) holder.getBinding();
                Glide.with(binding.icon.getContext()).load(appInfo.getIcon()).transform(new RoundedCorners(24)).into(binding.icon);
                binding.titleText.setText(appInfo.getPackageName());
                binding.footerText.setText(context.getResources().getString(R.string.durationPrefix) + DurationFormatter.formatDurationMillis(appInfo.getDuration()));
                Number percent = appInfo.getRating();
                if (percent != null) {
                    float percentValue = percent.floatValue();
                    binding.subtitleText.setText(context.getResources().getString(R.string.percentPrefix) + ((int) percentValue) + context.getResources().getString(R.string.percentSuffix));
                    binding.progressBar.setProgress((int) percentValue);
                }
            } break;
            case 2: {
                AppInfo appInfo = (AppInfo) item;
                // Runs the adapter's callback when the container is clicked
                final class ContainerClickAction extends Lambda implements Function1 {
                    public final void onClick(View view) {
                        DetailAdapter.getCallback(DetailAdapter.this).invoke();
                    }

                    @Override
                    public Object invoke(Object o) {
                        onClick((View) o);
                        return Unit.INSTANCE;
                    }

                    public ContainerClickAction() {
                        super(1);
                    }
                }
                // Every container row triggers the same callback because the listener carries no
                // reference to the bound item.
                ClickDebouncer.setDebouncedClick(((ContainerBinding) holder.getBinding()).container, 0L, new ContainerClickAction(), 1, null);
            } break;
        }
    }

    /**
     * Nested conditional mapping view types 1, 2, 3, 4 and 6 to their bindings; any other value,
     * including 5 for a missing item, inflates ItemBinding, which neither bind method touches.
     */
    @Override
    public BindingViewHolder<ViewBinding> createBindingViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<ViewBinding>((ViewBinding) ((viewType == 1) ? Mark3Binding.inflate(getBinding(), parent, false) : ((viewType == 2) ? ContainerBinding.inflate(getBinding(), parent, false) : ((viewType == 3) ? HeaderBinding.inflate(getBinding(), parent, false) : ((viewType == 4) ? ProgressDialogBinding.inflate(getBinding(), parent, false) : ((viewType == 6) ? ProgressDetailBinding.inflate(getBinding(), parent, false) : ItemBinding.inflate(getBinding(), parent, false)))))));
    }

    /**
     * Maps five health constants to their resource strings, and any other constant to the
     * unknown-health string; the caller must not pass null, since the enum switch would throw.
     */
    public final String getBatteryHealthText(Context context, BatteryHealth health) {
        String text;
        switch (health) {
            case BATTERY_HEALTH_GOOD: {
                text = context.getResources().getString(R.string.healthGood);
            } break;
            case BATTERY_HEALTH_OVERHEAT: {
                text = context.getResources().getString(R.string.healthOverheat);
            } break;
            case BATTERY_HEALTH_DEAD: {
                text = context.getResources().getString(R.string.healthDead);
            } break;
            case BATTERY_HEALTH_OVER_VOLTAGE: {
                text = context.getResources().getString(R.string.healthOverVoltage);
            } break;
            case BATTERY_HEALTH_COLD: {
                text = context.getResources().getString(R.string.healthCold);
            } break;
            default: {
                text = context.getResources().getString(R.string.healthUnknown);
            } break;
        }
        return text;
    }
}
