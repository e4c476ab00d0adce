/*
 * Builds a hidden, disabled root ScanItem whose children are the groups the scanner aggregates
 * from entries under camera folder paths. The filtering is the same test that CombinedGroupScanner
 * uses. The scanner decides the grouping, and its TreeMap orders the children by key.
 */
package app.clean.scan;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.clean.finder.FinderBuilder;
import app.scan.ScanItem;
import app.scan3.Scanner2;

public final class DimImageGroupBuilder extends GroupScannerBase {

    public final Scanner2 scanner;

    public DimImageGroupBuilder() {
        this.scanner = new FinderBuilder().buildScanner();
    }

    @Override
    public void cancel() {
        // Only the scanner is told to stop; the shared cancelled flag is left unchanged.
        this.scanner.cancel();
    }

    @Override
    public ScanItem scan(CopyOnWriteArrayList<ScanItem> list) {
        ArrayList<ScanItem> filteredList = new ArrayList<>();
        for (ScanItem next : list) {
            if (matchesKeyword(next.extension)) {
                filteredList.add(next);
            }
        }

        ScanItem scanItem = new ScanItem();
        scanItem.isVisible = false;
        scanItem.isEnabled = false;
        scanItem.modifiedTime = 0;
        scanItem.owner = "str_res_alis_dim_image";
        scanItem.typeCode = 49;
        scanItem.isLink = false;
        scanItem.children = new CopyOnWriteArrayList<>();

        // The root's modifiedTime is the sum of each group's modifiedTime; for example, groups at
        // 100 and 250 give 350.
        TreeMap<String, ScanItem> groupsMap = this.scanner.aggregate(filteredList);
        for (Map.Entry<String, ScanItem> value : groupsMap.entrySet()) {
            scanItem.modifiedTime += value.getValue().modifiedTime;
        }

        if (scanItem.children != null) {
            scanItem.children.addAll(groupsMap.values());
        }

        return scanItem;
    }
}
