// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed package the app calls it by: DataSet, a labelled list of entries and how they are shown.
package melmeBex.uo.miDnEuD.oioymmD.ogzasyamn;

import java.util.ArrayList;
import java.util.List;

import melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.quadaNix_2;

public abstract class DataSet<E extends is_2> implements quadaNix_2 {
    private final List<E> values = new ArrayList<>();
    private final String label;
    private int color;
    private int highLightColor;
    private boolean drawValues = true;

    protected DataSet(List<E> values, String label) {
        this.label = label;
        nn(values);
    }

    /** setValues */
    public void nn(List<E> values) {
        this.values.clear();
        if (values != null) {
            this.values.addAll(values);
        }
    }

    public List<E> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    /** setColor */
    public void lsomo(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** setHighLightColor */
    public void sE(int color) {
        highLightColor = color;
    }

    /** setDrawValues */
    public void momo(boolean enabled) {
        drawValues = enabled;
    }
}
