package app.chart;

import android.content.Context;

import melmeBex.uo.miDnEuD.oioymmD.quadaNix.mnyznod_2;

/** The marker over a selected point of the battery level chart, made of the given layout. */
public final class ValueMarkerView extends mnyznod_2 {
    public ValueMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
