package app.feature.clean.wechat;

import android.app.Activity;

import java.util.ArrayList;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;
import cleaner.sdk.model.CleanGroup;
import app.data.model2.CleanItem;

public abstract class ScanController
{
    public ArrayList<CleanItem> items;
    
    public ScanController(final Activity activity, final ScanType scanType) {
        this.items = new ArrayList<CleanItem>();
        ScanSdk.helper.scan(scanType, new ScanControllerCallback(activity, this));
    }

    public static final ArrayList<CleanItem> getItems(final ScanController controller) {
        return controller.items;
    }

    public abstract void onGroupsUpdated(ArrayList<CleanGroup> groups);
    public abstract void onItemsUpdated(ArrayList<CleanItem> items);
    public abstract void onSizeChanged(long size);
}
