/*
 * Base for screens that run one scan: constructing a subclass starts it at once, and
 * ScanControllerCallback feeds items, groups and sizes back through the abstract hooks.
 */
package app.feature.clean.wechat;

import android.app.Activity;

import java.util.ArrayList;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;

public abstract class ScanController
{
    public ArrayList<DataItem> items;
    
    public ScanController(final Activity activity, final ScanType scanType) {
        // Assigned before the scan starts so that results from the callback always have a list to
        // append to.
        this.items = new ArrayList<DataItem>();
        ScanSdk.helper.scan(scanType, new ScanControllerCallback(activity, this));
    }

    public static final ArrayList<DataItem> getItems(final ScanController controller) {
        return controller.items;
    }

    public abstract void onGroupsUpdated(ArrayList<ItemGroup> groups);
    public abstract void onItemsUpdated(ArrayList<DataItem> items);
    public abstract void onSizeChanged(long size);
}
