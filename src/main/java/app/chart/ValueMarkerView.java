package app.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/** The marker over a selected point of the battery level chart, made of the given layout. */
public final class ValueMarkerView extends MarkerView {
    public ValueMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
