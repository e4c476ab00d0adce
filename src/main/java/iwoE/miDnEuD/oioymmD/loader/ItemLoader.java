/*
 * Base for callers that want scan results: constructing a subclass starts a scan of the given type
 * at once, and ItemLoaderCallback fills items and calls the two abstract hooks.
 */
package iwoE.miDnEuD.oioymmD.loader;

import android.app.Activity;

import java.util.ArrayList;

import melmeBex.dradaRo.ScanSdk;
import app.data.model2.DataItem;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;

public abstract class ItemLoader {
    /**
     * ItemLoaderCallback appends every report's children here; nothing in this class clears it.
     */
    public ArrayList<DataItem> items = new ArrayList<>();

    public abstract void onItemsLoaded(ArrayList<DataItem> items);

    public abstract void onTotalSize(long size);

    public ItemLoader(Activity context, ScanType scanId) {
        // The scan starts inside this constructor, before subclass field initialisers have run, so
        // callbacks arriving synchronously would see those fields unset.
        ScanCallback callback = new ItemLoaderCallback(context, this);
        ScanSdk.helper.scan(scanId, callback);
    }

    public static final ArrayList getItems(ItemLoader loader) {
        return loader.items;
    }
}
