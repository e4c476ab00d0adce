/*
 * Callable that checks a scanned AppInfo against the list from VirusInfoHolder, first by key and
 * then by package name. It then asks the VirusScanManager singleton to remove the record for the
 * item's package. It returns null and needs a non-null AppContextHolder.
 */
package app.context;

import java.util.List;
import java.util.concurrent.Callable;

import app.antivirus.scan.VirusScanManager;
import virus.model.AppInfo;
import virus.store.VirusInfoHolder;
import virus.util.AvUtils;

public class PackageLookupTask implements Callable {
    public final AppContextHolder contextHolder;
    public final AppInfo scanItem;

    public PackageLookupTask(AppContextHolder contextHolder, AppInfo scanItem) {
        this.contextHolder = contextHolder;
        this.scanItem = scanItem;
    }

    @Override
    public Object call() throws Exception {
        String key = scanItem.key;
        AppInfo record = null;
        // A null holder throws NullPointerException here, before any list is read.
        if (contextHolder == null) throw null;
        if (!AvUtils.isEmpty(key)) {
            List<AppInfo> virusInfoList = VirusInfoHolder.getVirusInfoList();
            if (virusInfoList != null) {
                // There is no break, so when several entries share the key, the last one in list
                // order is the one kept.
                for (AppInfo appInfo : virusInfoList) {
                    if (key.equals(appInfo.key)) {
                        record = appInfo;
                    }
                }
            }
        }
        // The package-name pass runs only when no key match was found, which includes the case of
        // an empty key.
        if (record == null) {
            String pkg = scanItem.packageName;
            if (contextHolder == null) throw null;
            if (!AvUtils.isEmpty(pkg)) {
                List<AppInfo> virusInfoList = VirusInfoHolder.getVirusInfoList();
                if (virusInfoList != null) {
                    for (AppInfo appInfo : virusInfoList) {
                        pkg.equals(appInfo.packageName);
                    }
                }
            }
        }
        AppInfo scanRecord = scanItem;
        VirusScanManager manager = VirusScanManager.Holder.INSTANCE;
        // The call reaches this point whatever the passes found, and removal goes by the scan
        // item's own package name.
        manager.removeRecordByPackage(scanRecord.packageName);
        return null;
    }
}
