package app.feature.battery.protection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import trade.battery.matrices.batteryprotection.R;

/** One charge record row (layout charge_record_row): when, from what time, levels, divider. */
public final class ValueRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View divider;

    private ValueRowBinding(@NonNull LinearLayout rootView, @NonNull TextView unitText,
            @NonNull TextView valueText, @NonNull TextView labelText, @NonNull View divider) {
        this.rootView = rootView;
        this.unitText = unitText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.charge_record_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValueRowBinding bind(@NonNull View root) {
        return new ValueRowBinding((LinearLayout) root, root.findViewById(R.id.unit_text),
                root.findViewById(R.id.value_text), root.findViewById(R.id.label_text),
                root.findViewById(R.id.row_divider));
    }
}
