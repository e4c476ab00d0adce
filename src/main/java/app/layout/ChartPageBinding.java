/*
 * Binding for the chart_page layout. inflate loads the layout, and bind checks six views by id in
 * a fixed order before building the binding. The binding keeps the scroll-view root, the line
 * chart and two text views as fields. If a view is missing, bind throws a NullPointerException
 * carrying that view's resource name.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batteryanalysis.R;

public final class ChartPageBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final TextView textTotal;

    @NonNull
    public final TextView textTime;

    /**
     * bind passes every view it checked, but only four of them are stored. When the constructor is
     * called from bind, rootView and scrollView are the same object.
     */
    public ChartPageBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout rootLayout,
                            @NonNull NestedScrollView scrollView, @NonNull LineChart chart,
                            @NonNull TextView textTotal, @NonNull TextView textTip,
                            @NonNull TextView textTime, @NonNull TextView textSub) {
        this.rootView = rootView;
        this.lineChart = chart;
        this.textTotal = textTotal;
        this.textTime = textTime;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChartPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, with the parent used only for layout
        // parameters. Attaching happens afterwards through addView, which throws if attachToParent
        // is true and parent is null.
        View root = inflater.inflate(R.layout.chart_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartPageBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a check fails it still holds the id of the
        // view that was not found, and the exception message uses it.
        int id = R.id.chart_content;
        ConstraintLayout rootLayout = view.findViewById(id);
        if (rootLayout != null) {
            // The root itself is used as the NestedScrollView; any other root type throws
            // ClassCastException here.
            NestedScrollView scrollView = (NestedScrollView) view;
            id = R.id.line_chart;
            LineChart chart = view.findViewById(id);
            if (chart != null) {
                id = R.id.text_total;
                TextView textTotal = view.findViewById(id);
                if (textTotal != null) {
                    id = R.id.text_tip;
                    TextView textTip = view.findViewById(id);
                    if (textTip != null) {
                        id = R.id.text_time;
                        TextView textTime = view.findViewById(id);
                        if (textTime != null) {
                            id = R.id.text_sub;
                            TextView textSubTip = view.findViewById(id);
                            if (textSubTip != null) {
                                return new ChartPageBinding(scrollView, rootLayout, scrollView, chart, textTotal, textTip, textTime, textSubTip);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns that id into its
        // package-qualified name, which is appended to a decoded prefix.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
