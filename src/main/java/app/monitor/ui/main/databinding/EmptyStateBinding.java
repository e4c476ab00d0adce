/*
 * Wraps the monitor_empty_state layout, whose root is the only view it keeps; inflate optionally
 * attaches the root to the parent and then calls bind, which casts it.
 */
package app.monitor.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batterymonitor.R;

public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public EmptyStateBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.monitor_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // There are no child ids to check, so a null root is the only case reported here, with a
        // message from StringDecoder.decode. A root that is not a ConstraintLayout throws
        // ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return new EmptyStateBinding((ConstraintLayout) rootView);
    }
}
