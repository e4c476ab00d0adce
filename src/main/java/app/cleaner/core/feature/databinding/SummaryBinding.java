package app.cleaner.core.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.main.R;

/** Binding for layout storage_summary: back, storage percent, used/total, usage bar and the scan button. */
public final class SummaryBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView thumbnail;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final ProgressBar progress;
    @NonNull public final TextView nextButton;

    public SummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull ProgressBar progress, @NonNull TextView nextButton) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SummaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.storage_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        int id = R.id.summary_back;
        ImageView thumbnail = rootView.findViewById(id);
        if (thumbnail != null) {
            id = R.id.summary_percent;
            TextView title = rootView.findViewById(id);
            if (title != null) {
                id = R.id.summary_used;
                TextView subtitle = rootView.findViewById(id);
                if (subtitle != null) {
                    id = R.id.summary_progress;
                    ProgressBar progress = rootView.findViewById(id);
                    if (progress != null) {
                        id = R.id.summary_scan;
                        TextView nextButton = rootView.findViewById(id);
                        if (nextButton != null) {
                            return new SummaryBinding((LinearLayout) rootView, thumbnail, title, subtitle, progress, nextButton);
                        }
                    }
                }
            }
        }
        // Names the first view that could not be found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                ad.loader.impl.StringDecoder.decode(
                                new byte[] {}, new byte[] {})
                        .concat(resourceName));
    }
}
