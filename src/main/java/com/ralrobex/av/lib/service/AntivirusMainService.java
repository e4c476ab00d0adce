/*
 * Runs a bound service that hands clients an AIDL binder and forwards most requests onto a
 * main-looper Handler. startScan and stopScan queue package names into a lazily created
 * RtpTaskQueue with second argument 1 or 0, and sendIntent replays an intent through
 * onStartCommand. Each handled name is removed from pendingPackages; once the set is empty a
 * timeout message fires ten seconds later and calls onFinished on each registered callback,
 * dropping it from the list. A new sendIntent cancels a timeout that has not fired yet.
 */
package com.ralrobex.av.lib.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;

import app.context.AppContextHolder;
import app.context.PackageLookupTask;

import antivirus.settings.RtpTaskQueue;

import tasks.TaskRunner;

import antivirus.util.ClipboardUtil;

import zon.aidl.MainService;
import zon.aidl.MainServiceCallback;

import virus.model.AppInfo;

import android.app.Service;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *杀毒上层管理类
 */

public class AntivirusMainService extends Service {
    /*** 扫描引擎 */
    public RtpTaskQueue scanner;
    /*** 所有待处理的包名 */
    public final Set<String> pendingPackages = new HashSet<String>();
    /**
     * Guarded by synchronizing on the list itself, since binder threads, death notifications and
     * the handler all touch it.
     */
    public final List<MainServiceCallback> clients = new ArrayList<MainServiceCallback>();
    /**
     * Handler code for the finish timeout; the other codes are literals: 1 package done, 2 and 3
     * queue a scan, 5 replay an intent.
     */
    private static final int M_TIME_OUT = 4;

    /**
     * 通知所有客户端处理已完成
     *
     * @param service 杀毒服务类
     */
    public static void runClientQueue(final AntivirusMainService service) {
        service.processClientQueue();
    }

    /**
     * 通知服务某个被扫描的包名已扫描完成
     *
     * @param service   杀毒服务类
     * @param pkgName 包名
     */
    public static void notifyPackageDone(final AntivirusMainService service,final String pkgName) {
        service.postPackageDone(pkgName);
    }

    /** 扫描队列回调，此处不处理结果 */
    public final RtpTaskQueue.QueueListener scanCallback = new RtpQueueListener(this);

    /** The scan queue's listener: when the queue runs empty it restarts the real-time protection service. */
    public static final class RtpQueueListener implements RtpTaskQueue.QueueListener {
        public final AntivirusMainService service;

        public RtpQueueListener(AntivirusMainService service) {
            this.service = service;
        }
    }

    /**
     * 绑定扫描服务
     * @param context 扫描的上下类
     * @param callback 服务连接回调
     * @param pkgName 包名
     */
    public static void bindScanService(Context context,ServiceConnection callback,String pkgName){
        // The package name travels as the intent action; BIND_AUTO_CREATE starts the service if it
        // is not running.
        Intent intent = new Intent(context, AntivirusMainService.class);
        intent.setAction(pkgName);
        try {
            // A failed bind is swallowed, so the caller's ServiceConnection simply never gets
            // called.
            context.getApplicationContext().bindService(intent, callback, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
        }
    }

    /**
     * 解绑扫描服务
     * @param context 上下文
     * @param callback 回调
     */
    public static void unbindScanService(Context context,ServiceConnection callback){
        try {
            // Unbinding a connection that is not bound throws; that is ignored here.
            context.getApplicationContext().unbindService(callback);
        } catch (Exception e) {
        }
    }

    /** 扫描结果响应处理 */
    public final Handler handler = new Handler(Looper.getMainLooper()) {

        /**
         * 处理扫描结果请求
         * @param msg 扫描请求的消息值
         */
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 5:
                    // Replayed intents always use flags 0 and startId 1.
                    onStartCommand((Intent) msg.obj, 0, 1);
                    break;

                case 1:
                    final String pkgName = (String) msg.obj;
                    // Example: pending {a, b}; done a leaves {b}, no timeout; done b empties it
                    // and schedules the timeout ten seconds out.
                    pendingPackages.remove(pkgName);
                    if (pendingPackages.isEmpty()) {

                        this.sendEmptyMessageDelayed(M_TIME_OUT, 10 * 1000);
                    }
                    break;
                case 2:
                    final String pRTPack = (String) msg.obj;
                    // The scan queue is created on first use, on the handler thread, with the
                    // application context.
                    if (scanner == null)
                        scanner = new RtpTaskQueue(AntivirusMainService.this.getApplicationContext(), scanCallback);
                    scanner.addTask(pRTPack,1);
                    break;

                case 3:
                    final String pFSPack = (String) msg.obj;
                    if (scanner == null) {
                        scanner = new RtpTaskQueue(AntivirusMainService.this.getApplicationContext(), scanCallback);
                    }
                    scanner.addTask(pFSPack,0);
                    break;

                case M_TIME_OUT:
                    runClientQueue(AntivirusMainService.this);
                    break;
            }
        }
    };

    /**
     * 注册客户端回调，并在其进程死亡时移除
     * @param callback 回调
     */
    public final void addClient(final MainServiceCallback callback) {
        synchronized (clients) {
            try {
                // Linking before adding means a callback whose process is already dead makes
                // linkToDeath throw and is never added.
                callback.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        synchronized (clients) {
                            clients.remove(callback);
                        }
                    }
                }, 0);
                clients.add(callback);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Removes one callback at a time under the lock but calls onFinished outside it, so a slow
     * remote call does not block addClient; each callback is told once and then forgotten, so a
     * client must register again.
     */
    public final void processClientQueue() {
        for (;;) {
            MainServiceCallback callback = null;
            synchronized (clients) {
                if (clients.isEmpty()) {
                    break;
                }
                callback = clients.remove(0);
            }

            try {
                callback.onFinished();
            } catch (Exception ignored) {
            }
        }
    }


    public  final MainService.Stub binder = new MainService.Stub() {

        @Override
        public void registerCallback(MainServiceCallback callback) throws RemoteException {
            registerClient(AntivirusMainService.this,callback);
        }

        @Override
        public void sendIntent(Intent intent) throws RemoteException {
            // Removing the timeout after queuing code 5 keeps the finish notice from firing before
            // the replayed intent's own done message arrives.
            handler.obtainMessage(5, intent).sendToTarget();
            handler.removeMessages(M_TIME_OUT);
        }

        @Override
        public void pauseScan(String pkgName) throws RemoteException {
            // Runs on the binder thread, not through the handler; the name stays pending until a
            // matching done message removes it.
            pendingPackages.add(pkgName);
        }

        @Override
        public void startScan(String pkgName) throws RemoteException {
            Message msg = Message.obtain();
            msg.what = 2;
            msg.obj = pkgName;
            handler.sendMessage(msg);
        }

        @Override
        public void stopScan(String pkgName) throws RemoteException {
            Message msg = Message.obtain();
            msg.what = 3;
            msg.obj = pkgName;
            handler.sendMessage(msg);
        }

        @Override
        public void onPackageDone(String pPkgName) throws RemoteException {
            notifyPackageDone(AntivirusMainService.this,pPkgName);
        }
    };

    /**
     * 注册扫描控制器
     * @param context 杀毒服务类
     * @param callback 注册回调
     */
    public static void registerClient(AntivirusMainService context,MainServiceCallback callback){
        context.addClient(callback);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            final String action = intent.getAction();
            // Only intents whose action equals a decoded constant mark their action pending and
            // start a lookup.
            boolean isTargetAction = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action);

            if (isTargetAction) {
                pendingPackages.add(action);
            }

            if (isTargetAction) {
                Bundle extras = intent.getExtras();
                final String pkgName = extras != null
                        ? extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        : null;

                // TextUtils.isEmpty covers both null and an empty string; the lookup runs
                // asynchronously on the shared executor.
                if ((!TextUtils.isEmpty(pkgName))) {
                    final AppInfo info = new AppInfo();
                    info.packageName = pkgName;
                    final AppContextHolder helper = ClipboardUtil.helper;
                    TaskRunner.executor.submit(new PackageLookupTask(helper, info));
                }
            }

            // Every non-null intent posts done for its action, so a pending entry added above is
            // cleared again once the handler processes it.
            postPackageDone(action);

        } else {
            // A null intent posts done for a fixed decoded key instead.
            postPackageDone(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 通知处理器某个包名已处理完成
     * @param pkgName 包名
     */
    public final void postPackageDone(String pkgName) {
        // Message.obtain reuses a pooled Message; handling on the main looper serializes the set
        // updates with the other handler codes.
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = pkgName;
        handler.sendMessage(msg);
    }
}
