/*
 * Exposes a report's item groups and a single total size.
 */
package app.scan.report;

import java.util.ArrayList;

import app.data.model2.ItemGroup;

public interface JunkReport {
    ArrayList<ItemGroup> getData();
    long getTotalSize();
}
