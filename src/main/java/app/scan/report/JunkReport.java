/*
 * Exposes a scan's junk items as a list, together with their total size.
 */
package app.scan.report;

import java.util.ArrayList;

import app.data.model2.JunkItem;

public interface JunkReport {
    ArrayList<JunkItem> getData();
    long getTotalSize();
}
