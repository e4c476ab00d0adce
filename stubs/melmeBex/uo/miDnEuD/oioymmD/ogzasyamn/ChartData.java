// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed package the app calls it by: ChartData, the data sets a chart shows; li =
// getDataSetCount, ogzasyamn = getDataSetByIndex, melmeBex = notifyDataChanged, Dwnowom =
// setValueTextSize, nyowoou = setDrawValues.
package melmeBex.uo.miDnEuD.oioymmD.ogzasyamn;

import java.util.ArrayList;
import java.util.List;

import melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.quadaNix_2;

public abstract class ChartData<T extends quadaNix_2> {
    private final List<T> dataSets = new ArrayList<>();
    private float valueTextSize;
    private boolean drawValues = true;

    protected ChartData(List<? extends T> sets) {
        dataSets.addAll(sets);
    }

    public int li() {
        return dataSets.size();
    }

    public T ogzasyamn(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void melmeBex() {
    }

    public void Dwnowom(float size) {
        valueTextSize = size;
    }

    public void nyowoou(boolean enabled) {
        drawValues = enabled;
    }
}
