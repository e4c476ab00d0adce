package app.battery.core.options.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import trade.battery.matrices.batteryprotection.R;

/** One day cell of the charge diary (layout charge_diary_day): the day over two marks. */
public final class OptionItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView text;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    private OptionItemBinding(@NonNull FrameLayout rootView, @NonNull TextView text,
            @NonNull View topDivider, @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.text = text;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.charge_diary_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionItemBinding bind(@NonNull View root) {
        return new OptionItemBinding((FrameLayout) root, root.findViewById(R.id.day_text),
                root.findViewById(R.id.day_top_mark), root.findViewById(R.id.day_bottom_mark));
    }
}
