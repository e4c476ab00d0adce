/*
 * Binds the battery_detail_reading layout and gives callers a ProgressBar and six TextViews as
 * final fields next to the root. bind checks eight ids in a fixed order and builds the binding
 * only when all eight are found. The first missing one ends the lookup, and its resource name goes
 * into a NullPointerException. The header ConstraintLayout must be present for that check to pass
 * but is not stored, so the layout needs it even though no field exposes it.
 */
package app.monitor.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batterymonitor.R;

public final class ProgressDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView footerText;

    /**
     * header is accepted to match bind's lookups and then discarded; the other seven arguments map
     * one to one onto the fields.
     */
    public ProgressDetailBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout header,
            @NonNull ProgressBar progressBar, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView valueText,
            @NonNull TextView statusText, @NonNull TextView dateText,
            @NonNull TextView footerText) {
        this.root = root;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately means the returned view is the
        // inflated root rather than parent.
        View root = inflater.inflate(R.layout.battery_detail_reading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDetailBinding bind(@NonNull View rootView) {
        // The labeled block works like a forward jump. Each null lookup breaks out with id left at
        // the failing id, for example R.id.da if the value text is missing, and control then falls
        // to the throw below instead of reaching the constructor.
        int id;
        missingId: {
            id = R.id.mnyznod;
            ConstraintLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.lsin;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ogdnE;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.adnz;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.da;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.adnsonzn;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.sl;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.saowwo;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a ConstraintLayout.
            return new ProgressDetailBinding((ConstraintLayout) rootView, header, progressBar, titleText,
                    subtitleText, valueText, statusText, dateText, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
