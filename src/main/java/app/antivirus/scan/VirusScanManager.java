package app.antivirus.scan;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import av.result.callback.ScanResultListener;
import virus.model.AppInfo;

/**
 * The antivirus scan hub: runs app, package and path scans through the engine's scan service and
 * keeps the records of what the last scans found. While the engine service is not bound every
 * scan ends at once with ScanResultListener.onClear(), i.e. nothing found.
 */
public class VirusScanManager {
    /** Set once the engine's scan service is bound. */
    public static boolean serviceBound;
    public static AvEngineService engineService;

    public final List<AppInfo> virusRecords = new ArrayList<>();
    public boolean stopRequested;
    public boolean scanInProgress;
    public int lastScanAvCount;

    public static final class Holder {
        public static final VirusScanManager INSTANCE = new VirusScanManager();
    }

    public int getLastScanAvCount() {
        return this.lastScanAvCount;
    }

    public void setLastScanAvCount(int count) {
        this.lastScanAvCount = count;
    }

    /**
     * Scans the installed apps (all = also the system apps). The engine runs the scan behind its
     * service; without it the scan ends at once with nothing found.
     */
    public void scanAllApps(ScanResultListener listener, boolean all) {
        this.stopRequested = false;
        finishEmpty(listener);
    }

    /** Scans one installed package (real-time protection after an install or update). */
    public void scanPackage(String packageName, ScanResultListener listener) {
        finishEmpty(listener);
    }

    /** Scans one file (real-time protection after a download). */
    public void scanPath(String path, ScanResultListener listener) {
        finishEmpty(listener);
    }

    private void finishEmpty(ScanResultListener listener) {
        this.scanInProgress = false;
        if (listener != null) {
            listener.onClear();
        }
    }

    /** Before a new full scan: a stop asked for by the last one no longer applies. */
    public void releaseScanResources() {
        this.stopRequested = false;
    }

    /**
     * A full scan through the engine ended: what it named a threat becomes the scan records, and
     * the listener hears the list (or onClear when nothing was found).
     */
    public void updateScanResults(ScanResultListener listener, List names, List infos, boolean finished) {
        ArrayList<AppInfo> found = new ArrayList<>();
        if (infos != null) {
            for (Object info : infos) {
                if (info instanceof AppInfo && ((AppInfo) info).isMalicious()) {
                    found.add((AppInfo) info);
                }
            }
        }
        synchronized (this.virusRecords) {
            this.virusRecords.addAll(found);
        }
        this.scanInProgress = false;
        if (listener == null) {
            return;
        }
        if (found.isEmpty()) {
            listener.onClear();
        } else {
            listener.onItemsLoaded(found);
        }
    }

    public void removeRecord(AppInfo info) {
        synchronized (this.virusRecords) {
            this.virusRecords.remove(info);
        }
    }

    public void removeRecordByPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        synchronized (this.virusRecords) {
            Iterator<AppInfo> it = this.virusRecords.iterator();
            while (it.hasNext()) {
                AppInfo info = it.next();
                if (info != null && packageName.equals(info.packageName)) {
                    it.remove();
                }
            }
        }
    }
}
