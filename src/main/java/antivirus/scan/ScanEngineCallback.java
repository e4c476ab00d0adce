package antivirus.scan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.antivirus.scan.VirusScanManager;
import av.result.callback.ScanResultListener;
import cysaTro.MivaRex.RemoteService;
import virus.model.AppInfo;

/**
 * The callback a full scan hands to the engine (VirusScanManager.scanFiles): the engine reports
 * each file it reads and then the end of the scan with the apps the files hold. Names and records
 * are gathered here on the main thread; at the end the scan manager turns them into the scan
 * records and tells the screen.
 */
public class ScanEngineCallback implements RemoteService {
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

    @Override
    public void sendText(final String path) {
        this.manager.onMain(new Runnable() {
            @Override
            public void run() {
                onItemScanned(path, null);
            }
        });
    }

    @Override
    public void reportResult(final int code, List<core.apps.AppInfo> results) {
        final List<AppInfo> records = new ArrayList<>();
        if (results != null) {
            for (core.apps.AppInfo app : results) {
                records.add(VirusScanManager.toRecord(app, false));
            }
        }
        this.manager.ended(this);
        this.manager.onMain(new Runnable() {
            @Override
            public void run() {
                infos[0].addAll(records);
                onScanFinished(code == 0);
            }
        });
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
