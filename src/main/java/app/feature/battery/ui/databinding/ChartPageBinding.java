/*
 * Holds direct references to the views of the battery chart page layout so callers avoid repeated
 * lookups. inflate builds the layout and hands it to bind. bind finds each required child by id,
 * throws if any is missing, and otherwise wraps the views in a new instance. The layout root
 * itself is the NestedScrollView that getRoot returns.
 */
package app.feature.battery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batteryanalysis.R;

public final class ChartPageBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final Group group;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView summaryView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    /**
     * Arguments arrive in the order bind finds them; scrollView is the same object as rootView.
     */
    public ChartPageBinding(@NonNull NestedScrollView rootView, @NonNull BarChart chart,
            @NonNull NestedScrollView scrollView, @NonNull Group group,
            @NonNull TextView hintView, @NonNull TextView footerView, @NonNull TextView labelView,
            @NonNull TextView statusView, @NonNull TextView captionView, @NonNull TextView summaryView,
            @NonNull TextView titleView, @NonNull TextView valueView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.chart = chart;
        this.group = group;
        this.hintView = hintView;
        this.footerView = footerView;
        this.statusView = statusView;
        this.summaryView = summaryView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container-generated layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards, so the returned binding wraps the layout
        // root, not the parent. Passing true for attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.battery_chart_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartPageBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with its id, which names the missing view in the exception.
        int id;
        missingId: {
            // Checks run in layout order and stop at the first missing id, so a failure reports
            // only one view.
            id = R.id.chart;
            BarChart chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a NestedScrollView. Any other root throws
            // ClassCastException here, before the remaining lookups run.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.group;
            Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.hint_view;
            TextView hintView = rootView.findViewById(id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.footer_view;
            TextView footerView = rootView.findViewById(id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.label_view;
            TextView labelView = rootView.findViewById(id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.status_view;
            TextView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.caption_view;
            TextView captionView = rootView.findViewById(id);
            if (captionView == null) {
                break missingId;
            }

            id = R.id.summary_view;
            TextView summaryView = rootView.findViewById(id);
            if (summaryView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.value_view;
            TextView valueView = rootView.findViewById(id);
            if (valueView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView is cast again for the root field.
            return new ChartPageBinding((NestedScrollView) rootView, chart, scrollView, group, hintView, footerView, labelView, statusView, captionView, summaryView, titleView, valueView, dividerView);
        }
        // Turns the id of the failed lookup into its resource name, so the message shows which
        // view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix from StringDecoder.decode followed by that name, thrown as a
        // NullPointerException.
        throw new NullPointerException(StringDecoder.decode((new byte[] { }), (new byte[] {  })).concat(missingId));
    }
}
