/*
 * Contract for a cancellable scan that groups items into a map keyed by string.
 */
package app.scan3;

import java.util.List;
import java.util.TreeMap;

import app.scan.ScanItem;

public interface Scanner2 {
    void cancel();

    TreeMap<String, ScanItem> aggregate(List<ScanItem> items);
}
