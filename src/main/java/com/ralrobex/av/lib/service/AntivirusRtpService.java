/*
 * Runs a real-time protection service that queues installed packages and file paths for checking
 * by a bound remote scanner. Requests arrive through start intents, package-change broadcasts and
 * the static helpers, and all reach scheduleCheck. scheduleCheck binds the remote service when
 * none is held, or posts a message that the main-thread handler turns into a remote call.
 * scanTimes keeps the timestamp seen at each dispatch so unchanged items are skipped, and
 * pendingScans holds work until a connection is ready. processQueue takes the next pending entry,
 * or unbinds once nothing is left.
 */
package com.ralrobex.av.lib.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ralrobex.av.R;

import ad.loader.impl.StringDecoder;
import zon.aidl.MainService;
import antivirus.settings.RtpTaskQueue;
import core.receiver.PackageChangeReceiver;
import virus.util.AvUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AntivirusRtpService extends Service {
    public BroadcastReceiver rtpReceiver;
    /**
     * Set while a bind is in flight so that further scheduleCheck calls only queue their item
     * instead of binding again; cleared on connect, disconnect or binder death.
     */
    public boolean connecting;
    /**
     * Tasks reported through the first start action, unique by packageName, sent as a whole list
     * in each broadcast.
     */
    public ArrayList<RtpTaskQueue.RtpTask> items;
    public MainService remoteService;
    /**
     * Maps a package name or path to the timestamp recorded when it was last dispatched:
     * lastUpdateTime for packages, file lastModified for paths, 0 when neither lookup applies or
     * succeeds.
     */
    public final Map<String, Long> scanTimes = new HashMap<>();
    /**
     * Insertion-ordered, so processQueue always resumes with the oldest pending item, mapped to
     * its type (1 or 2).
     */
    public final LinkedHashMap<String, Integer> pendingScans = new LinkedHashMap<>();
    public final ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(ComponentName comp, IBinder binder) {
            connecting = false;
            remoteService = MainService.Stub.asInterface(binder);
            if (remoteService != null) {
                try {
                    // Binder death clears remoteService, so the next scheduleCheck binds again
                    // instead of calling a dead proxy; a failed link is ignored.
                    remoteService.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                        public void binderDied() {
                            remoteService = null;
                            connecting = false;
                        }
                    }, 0);
                } catch (Exception e) {
                }
            }
            // The connection is now usable, so dispatch the first item that queued up while
            // binding.
            processQueue();
        }

        public void onServiceDisconnected(ComponentName comp) {
            // remoteService is left as is here; only binder death or a failed call clears it.
            connecting = false;
        }
    };
    // what 1: hand a queued item to the remote scanner, what 2: forget the stored timestamp
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Object obj = msg.obj;
                if (obj != null && obj instanceof String) {
                    String pathname = (String) obj;
                    int arg1 = msg.arg1;
                    // If no remote service is held when the message arrives, nothing is sent and
                    // the entry stays in pendingScans for a later processQueue.
                    MainService remoteService = AntivirusRtpService.this.remoteService;
                    if (remoteService != null) {
                        long j = 0;
                        try {
                            if (arg1 != 1) {
                                if (arg1 == 2) {
                                    remoteService.stopScan(pathname);
                                    j = new File(pathname).lastModified();
                                }
                            } else {
                                remoteService.startScan(pathname);
                                PackageManager packageManager = getApplicationContext().getPackageManager();
                                try {
                                    PackageInfo packageInfo = packageManager.getPackageInfo(pathname, 0);
                                    j = packageInfo.lastUpdateTime;
                                } catch (Exception ignored) {
                                }
                            }
                            // Recording the time and dropping the pending entry happen only after
                            // the remote call succeeded; any other arg1 value stores 0.
                            scanTimes.put(pathname, j);
                            pendingScans.remove(pathname);
                        } catch (Exception e) {
                            // On a failed remote call the entry is still pending, so processQueue
                            // picks it up again and, with remoteService now null, scheduleCheck
                            // rebinds.
                            AntivirusRtpService.this.remoteService = null;
                            processQueue();
                        }
                    }
                }
            } else if (msg.what == 2) {
                scanTimes.remove(msg.obj);
            }
        }
    };

    public static void enqueueTask(Context context, RtpTaskQueue.RtpTask str_rtpTask) {
        Intent intent = new Intent(context, AntivirusRtpService.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The task travels as a parcelable extra and is read back in the first branch of
        // onStartCommand.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str_rtpTask);
        try {
            // Start failures are swallowed, so the task is silently dropped if the service cannot
            // be started.
            context.startService(intent);
        } catch (Exception ignored) {
        }
    }

    /** Tells the user that the scanned package or file was found safe. */
    public static void showSafeToast(Context context, RtpTaskQueue.RtpTask task) {
        if (context == null || task == null || task.packageName == null) {
            return;
        }
        String name = task.packageName;
        // Type 1 shows the app label, falling back to the raw package name if the lookup fails;
        // any other type shows only the last path segment.
        if (task.type == 1) {
            try {
                PackageManager packageManager = context.getPackageManager();
                name = String.valueOf(packageManager.getApplicationInfo(task.packageName, 0).loadLabel(packageManager));
            } catch (Exception ignored) {
            }
        } else {
            name = new File(task.packageName).getName();
        }
        Toast.makeText(context, context.getString(R.string.av_rtp_safe_toast, name), Toast.LENGTH_SHORT).show();
    }

    public static boolean setConnecting(AntivirusRtpService service, boolean connecting) {
        service.connecting = connecting;
        // Returns the value it stored, so the call can be used inside an expression.
        return connecting;
    }

    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AntivirusRtpService.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void requestCheck(AntivirusRtpService service, String pkg, int i) {
        service.scheduleCheck(pkg, i);
    }

    public static void start(Context context) {
        try {
            // Carries no action, so onStartCommand only checks the protection setting and does
            // nothing else.
            context.startService(new Intent(context.getApplicationContext(), AntivirusRtpService.class));
        } catch (Exception ignored) {
        }
    }

    // i == 1: installed package name, i == 2: file path
    public final void scheduleCheck(String pkg, int i) {
        boolean containsKey = scanTimes.containsKey(pkg);
        if (i != 1) {
            if (i == 2 && containsKey) {
                return;
            }
        } else if (containsKey) {
            // Example: a package last dispatched with lastUpdateTime 1000 is skipped while it
            // still reports 1000, but queued again once an update reports 2000. If the lookup
            // fails, j stays 0 and is compared as such.
            long longValue = scanTimes.get(pkg);
            long j = 0;
            PackageManager packageManager = getApplicationContext().getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
                j = packageInfo.lastUpdateTime;
            } catch (Exception ignored) {
            }
            if (longValue == j) {
                return;
            }
        }
        // A duplicate keeps its original type and its place in the queue.
        if (!pendingScans.containsKey(pkg)) {
            pendingScans.put(pkg, i);
        }
        // Already binding: onServiceConnected will call processQueue, which dispatches the oldest
        // entry.
        if (connecting) {
            return;
        }
        if (remoteService == null) {
            connecting = true;
            AntivirusMainService.bindScanService(this, connection, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Message message = Message.obtain();
        message.what = 1;
        message.obj = pkg;
        message.arg1 = i;
        // Dispatch goes through the main-looper handler so remote calls and map updates run on the
        // main thread.
        handler.sendMessage(message);
    }

    public final void processQueue() {
        // Handles only the first pending entry per call; later entries wait for the next
        // processQueue call.
        if (pendingScans.size() > 0) {
            try {
                Iterator<Map.Entry<String, Integer>> it2 = pendingScans.entrySet().iterator();
                if (it2 == null || !it2.hasNext()) {
                    return;
                }
                Map.Entry<String, Integer> next = it2.next();
                scheduleCheck(next.getKey(), next.getValue());
                return;
            } catch (Exception e) {
                return;
            }
        }
        // nothing left to scan: release the remote service and unbind
        MainService mainService = remoteService;
        if (mainService != null) {
            try {
                // Tells the remote side that this batch is finished before the connection is
                // released; a RemoteException is ignored so the unbind still runs.
                mainService.onPackageDone(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (RemoteException ignored) {
            }
        }
        remoteService = null;
        AntivirusMainService.unbindScanService(getApplicationContext(), connection);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The receiver is built once with this service as its owner, so any later onCreate reuses
        // the same instance.
        if (rtpReceiver == null) {
            rtpReceiver = new PackageChangeReceiver(this);
        }
        try {
            registerReceiver(rtpReceiver, intentFilter);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rtpReceiver != null) {
            try {
                unregisterReceiver(rtpReceiver);
            } catch (Exception ignored) {
            }
        }
        // Drops queued dispatch messages so none run against a destroyed service.
        handler.removeCallbacksAndMessages(null);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action;
        // With protection disabled the service stops itself and ignores the intent's action.
        if (!AvUtils.isRealTimeProtectionEnabled(getApplicationContext())) {
            stopSelf();
        } else if (intent != null && (action = intent.getAction()) != null) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                // Setting the class loader lets the custom parcelable task be unmarshalled from
                // the extras.
                intent.setExtrasClassLoader(getClassLoader());
                RtpTaskQueue.RtpTask str_rtpTask = (RtpTaskQueue.RtpTask) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (str_rtpTask != null) {
                    if (items != null) {
                        boolean z = false;
                        int i = 0;
                        while (true) {
                            if (i >= items.size()) {
                                z = true;
                                break;
                            }
                            RtpTaskQueue.RtpTask str_rtpTask_item = items.get(i);
                            // Tasks match by packageName; entries with a null name never match,
                            // and a new task with a null name is always appended.
                            if (str_rtpTask_item != null && str_rtpTask_item.packageName != null && str_rtpTask_item.packageName.equals(str_rtpTask.packageName)) {
                                break;
                            }
                            i++;
                        }
                        if (z) {
                            items.add(str_rtpTask);
                        }
                    } else {
                        ArrayList<RtpTaskQueue.RtpTask> arrayList = new ArrayList<>();
                        items = arrayList;
                        arrayList.add(str_rtpTask);
                    }
                    ArrayList<RtpTaskQueue.RtpTask> arrayList2 = items;
                    if (arrayList2 != null && !arrayList2.isEmpty()) {
                        Context context = getApplicationContext();
                        ArrayList<RtpTaskQueue.RtpTask> arrayList3 = items;
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}), arrayList3);
                        Intent intent2 = new Intent();
                        intent2.setPackage(context.getPackageName());
                        intent2.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        intent2.putExtras(bundle);
                        // The broadcast is limited to this app's own package and carries the full
                        // current list, not just the new task.
                        context.sendBroadcast(intent2);
                    }
                }
            } else {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    ArrayList<RtpTaskQueue.RtpTask> arrayList4 = items;
                    if (arrayList4 != null) {
                        // Clearing the list means the next reported task starts a fresh list.
                        arrayList4.clear();
                    }
                    ((NotificationManager) getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).cancel(2004);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    // The extra is treated as an installed package name, so the lastUpdateTime
                    // check applies.
                    scheduleCheck(intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})), 1);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    processQueue();
                }
            }
        }
        // The start mode comes from the base implementation; the request's own startId is replaced
        // by 1 when passed on.
        return super.onStartCommand(intent, flags, 1);
    }
}
