// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): DataSet,
// a labelled list of entries and how they are shown.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> implements IDataSet {
    private final List<E> values = new ArrayList<>();
    private final String label;
    private int color;
    private int highLightColor;
    private boolean drawValues = true;

    protected DataSet(List<E> values, String label) {
        this.label = label;
        setValues(values);
    }

    public void setValues(List<E> values) {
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

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
