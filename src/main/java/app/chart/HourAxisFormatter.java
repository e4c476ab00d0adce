/*
 * Turns an x-axis value into a label by using it as an index into a list of integers and printing
 * the integer found there, with its own text for the list's last value.
 */
package app.chart;

import ad.loader.impl.StringDecoder;

import java.util.List;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import kotlin.collections.CollectionsKt;

public final class HourAxisFormatter extends ValueFormatter {
    /**
     * Held by reference; ChartHelper passes its shared days list here.
     */
    public final List<Integer> labels;

    public HourAxisFormatter(List<Integer> labels) {
        this.labels = labels;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int labelValue;
        int index = (int) value;
        // Out-of-range values fall back to 1; e.g. with 7 labels, 7.0 or -2 give 1, while 6.9
        // truncates to index 6.
        if (index < 0 || value >= ((float) this.labels.size())) {
            labelValue = 1;
        } else {
            labelValue = this.labels.get(index).intValue();
        }
        // The last entry of the list gets its own label text.
        if (labelValue == this.labels.get(CollectionsKt.getLastIndex(this.labels)).intValue()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return String.valueOf(labelValue);
    }
}
