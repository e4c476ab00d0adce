/*
 * Broadcast receiver that acts when a package is removed. It drops the matching result card from
 * the result activity, lowers VirusScanManager's last scan count by one and collapses an open
 * detail popup. It then clears the scan session for that package. Updates and reinstalls, which
 * carry EXTRA_REPLACING, are ignored.
 */
package app.scan.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.antivirus.scan.ScanSessionUtils;
import app.antivirus.scan.VirusScanManager;
import av.result.card.CardItem;
import scanner.list.ListItem;
import virus.model.AppInfo;
import com.ralrobex.av.AntivirusResultActivity;

import java.util.ArrayList;
import java.util.List;

public class PackageRemovedReceiver extends BroadcastReceiver {
    public final AntivirusResultActivity activity;

    public PackageRemovedReceiver(AntivirusResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            return;
        }
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        // For a package: URI the scheme-specific part is the bare package name; an empty name ends
        // handling.
        String packageName = data.getSchemeSpecificPart();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // The loop runs over a copy of allItems, so removals made while a card is handled do not
        // shift it.
        List<ListItem> snapshot = new ArrayList<>();
        snapshot.addAll(this.activity.allItems);
        for (int i = 0; i < snapshot.size(); i++) {
            ListItem item = snapshot.get(i);
            if (item != null && item instanceof CardItem) {
                CardItem cardItem = (CardItem) item;
                AppInfo scanInfo = cardItem.appInfo;
                // Only the first card whose AppInfo carries this package is handled, because the
                // break ends the search.
                if (scanInfo != null && packageName.equals(scanInfo.packageName)) {
                    this.activity.resultGroup.removeItem(cardItem);
                    this.activity.handleItem(cardItem);
                    VirusScanManager manager = VirusScanManager.Holder.INSTANCE;
                    int count = manager.getLastScanAvCount();
                    // Each handled removal lowers the stored count by one; for example, 4 becomes
                    // 3.
                    manager.setLastScanAvCount(count - 1);
                    if (this.activity.detailPopup != null && this.activity.detailPopup.isShowing()) {
                        this.activity.detailPopup.collapse();
                    }
                    break;
                }
            }
        }
        // This runs for any non-empty package name, whether or not a card matched.
        ScanSessionUtils.clearSession(packageName);
    }
}
