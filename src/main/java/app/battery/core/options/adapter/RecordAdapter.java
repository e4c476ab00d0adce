/*
 * Binds ChargeRecord items into value_row rows. Each row shows the record's date, a duration
 * derived from its timestamp and duration, and a start-to-end percent label, with the divider
 * hidden on the final row.
 */
package app.battery.core.options.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import app.startup2.core.ui.adapter.BindingAdapter;
import app.startup2.core.ui.adapter.BindingViewHolder;
import app.feature.battery.protection.databinding.ValueRowBinding;
import app.powersaving.core.base.time.TimeFormatter;

import app.power.ChargeRecord;

public final class RecordAdapter extends BindingAdapter<ChargeRecord, BindingViewHolder<ViewBinding>> {

    public RecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(BindingViewHolder<ViewBinding> holder, int position) {
        ValueRowBinding binding = (ValueRowBinding) holder.getBinding();
        ChargeRecord item = getItem(position);

        // A null item falls back to 0 for both values, passes a null date to formatDate, and puts
        // the text null into the label.
        long timestamp = item == null ? 0 : item.getTimestamp();
        long duration = item == null ? 0 : item.getDurationMillis();

        binding.unitText.setText(TimeFormatter.formatDate(item == null ? null : Long.valueOf(timestamp)));
        // formatDuration receives timestamp minus duration: a timestamp of 10000 and a duration of
        // 4000 give 6000.
        binding.valueText.setText(TimeFormatter.formatDuration(timestamp - duration));

        // The label is built from a fixed leading character, the start percent, a decoded
        // separator, the end percent and a percent sign.
        binding.labelText.setText("\u4ece"
                + (item == null ? null : item.getStartPercent())
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (item == null ? null : item.getEndPercent())
                + '%');

        // Both branches set visibility, so the outcome depends only on position and not on what
        // this holder showed before; with 3 items, only position 2 hides the divider.
        if (position == getItems().size() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(
                ValueRowBinding.inflate(getInflater(), parent, false)
        );
    }
}
