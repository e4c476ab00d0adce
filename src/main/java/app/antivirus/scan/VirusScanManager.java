package app.antivirus.scan;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import api.remote.RemoteEngine;
import av.result.callback.ScanResultListener;
import bravidex.service.BraviDexService;
import core.remote.model.AppLink;
import cysaTro.MivaRex.RemoteService;
import sdk.core.AppContextHolder;
import virus.model.AppInfo;

/**
 * The antivirus scan hub: binds the engine's service (BraviDexService), runs app, package and path
 * scans through it and keeps the records of what the last scans found. The engine answers on its
 * own thread; the listener hears the answer on the main thread.
 */
public class VirusScanManager {
    /** Set once the engine's scan service is bound. */
    public static boolean serviceBound;
    public static RemoteEngine engineService;

    public final List<AppInfo> virusRecords = new ArrayList<>();
    public boolean stopRequested;
    public boolean scanInProgress;
    public int lastScanAvCount;
    /** Scans asked for before the service was bound; they run once it is. */
    private final List<Runnable> waiting = new ArrayList<>();
    /** The engine holds a request's callback weakly: the running scans' callbacks are kept here. */
    private final List<RemoteService> running = Collections.synchronizedList(new ArrayList<RemoteService>());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final class Holder {
        public static final VirusScanManager INSTANCE = new VirusScanManager();
    }

    public int getLastScanAvCount() {
        return this.lastScanAvCount;
    }

    public void setLastScanAvCount(int count) {
        this.lastScanAvCount = count;
    }

    /** Scans the installed apps (all = also the system apps). */
    public void scanAllApps(ScanResultListener listener, boolean all) {
        this.stopRequested = false;
        this.scanInProgress = true;
        request(new EngineAnswer(listener, all, true), answer -> engineService.unregisterListener(answer));
    }

    /** Scans one installed package (real-time protection after an install or update). */
    public void scanPackage(String packageName, ScanResultListener listener) {
        request(new EngineAnswer(listener, true, true), answer -> engineService.registerListener(packageName, answer));
    }

    /** Scans one file or a folder's APK files (real-time protection after a download). */
    public void scanPath(String path, ScanResultListener listener) {
        request(new EngineAnswer(listener, true, false), answer -> engineService.subscribe(path, answer));
    }

    /** The full scan: the engine reads the APK files under the external storage. */
    public void scanFiles(RemoteService callback) throws RemoteException {
        request(callback, answer -> engineService.subscribe(Environment.getExternalStorageDirectory().getPath(), answer));
    }

    /** One request to the engine, sent once its service is bound; the answer is kept till it comes. */
    private void request(RemoteService answer, EngineCall call) {
        this.running.add(answer);
        whenBound(() -> {
            try {
                call.send(answer);
            } catch (RemoteException e) {
                ended(answer);
            }
        });
    }

    private interface EngineCall {
        void send(RemoteService answer) throws RemoteException;
    }

    /** A scan's callback heard its answer: the engine no longer needs it kept. */
    public void ended(RemoteService callback) {
        this.running.remove(callback);
    }

    /** Runs an answer's work on the main thread, where the screens are. */
    public void onMain(Runnable work) {
        this.mainHandler.post(work);
    }

    /** Runs the scan now if the engine's service is bound, else binds it and runs the scan then. */
    private void whenBound(Runnable scan) {
        if (serviceBound) {
            scan.run();
            return;
        }
        this.waiting.add(scan);
        if (this.waiting.size() > 1) {
            return;
        }
        Context context = AppContextHolder.getContext();
        context.bindService(new Intent(context, BraviDexService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                engineService = (RemoteEngine) service;
                serviceBound = true;
                for (Runnable waitingScan : new ArrayList<>(waiting)) {
                    waitingScan.run();
                }
                waiting.clear();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                serviceBound = false;
                engineService = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /**
     * The engine's reading of one app as a scan record: an app the virus database matched has a
     * status and its threat's name in the link; installed apps are named by package, files by path.
     */
    public static AppInfo toRecord(core.apps.AppInfo app, boolean installed) {
        AppInfo record = new AppInfo();
        record.packageName = app.getPackageName();
        record.appName = app.getLabel();
        record.path = app.getSourceDir();
        record.key = installed ? app.getPackageName() : app.getSourceDir();
        record.install = installed ? 1 : 0;
        record.safeLevel = app.getStatus();
        AppLink link = app.getLink();
        if (app.getStatus() > 0 && link != null) {
            record.virusName = link.getUrl();
            record.time = link.getTimestamp();
        }
        return record;
    }

    /** The callback handed to the engine with one scan request. */
    private final class EngineAnswer implements RemoteService {
        final ScanResultListener listener;
        final boolean all;
        final boolean installed;

        EngineAnswer(ScanResultListener listener, boolean all, boolean installed) {
            this.listener = listener;
            this.all = all;
            this.installed = installed;
        }

        @Override
        public void sendText(String text) {
        }

        /** The apps the engine read become records; the threats among them reach the listener. */
        @Override
        public void reportResult(int code, List<core.apps.AppInfo> results) {
            ended(this);
            ArrayList<AppInfo> records = new ArrayList<>();
            if (results != null) {
                for (core.apps.AppInfo app : results) {
                    // Without all, the system apps (flag bit 1) are left out.
                    if (this.all || (app.getFlags() & 1) == 0) {
                        records.add(toRecord(app, this.installed));
                    }
                }
            }
            onMain(() -> updateScanResults(this.listener, null, records, true));
        }
    }

    /** Before a new full scan: a stop asked for by the last one no longer applies. */
    public void releaseScanResources() {
        this.stopRequested = false;
    }

    /**
     * A scan through the engine ended: what it named a threat becomes the scan records, and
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
