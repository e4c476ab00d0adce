/*
 * Orders DataItem values by descending sort weight, so heavier items come first; if either item is
 * null, the pair compares as equal.
 */
package app.scan;

import app.data.model2.DataItem;

import java.util.Comparator;

public final class ScanItemComparator implements Comparator<DataItem> {

    @Override
    public int compare(DataItem scanDataModel, DataItem t1) {
        if (scanDataModel != null && t1 != null) {
            if (scanDataModel.getSortWeight() > t1.getSortWeight()) {
                return -1;
            } else if (scanDataModel.getSortWeight() < t1.getSortWeight()) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
}
