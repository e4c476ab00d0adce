package app.clean.scan;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.scan.ScanItem;

/**
 * Groups items by folder name (itemName) into album nodes, ordered by name, under a hidden root.
 */
public final class AlbumGroupBuilder extends GroupScannerBase {
    @Override
    public void cancel() {

        this.cancelled = true;
    }

    @Override
    public ScanItem scan(CopyOnWriteArrayList<ScanItem> list) {

        // Cleared at the start so a previous cancel does not end this scan at once.
        this.cancelled = false;
        ScanItem scanItem = new ScanItem();
        scanItem.isVisible = false;
        CopyOnWriteArrayList<ScanItem> children = new CopyOnWriteArrayList<>();
        scanItem.children = children;
        scanItem.isEnabled = false;
        scanItem.modifiedTime = 0;
        scanItem.owner = "str_res_alis_album";
        scanItem.typeCode = 38;
        scanItem.isLink = false;
        // Replaces the list assigned above, so the earlier children list is never used.
        scanItem.children = new CopyOnWriteArrayList<>();
        // TreeMap keeps album nodes sorted by folder name when they are added to the root.
        TreeMap treeMap = new TreeMap();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            ScanItem it3 = (ScanItem) it2.next();
            // Items with no folder name are skipped; after cancel the loop still runs but adds
            // nothing.
            if (!TextUtils.isEmpty(it3.itemName) && !this.cancelled) {
                String str = it3.itemName;

                ScanItem scanItem2 = (ScanItem) treeMap.get(str);
                if (scanItem2 == null) {
                    scanItem2 = new ScanItem();
                    scanItem2.isVisible = false;
                    scanItem2.isEnabled = false;
                    scanItem2.modifiedTime = 0;
                    scanItem2.owner = it3.itemName;
                    scanItem2.typeCode = 50;
                    scanItem2.isLink = false;
                    scanItem2.children = new CopyOnWriteArrayList<>();
                    treeMap.put(str, scanItem2);
                }
                // Each item's modifiedTime counts toward both its album and the root, e.g. items 2
                // and 4 in one album give 6 to each.
                scanItem2.modifiedTime += it3.modifiedTime;
                if (scanItem2.children != null) {
                    scanItem2.children.add(it3);
                }
                scanItem.modifiedTime += it3.modifiedTime;
            }
        }
        if (scanItem.children != null) {
            scanItem.children.addAll(treeMap.values());
        }
        return scanItem;
    }
}
