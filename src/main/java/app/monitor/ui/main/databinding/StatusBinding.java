/*
 * Binds the monitor_status layout and exposes only the root and statusText. bind requires an
 * ImageView (R.id.sEoiy) and then a TextView (R.id.uEzsmn) to exist, and throws a
 * NullPointerException naming the first one missing. The image is passed to the constructor and
 * then dropped.
 */
package app.monitor.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batterymonitor.R;

public final class StatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView statusText;

    /**
     * icon is accepted but not kept, so a caller that needs the image has to look it up from
     * getRoot.
     */
    public StatusBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
            @NonNull TextView statusText) {
        this.root = root;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.monitor_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sEoiy;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.uEzsmn;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            return new StatusBinding((ConstraintLayout) rootView, icon, statusText);
        }
        // Runs only after a break; id then holds the missing view's id, which is resolved to its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
