/*
 * Bound Android service that exposes a scan engine to clients through EngineBinder. onCreate
 * starts the worker thread and builds the ScanHandler on its looper; getContext and getEngine
 * throw if used before that. Binder methods check their arguments, report -1 through the client
 * callback on bad input and otherwise return the value the engine gives for the queued request.
 * Settings calls write to SharedPrefs, and onDestroy and shutdown both only ask the engine to
 * exit.
 */
package bravidex.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;

import is.prefs.ScanHandler;
import is.prefs.SharedPrefs;

import ad.loader.impl.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import api.remote.RemoteEngine;
import cysaTro.MivaRex.RemoteService;
import core.apps.AppInfo;
import core.apps.Record;

public final class BraviDexService extends Service {
    /**
     * Set in onCreate to the application context and read through getContext.
     */
    public Context context;
    public ScanHandler engine;
    /**
     * Created in the constructor but started only in onCreate, so its looper exists only from then
     * on.
     */
    public final HandlerThread workerThread;
    /**
     * The same binder object is returned for every bind.
     */
    public final EngineBinder binder;

    public final void setEngine(ScanHandler e) {
        this.engine = e;
    }

    public final void setContext(Context ctx) {
        this.context = ctx;
    }
    
    public final Context getContext() {
        Context ctx = this.context;
        if (ctx == null) {
            // Signals access before onCreate; this call never returns, so the throw null after it
            // only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        return ctx;
    }

    public BraviDexService() {
    this.workerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.binder = new EngineBinder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.setContext(this.getApplicationContext());
        // The thread must be started first, since HandlerThread.getLooper returns null for a
        // thread that is not alive.
        this.workerThread.start();
        this.setEngine(new ScanHandler(this.getContext(), this.workerThread.getLooper()));

        this.getEngine().initEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only asks the engine to exit; the worker thread is not quit here.
        this.getEngine().scheduleExit();
    }

    public final ScanHandler getEngine() {
        ScanHandler engine = this.engine;
        if (engine == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        return engine;
    }

    /**
     * Client-facing calls, each delegating to the engine or to SharedPrefs.
     */
    public final class EngineBinder extends RemoteEngine.Stub {

        @Override
        public void shutdown() {
            BraviDexService.this.getEngine().scheduleExit();
        }

        @Override
        public boolean cancelJob(long job) {
            return BraviDexService.this.getEngine().cancelRequest(job);
        }

        @Override
        public boolean checkAccess(String path, String key) {
            // Stores path and key before initialising the scanner with the key, and reports true
            // whatever initScanner does.
            SharedPrefs prefs = is.prefs.SharedPrefs.HOLDER.getInstance(BraviDexService.this.getContext());
            prefs.setPrimary(path);
            prefs.setTertiary(key);
            BraviDexService.this.getEngine().initScanner(key);
            return true;
        }

        @Override
        public long subscribe(String path, RemoteService result) {
            // A null or empty path reports -1 to the callback and returns -1; a callback that
            // throws is ignored, so the client still gets -1.
            if (TextUtils.isEmpty(path)) {
                if (result != null) {
                    try {
                        result.reportResult(-1, null);
                    } catch (Throwable t) {
                    }
                }
                return -1;
            }
            Intrinsics.checkNotNull(path);
            File file = new File(path);
            // canRead is also false for a missing file.
            if (!file.canRead()) {
                if (result != null) {
                    try {
                        result.reportResult(-1, null);
                    } catch (Throwable t) {
                    }
                }
                return -1;
            }
            return BraviDexService.this.getEngine().queueApkScan(result, path);
        }

        @Override
        public Record getInfo() {
            // Reads the record directly rather than through the engine.
            return is.is.ScanDatabase.OPENER.readRecord(BraviDexService.this.getContext());
        }

        @Override
        public void flush() {
            BraviDexService.this.getEngine().cancelAll();
        }

        @Override
        public long registerListener(String path, RemoteService result) {
            // Only null is rejected; an empty path goes to the engine, unlike in subscribe.
            if (path != null) {
                return BraviDexService.this.getEngine().scanPackage(result, path);
            }
            if (result != null) {
                try {
                    result.reportResult(-1, null);
                } catch (Throwable t) {
                }
            }
            return -1;
        }

        @Override
        public void setValue(String key, String value) {
            SharedPrefs.HOLDER.getInstance(BraviDexService.this.getContext()).storePair(key, value);
        }

        @Override
        public long unregisterListener(RemoteService callback) {
            // Starts scanInstalled with the callback and returns its value; nothing is removed
            // here.
            return BraviDexService.this.getEngine().scanInstalled(callback);
        }

        @Override
        public long submitBatch(List<AppInfo> pkgList, int batchSize, RemoteService callback) {
            // An empty or null list returns -1, after reporting -1 when a callback exists. If
            // reportResult throws, an empty list goes on to the engine and a null list reaches the
            // NullPointerException below.
            if (pkgList == null || pkgList.isEmpty()) {
                if (callback == null) {
                    return -1;
                }
                try {
                    callback.reportResult(-1, null);
                    return -1;
                } catch (Throwable t) {
                }
            }
            ScanHandler engine = BraviDexService.this.getEngine();
            if (pkgList == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The list must be an ArrayList; any other List type fails this cast.
            return engine.queueTokenMatch((ArrayList) pkgList, batchSize, callback);
        }

        @Override
        public int getVersion() {
            // Fixed interface version reported to clients.
            return 3;
        }
    }
}
