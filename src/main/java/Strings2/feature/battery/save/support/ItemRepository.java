package Strings2.feature.battery.save.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import Strings2.app.main.ui.model.ItemInfo;
import app.power.AppItem;
import trade.battery.matrices.batterysave.ui.SaveBatteryActivity;

/**
 * The rows SaveBatteryActivity steps through: one per background app it loaded
 * ({@link SaveBatteryActivity#getApps}), its label over its package name.
 */
public final class ItemRepository {
    private ItemRepository() {
    }

    public static List<ItemInfo> fetchItems(Context context) {
        List<AppItem> apps = SaveBatteryActivity.Companion.getApps();
        if (apps == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        List<ItemInfo> items = new ArrayList<>();
        for (AppItem app : apps) {
            String label = app.getAppLabel();
            if (label == null) {
                try {
                    ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), 0);
                    label = String.valueOf(pm.getApplicationLabel(info));
                } catch (PackageManager.NameNotFoundException e) {
                    label = app.getPackageName();
                }
            }
            items.add(new ItemInfo(label, app.getPackageName()));
        }
        return items;
    }
}
