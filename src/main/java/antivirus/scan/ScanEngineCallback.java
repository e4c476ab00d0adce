package antivirus.scan;

import android.os.Binder;

import java.lang.ref.WeakReference;
import java.util.List;

import app.antivirus.scan.VirusScanManager;
import av.result.callback.ScanResultListener;
import virus.model.AppInfo;

/**
 * The callback a full scan hands to the engine's scan service (AvEngineService.startScan): the
 * engine reports each item it scans and then the end of the scan. Names and records are gathered
 * here; at the end the scan manager turns them into the scan records and tells the screen.
 */
public class ScanEngineCallback extends Binder {
    public final VirusScanManager manager;
    public final WeakReference<ScanResultListener> listener;
    public final int[] finished;
    public final List[] names;
    public final List[] infos;

    public ScanEngineCallback(VirusScanManager manager, WeakReference<ScanResultListener> listener,
            int[] finished, List[] names, List[] infos) {
        this.manager = manager;
        this.listener = listener;
        this.finished = finished;
        this.names = names;
        this.infos = infos;
    }

    /** The engine scanned one item (a package name or a file path). */
    @SuppressWarnings("unchecked")
    public void onItemScanned(String name, AppInfo info) {
        this.names[0].add(name);
        if (info != null) {
            this.infos[0].add(info);
        }
        ScanResultListener screen = this.listener.get();
        if (screen != null) {
            screen.onMessage(name);
        }
    }

    /** The engine's scan ended (success false when it stopped early). */
    public void onScanFinished(boolean success) {
        if (this.finished[0] != 0) {
            return;
        }
        this.finished[0] = 1;
        this.manager.updateScanResults(this.listener.get(), this.names[0], this.infos[0], success);
    }
}
